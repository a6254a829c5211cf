/*
 * Carries only a numeric status and a message, with no payload attached. status reads 0 and
 * message reads null until their setters run.
 */
package com.android.yunchud.paymentbox.network.bean;

/**
 * 火车票退票结果
 */
public class RefundTrainTicketBean {
    private int status;
    private String message;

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

}
