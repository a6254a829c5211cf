/*
 * Models the task list response as an int status, a message and a list of DataBean entries, one
 * per task. Every DataBean field is a String, including summoney and add_time, so any sum or date
 * handling has to parse them first.
 */
package com.android.yunchud.paymentbox.network.bean;

import java.util.List;

/**
 * 任务列表
 */
public class TaskAwardListBean {
    private int status;
    private String message;
    /**
     * Null until set, so a caller that loops over it has to check for null first; a null list and
     * an empty list are different states.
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
     * One task entry. Its status is a String, unlike the outer int status, so the two cannot be
     * compared directly.
     */
    public static class DataBean {
        private String type;
        private String name;
        private String thumb;
        private String info;
        private String summoney;
        private String add_time;
        private String status;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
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

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getSummoney() {
            return summoney;
        }

        public void setSummoney(String summoney) {
            this.summoney = summoney;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

    }
}
