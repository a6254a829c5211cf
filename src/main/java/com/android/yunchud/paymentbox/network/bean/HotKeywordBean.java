/*
 * Same shape as GoodsAreasBean (an int status, a message and a list of Strings), but a separate
 * type, so neither can be assigned to the other.
 */
package com.android.yunchud.paymentbox.network.bean;

import java.util.List;

/**
 * 热门搜索词
 */
public class HotKeywordBean {
    private int status;
    private String message;
    private List<String> data;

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

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

}
