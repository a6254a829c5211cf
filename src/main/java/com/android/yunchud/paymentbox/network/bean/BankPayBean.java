/*
 * Holds an order number and a status, both as Strings, so callers compare the status as text
 * rather than as a number.
 */
package com.android.yunchud.paymentbox.network.bean;

/**
 * 银行卡支付结果
 */
public class BankPayBean {
    private String order_no;
    private String status;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
