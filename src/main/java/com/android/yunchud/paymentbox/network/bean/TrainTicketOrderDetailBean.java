/*
 * Models the detail of one train or plane ticket order: trade number, type, state, times,
 * stations, totals, contact details and a list of ItemBean entries, one per ticket. The outer
 * class and ItemBean both implement Serializable, so a whole order with its tickets can be written
 * as one object. Every field except choicePosition is a String, so prices, fees and times must be
 * parsed before any arithmetic.
 */
package com.android.yunchud.paymentbox.network.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 车票/机票订单详情
 */
public class TrainTicketOrderDetailBean implements Serializable {
    /**
     * No serial version is declared, so Java computes one from the class shape. Adding or removing
     * a field changes it, and an order written before the change can no longer be read back.
     */
    private String tradeNo;
    private String orderType;
    /**
     * State and stateName for the order as a whole; each ItemBean has its own pair, so a ticket's
     * state can differ from the order's.
     */
    private String state;
    private String stateName;
    private String ctime;
    private String billState;
    /**
     * Totals kept as text. Compared as strings they order by character, so "90" sorts after "200";
     * parse both before comparing.
     */
    private String totalPayCash;
    private String totalSalePrice;
    private String trainNo;
    private String startStation;
    /**
     * recevieStation and recevieTime are the names the fields and their accessors use, paired with
     * startStation and startTime.
     */
    private String recevieStation;
    private String startTime;
    private String recevieTime;
    private String runTime;
    private String day;
    private String contactName;
    private String contactTel;
    /**
     * Null until set. It has one entry per ticket, and its runtime list class must be serializable
     * for the order to serialize.
     */
    private List<ItemBean> item;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getBillState() {
        return billState;
    }

    public void setBillState(String billState) {
        this.billState = billState;
    }

    public String getTotalPayCash() {
        return totalPayCash;
    }

    public void setTotalPayCash(String totalPayCash) {
        this.totalPayCash = totalPayCash;
    }

    public String getTotalSalePrice() {
        return totalSalePrice;
    }

    public void setTotalSalePrice(String totalSalePrice) {
        this.totalSalePrice = totalSalePrice;
    }

    public String getTrainNo() {
        return trainNo;
    }

    public void setTrainNo(String trainNo) {
        this.trainNo = trainNo;
    }

    public String getStartStation() {
        return startStation;
    }

    public void setStartStation(String startStation) {
        this.startStation = startStation;
    }

    public String getRecevieStation() {
        return recevieStation;
    }

    public void setRecevieStation(String recevieStation) {
        this.recevieStation = recevieStation;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getRecevieTime() {
        return recevieTime;
    }

    public void setRecevieTime(String recevieTime) {
        this.recevieTime = recevieTime;
    }

    public String getRunTime() {
        return runTime;
    }

    public void setRunTime(String runTime) {
        this.runTime = runTime;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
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

    public List<ItemBean> getItem() {
        return item;
    }

    public void setItem(List<ItemBean> item) {
        this.item = item;
    }

    /**
     * One ticket in the order, with its own passenger, ID, seat, state and price fields. It must
     * stay Serializable, because writing the outer order walks into every item and throws
     * NotSerializableException on any item that is not.
     */
    public static class ItemBean implements Serializable {
        private String orderNo;
        private String passengerName;
        private String idcardType;
        private String idcardNo;
        private String ticketType;
        private String seatInfo;
        private String state;
        private String stateName;
        /**
         * Five money fields per ticket, facePrice, salePrice, payCash, refundFee and otherFee, all
         * as text; each must be parsed, and null or empty text fails to parse.
         */
        private String facePrice;
        private String salePrice;
        private String payCash;
        private String refundFee;
        private String otherFee;
        /**
         * The only int field here. It defaults to 0 and is serialized with the rest, so a value
         * set before writing comes back after reading.
         */
        private int choicePosition;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getPassengerName() {
            return passengerName;
        }

        public void setPassengerName(String passengerName) {
            this.passengerName = passengerName;
        }

        public String getIdcardType() {
            return idcardType;
        }

        public void setIdcardType(String idcardType) {
            this.idcardType = idcardType;
        }

        public String getIdcardNo() {
            return idcardNo;
        }

        public void setIdcardNo(String idcardNo) {
            this.idcardNo = idcardNo;
        }

        public String getTicketType() {
            return ticketType;
        }

        public void setTicketType(String ticketType) {
            this.ticketType = ticketType;
        }

        public String getSeatInfo() {
            return seatInfo;
        }

        public void setSeatInfo(String seatInfo) {
            this.seatInfo = seatInfo;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getStateName() {
            return stateName;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }

        public String getFacePrice() {
            return facePrice;
        }

        public void setFacePrice(String facePrice) {
            this.facePrice = facePrice;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(String salePrice) {
            this.salePrice = salePrice;
        }

        public String getPayCash() {
            return payCash;
        }

        public void setPayCash(String payCash) {
            this.payCash = payCash;
        }

        public String getRefundFee() {
            return refundFee;
        }

        public void setRefundFee(String refundFee) {
            this.refundFee = refundFee;
        }

        public String getOtherFee() {
            return otherFee;
        }

        public void setOtherFee(String otherFee) {
            this.otherFee = otherFee;
        }

        public int getChoicePosition() {
            return choicePosition;
        }

        public void setChoicePosition(int choicePosition) {
            this.choicePosition = choicePosition;
        }

    }
}
