/*
 * Wraps a status and message envelope around a list of entries, each pairing a name with an
 * org_of_num String. No lookup by either field is provided, so callers search the list themselves.
 */
package com.android.yunchud.paymentbox.network.bean;

import java.util.List;

/**
 * 缴费单位
 */
public class PayOrganizationBean {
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

    public static class DataBean {
        private String name;
        /**
         * A String, so any leading zeros in the value are kept exactly as set.
         */
        private String org_of_num;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOrg_of_num() {
            return org_of_num;
        }

        public void setOrg_of_num(String org_of_num) {
            this.org_of_num = org_of_num;
        }

    }
}
