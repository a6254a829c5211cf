/*
 * Holds one page of messages: an int totalpage and a list of entries with id, title, content,
 * add_time and status Strings. The entry type implements Serializable while the outer page does
 * not, so individual messages can be serialized without the list.
 */
package com.android.yunchud.paymentbox.network.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 站内消息列表
 */
public class MessageListBean {
    /**
     * An int, so it reads 0 when never set.
     */
    private int totalpage;
    private List<ListBean> list;

    public int getTotalpage() {
        return totalpage;
    }

    public void setTotalpage(int totalpage) {
        this.totalpage = totalpage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * All five fields are Strings, so the whole entry serializes with the default mechanism. A new
     * field of a non-serializable type would make serialization fail with
     * NotSerializableException.
     */
    public static class ListBean implements Serializable {
        private String id;
        private String title;
        private String content;
        private String add_time;
        private String status;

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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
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
