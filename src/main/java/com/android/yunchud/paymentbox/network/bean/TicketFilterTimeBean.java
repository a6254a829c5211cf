/*
 * Holds one departure time window for the ticket filter as start and end Strings; nothing here
 * checks that the start comes before the end.
 */
package com.android.yunchud.paymentbox.network.bean;

/**
 * 出发时段筛选（本地）
 */
public class TicketFilterTimeBean {
    private String startTime;
    private String endTime;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

}
