/*
 * Wraps a list of face value options, each with a number, title, value and info, all kept as text.
 */
package com.android.yunchud.paymentbox.network.bean;

import java.util.List;

/**
 * 充值面值
 */
public class FaceValueBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested entry type; entries are returned from getList in the order they were stored.
     */
    public static class ListBean {
        private String number;
        private String title;
        /**
         * The value is a String, so code that needs an amount must parse it. For example, "50"
         * becomes 50, while non-numeric text fails to parse.
         */
        private String value;
        private String info;

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

    }
}
