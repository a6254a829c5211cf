/*
 * Models the order result of a third-party payment: an int status, a message and a DataBean whose
 * only field is pay_url.
 */
package com.android.yunchud.paymentbox.network.bean;

/**
 * 第三方支付下单结果
 */
public class ThirdBankPayResultBean {
    private int status;
    private String message;
    /**
     * Null until set, so getData().getPay_url() throws NullPointerException when no data object
     * was given.
     */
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

    public static class DataBean {
        private String pay_url;

        public String getPay_url() {
            return pay_url;
        }

        public void setPay_url(String pay_url) {
            this.pay_url = pay_url;
        }

    }
}
