/*
 * Holds, on the device, the order details shown on the train or plane ticket payment confirmation
 * page. The train and plane number and departure time fields sit side by side with no flag saying
 * which pair is in use, and the unset ones stay null. Both this class and its nested Passenger
 * implement Serializable, so the whole object, passengers included, can be written out as one
 * unit.
 */
package com.android.yunchud.paymentbox.network.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 车票/机票确认支付页的订单信息（本地）
 */
public class TicketConfirmOrderInfoBean implements Serializable {
    private String goodName;
    private String trainNumber;
    private String trainDepartTime;
    private String planeFlight;
    private String planeDepartTime;
    /**
     * The amount to pay, kept as a String, so any calculation must parse it first; null or empty
     * text fails to parse.
     */
    private String payMonkey;
    private String orderNo;
    /**
     * To serialize, the runtime list class must itself be serializable, as ArrayList is, and every
     * element must be a Passenger.
     */
    private List<Passenger> passengers;

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public String getTrainNumber() {
        return trainNumber;
    }

    public void setTrainNumber(String trainNumber) {
        this.trainNumber = trainNumber;
    }

    public String getTrainDepartTime() {
        return trainDepartTime;
    }

    public void setTrainDepartTime(String trainDepartTime) {
        this.trainDepartTime = trainDepartTime;
    }

    public String getPlaneFlight() {
        return planeFlight;
    }

    public void setPlaneFlight(String planeFlight) {
        this.planeFlight = planeFlight;
    }

    public String getPlaneDepartTime() {
        return planeDepartTime;
    }

    public void setPlaneDepartTime(String planeDepartTime) {
        this.planeDepartTime = planeDepartTime;
    }

    public String getPayMonkey() {
        return payMonkey;
    }

    public void setPayMonkey(String payMonkey) {
        this.payMonkey = payMonkey;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public List<Passenger> getPassengers() {
        return passengers;
    }

    public void setPassengers(List<Passenger> passengers) {
        this.passengers = passengers;
    }

    /**
     * Must stay Serializable: serializing the outer object walks into each passenger, and a
     * passenger that cannot be serialized throws NotSerializableException.
     */
    public static class Passenger implements Serializable {
        private String passengerType;
        private String passengerName;
        private String passengerIdCard;

        public String getPassengerType() {
            return passengerType;
        }

        public void setPassengerType(String passengerType) {
            this.passengerType = passengerType;
        }

        public String getPassengerName() {
            return passengerName;
        }

        public void setPassengerName(String passengerName) {
            this.passengerName = passengerName;
        }

        public String getPassengerIdCard() {
            return passengerIdCard;
        }

        public void setPassengerIdCard(String passengerIdCard) {
            this.passengerIdCard = passengerIdCard;
        }

    }
}
