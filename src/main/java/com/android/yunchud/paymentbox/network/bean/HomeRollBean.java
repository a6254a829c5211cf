/*
 * Holds a list of entries, each an id and title String pair, with no other state. getLists returns
 * null until setLists is called.
 */
package com.android.yunchud.paymentbox.network.bean;

import java.util.List;

/**
 * 首页滚动快讯
 */
public class HomeRollBean {
    private List<ListsBean> lists;

    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    /**
     * Static nested, so entries exist without an enclosing HomeRollBean.
     */
    public static class ListsBean {
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }
}
