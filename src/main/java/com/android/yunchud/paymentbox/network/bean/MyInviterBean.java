/*
 * Wraps a status and message envelope around one data object holding a code and a mobile String.
 * Nothing relates code to mobile or checks either.
 */
package com.android.yunchud.paymentbox.network.bean;

/**
 * 我的邀请人
 */
public class MyInviterBean {
    private int status;
    private String message;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested. getData returns null until setData stores one of these, so callers must check
     * it before reading code or mobile.
     */
    public static class DataBean {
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
}
