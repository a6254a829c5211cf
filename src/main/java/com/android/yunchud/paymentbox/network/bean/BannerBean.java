/*
 * Describes a banner reply with its own status, message and list of entries. Each entry gives a
 * picture, a title and a jump address.
 */
package com.android.yunchud.paymentbox.network.bean;

import java.util.List;

/**
 * 广告图
 */
public class BannerBean {
    /**
     * This uses the same status, message and data layout as BaseBean, but it is declared directly,
     * with data typed as a list of DataBean instead of going through the generic parameter.
     */
    private int status;
    private String message;
    /**
     * Null until setData is called; the getter hands back the stored list itself.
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
     * Static nested class, so an entry can be created without a BannerBean instance.
     */
    public static class DataBean {
        private String pic;
        private String title;
        private String jump_url;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getJump_url() {
            return jump_url;
        }

        public void setJump_url(String jump_url) {
            this.jump_url = jump_url;
        }

    }
}
