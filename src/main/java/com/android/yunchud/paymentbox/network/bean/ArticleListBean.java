/*
 * Holds one page of article entries: a page count as text and a list of entries, each with an id,
 * title, thumbnail, add time and jump address.
 */
package com.android.yunchud.paymentbox.network.bean;

import java.util.List;

/**
 * 资讯文章列表
 */
public class ArticleListBean {
    /**
     * A String, not a number, so paging code must parse it; for example "3" gives 3 only after
     * conversion.
     */
    private String totalpage;
    /**
     * Returned as stored, with no copy, and null if never set.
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
        /**
         * The id is text, so ids compare with equals rather than numerically; for example "10" and
         * "010" are different ids.
         */
        private String id;
        private String title;
        private String thumb;
        /**
         * Kept as plain text; no date parsing or format check happens here.
         */
        private String add_time;
        private String jump_url;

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

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getJump_url() {
            return jump_url;
        }

        public void setJump_url(String jump_url) {
            this.jump_url = jump_url;
        }

    }
}
