/*
 * Wraps a numeric status, a message and a list of entries. Each entry pairs a deadline string with
 * a receive_capital amount string.
 */
package com.android.yunchud.paymentbox.network.bean;

import java.util.List;

/**
 * 套餐返还计划
 */
public class SetMealBackPlanBean {
    private int status;
    private String message;
    /**
     * Held by reference and null until set, so an empty plan and a missing one look different to
     * callers.
     */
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

    public static class DataBean {
        private String deadline;
        /**
         * This amount is text, not a number, so parse it before summing entries.
         */
        private String receive_capital;

        public String getDeadline() {
            return deadline;
        }

        public void setDeadline(String deadline) {
            this.deadline = deadline;
        }

        public String getReceive_capital() {
            return receive_capital;
        }

        public void setReceive_capital(String receive_capital) {
            this.receive_capital = receive_capital;
        }

    }
}
