/*
 * Models the task entry reply: status, message and a list of entries, each with a thumbnail, name,
 * info text and jump address.
 */
package com.android.yunchud.paymentbox.network.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 发现页任务入口
 */
public class FindTaskListBean {
    /**
     * Same status and message pair as BaseBean, declared here directly with a concretely typed
     * data list.
     */
    private int status;
    private String message;
    /**
     * Returned as stored and null until set.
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
     * Only this entry class implements Serializable; the outer reply does not, so entries can be
     * serialized one at a time but the wrapper with its list cannot.
     */
    public static class DataBean implements Serializable {
        private String thumb;
        private String name;
        private String info;
        private String jump_url;

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getJump_url() {
            return jump_url;
        }

        public void setJump_url(String jump_url) {
            this.jump_url = jump_url;
        }

    }
}
