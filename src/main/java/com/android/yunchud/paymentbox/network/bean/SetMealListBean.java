/*
 * Wraps a numeric status, a message and a list of entries. Each entry has an id, a name, interest
 * text and an integer duration.
 */
package com.android.yunchud.paymentbox.network.bean;

import java.util.List;

/**
 * 充值套餐列表
 */
public class SetMealListBean {
    private int status;
    private String message;
    /**
     * Null until set, so check it before iterating.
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

    public static class DataBean {
        private String id;
        private String name;
        /**
         * interest is a string while duration is an int, so only duration can be used in
         * arithmetic without parsing.
         */
        private String interest;
        /**
         * Primitive int, so an unset duration reads 0 rather than null and cannot be told apart
         * from an explicit zero.
         */
        private int duration;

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

        public String getInterest() {
            return interest;
        }

        public void setInterest(String interest) {
            this.interest = interest;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

    }
}
