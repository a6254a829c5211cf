/*
 * Models the list of third-party payment channels as an int status, a message and a list of
 * DataBean channels. Only the nested DataBean implements Serializable, so a single channel can be
 * written on its own while the whole response cannot.
 */
package com.android.yunchud.paymentbox.network.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 第三方支付渠道
 */
public class ThirdBankPayListBean {
    private int status;
    private String message;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Being Serializable lets one channel be written on its own. Adding a field of a type that is
     * not serializable would make writing a channel fail.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String pay_name;
        private String url;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPay_name() {
            return pay_name;
        }

        public void setPay_name(String pay_name) {
            this.pay_name = pay_name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }
}
