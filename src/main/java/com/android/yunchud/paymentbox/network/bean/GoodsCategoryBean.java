/*
 * Carries a status and message envelope whose data is a list of category entries, each with four
 * String fields. Only the nested entry type implements Serializable, so single entries can go
 * through Java serialization while the envelope itself cannot.
 */
package com.android.yunchud.paymentbox.network.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 商品分类
 */
public class GoodsCategoryBean {
    private int status;
    private String message;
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
     * Serializable with no explicit serialVersionUID, so the JVM derives one from the class
     * structure. Adding or renaming a field changes that value and stops earlier serialized
     * entries from being read back.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String name;
        private String image;
        private String pic;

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

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

    }
}
