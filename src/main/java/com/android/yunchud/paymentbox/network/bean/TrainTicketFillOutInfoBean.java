/*
 * Collects what a train ticket order needs on the device: a token, from and to, the contact's name
 * and phone, an itemid and the passenger list. The passengers are TrainPassengerBean objects, so
 * each one carries both the String and the int form of its passenger type and credential type.
 */
package com.android.yunchud.paymentbox.network.bean;

import java.util.List;

/**
 * 火车票下单信息（本地）
 */
public class TrainTicketFillOutInfoBean {
    private String token;
    private String from;
    private String to;
    private String contactName;
    private String contactTel;
    private String itemid;
    /**
     * Null until set. It holds TrainPassengerBean entries, not the Passenger type used by the
     * confirmation bean.
     */
    private List<TrainPassengerBean> passagers;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactTel() {
        return contactTel;
    }

    public void setContactTel(String contactTel) {
        this.contactTel = contactTel;
    }

    public String getItemid() {
        return itemid;
    }

    public void setItemid(String itemid) {
        this.itemid = itemid;
    }

    public List<TrainPassengerBean> getPassagers() {
        return passagers;
    }

    public void setPassagers(List<TrainPassengerBean> passagers) {
        this.passagers = passagers;
    }

}
