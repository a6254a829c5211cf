/*
 * Models a single farm reply: status, message and one data object with an id, name, thumbnail,
 * address and content.
 */
package com.android.yunchud.paymentbox.network.bean;

/**
 * 农场详情
 */
public class FarmDetialBean {
    /**
     * Repeats BaseBean's status and message fields but types data as a single DataBean directly,
     * instead of going through the generic BaseBean<T>.
     */
    private int status;
    private String message;
    /**
     * A single object rather than a list, unlike FarmListBean, whose data is a list of entries
     * without the content field.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * content is the only field here that FarmListBean.DataBean lacks; the other four match it in
     * name and type.
     */
    public static class DataBean {
        private String id;
        private String name;
        private String thumb;
        private String address;
        /**
         * Held as one String, returned exactly as stored with no trimming or length limit.
         */
        private String content;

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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

    }
}
