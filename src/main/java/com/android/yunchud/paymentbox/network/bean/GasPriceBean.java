/*
 * Holds a list of area and message pairs, both kept as text, so msg is returned exactly as stored
 * with no number taken from it.
 */
package com.android.yunchud.paymentbox.network.bean;

import java.util.List;

/**
 * 油价
 */
public class GasPriceBean {
    private List<ListsBean> lists;

    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    public static class ListsBean {
        private String area;
        private String msg;

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

    }
}
