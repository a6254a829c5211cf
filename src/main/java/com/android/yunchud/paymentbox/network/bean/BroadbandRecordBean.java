/*
 * Holds one broadband account string, with a plain getter and setter.
 */
package com.android.yunchud.paymentbox.network.bean;

/**
 * 宽带账号记录（本地）
 */
public class BroadbandRecordBean {
    private String account;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

}
