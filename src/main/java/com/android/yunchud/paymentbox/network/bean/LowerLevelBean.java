/*
 * Holds one page of entries, each a mobile, reg_time and status_t String, together with a
 * totalpage count.
 */
package com.android.yunchud.paymentbox.network.bean;

import java.util.List;

/**
 * 我邀请的好友
 */
public class LowerLevelBean {
    /**
     * totalpage is a String here, while MessageListBean uses an int for the same name. Page
     * arithmetic needs Integer.parseInt, which throws NumberFormatException on null and on text
     * such as "abc".
     */
    private String totalpage;
    private List<ListsBean> lists;

    public String getTotalpage() {
        return totalpage;
    }

    public void setTotalpage(String totalpage) {
        this.totalpage = totalpage;
    }

    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    public static class ListsBean {
        private String mobile;
        private String reg_time;
        private String status_t;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getReg_time() {
            return reg_time;
        }

        public void setReg_time(String reg_time) {
            this.reg_time = reg_time;
        }

        public String getStatus_t() {
            return status_t;
        }

        public void setStatus_t(String status_t) {
            this.status_t = status_t;
        }

    }
}
