/*
 * Pairs a String name with an int type, both behind plain accessors; type reads 0 until set.
 */
package com.android.yunchud.paymentbox.network.bean;

/**
 * 乘客类型（本地）
 */
public class PassengerInfoBean {
    private String name;
    private int type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
