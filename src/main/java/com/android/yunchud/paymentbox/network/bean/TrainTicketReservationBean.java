/*
 * Carries the result of placing a train ticket order: an int status and message from the server,
 * plus a nested data object whose single field is the trade number of the new order. The class
 * only stores values, and nothing here checks the status.
 */
package com.android.yunchud.paymentbox.network.bean;

/**
 * 火车票下单结果
 */
public class TrainTicketReservationBean {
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
        private String tradeNo;

        public String getTradeNo() {
            return tradeNo;
        }

        public void setTradeNo(String tradeNo) {
            this.tradeNo = tradeNo;
        }

    }
}
