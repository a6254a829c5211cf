/*
 * Holds one page of activity entries: a page count kept as text and a list of entries, each with a
 * thumbnail, a name, content and a jump address. Every value is stored and returned exactly as
 * given, with no checks.
 */
package com.android.yunchud.paymentbox.network.bean;

import java.util.List;

/**
 * 活动列表
 */
public class ActivityListBean {
    /**
     * Kept as a String, so any code that needs the page count as a number must parse it itself; it
     * is null until set.
     */
    private String totalpage;
    /**
     * The getter returns the same list object the setter received, not a copy, so changes made
     * through either reference show through the other.
     */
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
        private String thumb;
        private String name;
        private String content;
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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getJump_url() {
            return jump_url;
        }

        public void setJump_url(String jump_url) {
            this.jump_url = jump_url;
        }

    }
}
