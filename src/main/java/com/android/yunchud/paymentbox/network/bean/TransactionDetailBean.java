/*
 * Holds one page of an account's transaction history: the page count, two summed amounts and the
 * list of entries. The page count and every amount are Strings, so a caller must parse them before
 * comparing or adding them; only each entry's type is an int.
 */
package com.android.yunchud.paymentbox.network.bean;

import java.util.List;

/**
 * 交易明细
 */
public class TransactionDetailBean {
    /**
     * The total number of pages, kept as text; parse it before using it to bound paging.
     */
    private String totalpage;
    private String sum_sr;
    private String sum_zc;
    private List<ListBean> list;

    public String getTotalpage() {
        return totalpage;
    }

    public void setTotalpage(String totalpage) {
        this.totalpage = totalpage;
    }

    public String getSum_sr() {
        return sum_sr;
    }

    public void setSum_sr(String sum_sr) {
        this.sum_sr = sum_sr;
    }

    public String getSum_zc() {
        return sum_zc;
    }

    public void setSum_zc(String sum_zc) {
        this.sum_zc = sum_zc;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One ledger entry: an int type code, a description, and the amount and time of the change,
     * both as text.
     */
    public static class ListBean {
        private int type;
        private String desc;
        private String affect_money;
        private String change_time;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getAffect_money() {
            return affect_money;
        }

        public void setAffect_money(String affect_money) {
            this.affect_money = affect_money;
        }

        public String getChange_time() {
            return change_time;
        }

        public void setChange_time(String change_time) {
            this.change_time = change_time;
        }

    }
}
