/*
 * Wraps a status and message envelope around a list of shipment entries. Each entry holds com,
 * ship_code and mobile Strings plus its own list of time and context String pairs. The two list
 * levels are independent: each entry's info list is set on that entry, and getInfo returns null
 * for an entry whose list was never set.
 */
package com.android.yunchud.paymentbox.network.bean;

import java.util.List;

/**
 * 物流信息
 */
public class LookLogisticsBean {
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

    public static class DataBean {
        private String com;
        private String ship_code;
        private String mobile;
        /**
         * Stored and returned as the same list reference, so adding to the list from getInfo
         * changes this entry.
         */
        private List<InfoBean> info;

        public String getCom() {
            return com;
        }

        public void setCom(String com) {
            this.com = com;
        }

        public String getShip_code() {
            return ship_code;
        }

        public void setShip_code(String ship_code) {
            this.ship_code = ship_code;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public List<InfoBean> getInfo() {
            return info;
        }

        public void setInfo(List<InfoBean> info) {
            this.info = info;
        }

        /**
         * Reached as LookLogisticsBean.DataBean.InfoBean. Both fields are Strings, so time is
         * neither parsed nor ordered here.
         */
        public static class InfoBean {
            private String time;
            private String context;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getContext() {
                return context;
            }

            public void setContext(String context) {
                this.context = context;
            }

        }
    }
}
