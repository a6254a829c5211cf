/*
 * Models a farm list reply: status, message and a list of farms, each with an id, name, thumbnail
 * and address.
 */
package com.android.yunchud.paymentbox.network.bean;

import java.util.List;

/**
 * 农场列表
 */
public class FarmListBean {
    /**
     * Primitive int, so a reply with no status set reads as 0; like BaseBean, this class itself
     * compares it to nothing.
     */
    private int status;
    private String message;
    /**
     * Null until set; the getter returns the stored list itself, not a copy.
     */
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
     * Shares four fields with FarmDetialBean.DataBean but is a separate class, so one cannot be
     * assigned to the other.
     */
    public static class DataBean {
        private String id;
        private String name;
        private String thumb;
        private String address;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

    }
}
