/*
 * Models the result of cancelling a train ticket order: an int status, a message and a DataBean
 * whose only field is a result string.
 */
package com.android.yunchud.paymentbox.network.bean;

/**
 * 取消火车票订单结果
 */
public class TrainTicketOrderCancelBean {
    private int status;
    private String message;
    /**
     * Null until set, so calling getResult on it without a null check throws when no data object
     * was given.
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

    public static class DataBean {
        private String result;

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

    }
}
