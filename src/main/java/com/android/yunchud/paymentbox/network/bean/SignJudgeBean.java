/*
 * Holds the result of the sign-in check as a single status string, so its value is text and has to
 * be compared as text, not as a number.
 */
package com.android.yunchud.paymentbox.network.bean;

/**
 * 今天是否已签到："0" 未签
 */
public class SignJudgeBean {
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
