/*
 * Carries two strings, a code and a mobile number, with plain getters and setters and no
 * validation.
 */
package com.android.yunchud.paymentbox.network.bean;

/**
 * 绑定邀请人的结果
 */
public class BandInviteBean {
    private String code;
    private String mobile;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

}
