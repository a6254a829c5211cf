/*
 * Groups records two levels deep. The top list holds one entry per month String, and each of those
 * holds its own list of date and info String pairs. Nothing here sorts, groups or checks the
 * months, so order and uniqueness are whatever the setters were given.
 */
package com.android.yunchud.paymentbox.network.bean;

import java.util.List;

/**
 * 邀请明细
 */
public class InviteDetailBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String month;
        private List<DatasBean> datas;

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public List<DatasBean> getDatas() {
            return datas;
        }

        public void setDatas(List<DatasBean> datas) {
            this.datas = datas;
        }

        /**
         * Nested inside DataBean, so its full name is InviteDetailBean.DataBean.DatasBean.
         */
        public static class DatasBean {
            private String date;
            private String info;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getInfo() {
                return info;
            }

            public void setInfo(String info) {
                this.info = info;
            }

        }
    }
}
