/*
 * Splits red packages into a not-used list and an expired list. Each entry holds the same ten text
 * fields: id, amounts, min_month, type, name, validity window, info and status. The outer class is
 * not Serializable while NotusedBean is. A single not-used entry can therefore be serialized on
 * its own, but the whole bean or an expired entry cannot. Both lists start null and are held by
 * reference.
 */
package com.android.yunchud.paymentbox.network.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的红包
 */
public class RedPackageLookBean {
    /**
     * An empty result and a missing list are different: the field stays null unless a setter runs,
     * so iterate only after a null check.
     */
    private List<NotusedBean> notused;
    private List<ExpiredsBean> expireds;

    public List<NotusedBean> getNotused() {
        return notused;
    }

    public void setNotused(List<NotusedBean> notused) {
        this.notused = notused;
    }

    public List<ExpiredsBean> getExpireds() {
        return expireds;
    }

    public void setExpireds(List<ExpiredsBean> expireds) {
        this.expireds = expireds;
    }

    /**
     * Serializable without a declared serialVersionUID. The identifier is computed from the class
     * shape, so adding or renaming a field stops earlier serialized entries from being read back.
     */
    public static class NotusedBean implements Serializable {
        private String id;
        /**
         * money and min_money are text, so parse them before arithmetic. Compared as strings, "10"
         * orders before "9".
         */
        private String money;
        private String min_money;
        private String min_month;
        private String type;
        private String name;
        private String start_time;
        /**
         * expired_time is kept as an unparsed string, so any check of whether a package has lapsed
         * must parse it first.
         */
        private String expired_time;
        private String info;
        private String status;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getMin_money() {
            return min_money;
        }

        public void setMin_money(String min_money) {
            this.min_money = min_money;
        }

        public String getMin_month() {
            return min_month;
        }

        public void setMin_month(String min_month) {
            this.min_month = min_month;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getExpired_time() {
            return expired_time;
        }

        public void setExpired_time(String expired_time) {
            this.expired_time = expired_time;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

    }

    /**
     * Has the same ten fields as NotusedBean but does not implement Serializable. Putting an
     * ExpiredsBean into a serialized object graph throws NotSerializableException.
     */
    public static class ExpiredsBean {
        private String id;
        private String money;
        private String min_money;
        private String min_month;
        private String type;
        private String name;
        private String start_time;
        private String expired_time;
        private String info;
        /**
         * status is text here, as in NotusedBean, so compare it with equals rather than ==.
         */
        private String status;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getMin_money() {
            return min_money;
        }

        public void setMin_money(String min_money) {
            this.min_money = min_money;
        }

        public String getMin_month() {
            return min_month;
        }

        public void setMin_month(String min_month) {
            this.min_month = min_month;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getExpired_time() {
            return expired_time;
        }

        public void setExpired_time(String expired_time) {
            this.expired_time = expired_time;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

    }
}
