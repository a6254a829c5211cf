/*
 * Holds one string value with a plain getter and setter, and no checks.
 */
package com.android.yunchud.paymentbox.network.bean;

/**
 * 账户经理
 */
public class ManagerBean {
    private String accountmanager;

    public String getAccountmanager() {
        return accountmanager;
    }

    public void setAccountmanager(String accountmanager) {
        this.accountmanager = accountmanager;
    }
}
