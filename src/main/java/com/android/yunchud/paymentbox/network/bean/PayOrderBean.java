/*
 * Holds a single order_no String, null until setOrder_no is called.
 */
package com.android.yunchud.paymentbox.network.bean;

/**
 * 下单结果
 */
public class PayOrderBean {
    private String order_no;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

}
