/*
 * Carries six string values for one account's detail, each reached through a plain getter and
 * setter with no conversion, check or default. All amounts stay strings, so callers must parse
 * them before any arithmetic. A value never set reads back as null.
 */
package com.android.yunchud.paymentbox.network.bean;

/**
 * 流水明细的详细信息
 */
public class AccountDetailBean {
    private String uid;
    private String account_money;
    private String money_collect;
    private String tb_money;
    private String tb_money_collect;
    private String money_freeze;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAccount_money() {
        return account_money;
    }

    public void setAccount_money(String account_money) {
        this.account_money = account_money;
    }

    public String getMoney_collect() {
        return money_collect;
    }

    public void setMoney_collect(String money_collect) {
        this.money_collect = money_collect;
    }

    public String getTb_money() {
        return tb_money;
    }

    public void setTb_money(String tb_money) {
        this.tb_money = tb_money;
    }

    public String getTb_money_collect() {
        return tb_money_collect;
    }

    public void setTb_money_collect(String tb_money_collect) {
        this.tb_money_collect = tb_money_collect;
    }

    public String getMoney_freeze() {
        return money_freeze;
    }

    public void setMoney_freeze(String money_freeze) {
        this.money_freeze = money_freeze;
    }
}
