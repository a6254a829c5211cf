/*
 * Holds the sign-in response as an int status code and a message string, each set and read only
 * through plain accessors that do no checking.
 */
package com.android.yunchud.paymentbox.network.bean;

/**
 * 签到结果
 */
public class SignBean {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
