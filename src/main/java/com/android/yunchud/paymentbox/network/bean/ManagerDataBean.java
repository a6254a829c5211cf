/*
 * Wraps a status and message envelope around a single data object rather than a list; that object
 * holds five Strings: name, tel, area, third and status. data stays null until setData is called,
 * so reading getData().getName() before then throws NullPointerException.
 */
package com.android.yunchud.paymentbox.network.bean;

/**
 * 客户经理申请资料
 */
public class ManagerDataBean {
    private int status;
    private String message;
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
     * Static nested, so a DataBean can be built and filled before being passed to setData.
     */
    public static class DataBean {
        private String name;
        private String tel;
        private String area;
        private String third;
        /**
         * A String, separate from the envelope's int status; getData().getStatus() and getStatus()
         * return different fields.
         */
        private String status;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getThird() {
            return third;
        }

        public void setThird(String third) {
            this.third = third;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

    }
}
