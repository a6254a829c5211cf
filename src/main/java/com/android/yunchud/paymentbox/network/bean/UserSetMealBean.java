/*
 * Holds a user's plan orders as a status, a message and a list of orders. Each order carries its
 * number, payment state and type, duration, current period, coupon and payment amounts, and a list
 * of detail rows. The order and detail classes implement Serializable, so an order and its details
 * can be put in an Intent or Bundle and passed between screens. The outer wrapper does not
 * implement it, and every amount is text.
 */
package com.android.yunchud.paymentbox.network.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的套餐订单
 */
public class UserSetMealBean {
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
     * Serializable so that a whole order can travel as an extra; every non-transient field it
     * holds, including the detail list, must also be serializable at runtime, or writing it out
     * fails with NotSerializableException.
     */
    public static class DataBean implements Serializable {
        /**
         * All money and count fields below are Strings, so a value such as sum_money must be
         * parsed before any arithmetic.
         */
        private String order_no;
        private String pay_status;
        private String pay_type;
        private String duration;
        private String now_sort;
        private String coupon_money;
        private String per_capital;
        private String per_interest;
        private String add_time;
        private String real_pay;
        private String sum_money;
        /**
         * Null until set, since it has no initial value; check for null before iterating.
         */
        private List<DetailBean> detail;

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getPay_status() {
            return pay_status;
        }

        public void setPay_status(String pay_status) {
            this.pay_status = pay_status;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getNow_sort() {
            return now_sort;
        }

        public void setNow_sort(String now_sort) {
            this.now_sort = now_sort;
        }

        public String getCoupon_money() {
            return coupon_money;
        }

        public void setCoupon_money(String coupon_money) {
            this.coupon_money = coupon_money;
        }

        public String getPer_capital() {
            return per_capital;
        }

        public void setPer_capital(String per_capital) {
            this.per_capital = per_capital;
        }

        public String getPer_interest() {
            return per_interest;
        }

        public void setPer_interest(String per_interest) {
            this.per_interest = per_interest;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getReal_pay() {
            return real_pay;
        }

        public void setReal_pay(String real_pay) {
            this.real_pay = real_pay;
        }

        public String getSum_money() {
            return sum_money;
        }

        public void setSum_money(String sum_money) {
            this.sum_money = sum_money;
        }

        public List<DetailBean> getDetail() {
            return detail;
        }

        public void setDetail(List<DetailBean> detail) {
            this.detail = detail;
        }

        /**
         * One row of the order's schedule: a deadline and a receive_capital amount, both as text;
         * it must stay Serializable for the enclosing order to serialize.
         */
        public static class DetailBean implements Serializable {
            private String deadline;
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
}
