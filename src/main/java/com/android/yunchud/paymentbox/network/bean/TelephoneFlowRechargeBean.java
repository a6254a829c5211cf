/*
 * Pairs a phone number with a name, both as Strings, for the locally kept list of numbers that
 * have already been recharged.
 */
package com.android.yunchud.paymentbox.network.bean;

/**
 * 充值过的手机号（本地）
 */
public class TelephoneFlowRechargeBean {
    private String number;
    private String name;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
