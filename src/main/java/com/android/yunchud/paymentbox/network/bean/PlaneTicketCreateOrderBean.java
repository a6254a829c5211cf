/*
 * Wraps a status and message envelope around a data object that holds only order_no, unlike
 * PayOrderBean, which holds order_no directly. Reading the number here takes
 * getData().getOrder_no(), and getData is null until set.
 */
package com.android.yunchud.paymentbox.network.bean;

/**
 * 机票下单结果
 */
public class PlaneTicketCreateOrderBean {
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

    public static class DataBean {
        private String order_no;

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

    }
}
