/*
 * Holds one account string, which stays null until setAccount stores a value.
 */
package com.android.yunchud.paymentbox.network.bean;

/**
 * 会员充值账号记录（本地）
 */
public class PlayRechargeRecordBean {
    private String account;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

}
