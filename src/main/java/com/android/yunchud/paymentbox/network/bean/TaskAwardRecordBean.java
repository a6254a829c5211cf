/*
 * Models one page of the award-claim history as a totalpage String and a list of ListsBean rows.
 * Unlike the other list beans here it has no status or message field. The page count is text, so
 * it must be converted before it is compared with a page index.
 */
package com.android.yunchud.paymentbox.network.bean;

import java.util.List;

/**
 * 任务奖励领取记录
 */
public class TaskAwardRecordBean {
    /**
     * Kept as text, so for example "3" must be parsed before a check such as page < totalpage;
     * parsing null or empty text fails.
     */
    private String totalpage;
    private List<ListsBean> lists;

    public String getTotalpage() {
        return totalpage;
    }

    public void setTotalpage(String totalpage) {
        this.totalpage = totalpage;
    }

    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    /**
     * One claim row; money is a String, so totals need parsing.
     */
    public static class ListsBean {
        private String name;
        private String remark;
        private String thumb;
        private String money;
        private String add_time;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

    }
}
