/*
 * Holds an order id, serial and total price, all as strings that stay null until set.
 */
package com.android.yunchud.paymentbox.network.bean;

import java.io.Serializable;

/**
 * 商城下单结果
 */
public class ShopOrderBean implements Serializable {
    private String order_id;
    private String order_sn;
    private String all_price;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getAll_price() {
        return all_price;
    }

    public void setAll_price(String all_price) {
        this.all_price = all_price;
    }

}
