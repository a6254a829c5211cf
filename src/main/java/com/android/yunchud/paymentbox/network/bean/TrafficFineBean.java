/*
 * Holds a traffic fine order result as an order_id and an order_no, both Strings, with no status
 * or message wrapper in this class.
 */
package com.android.yunchud.paymentbox.network.bean;

/**
 * 交通罚款下单结果
 */
public class TrafficFineBean {
    private String order_id;
    private String order_no;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

}
