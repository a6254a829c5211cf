/*
 * Holds one flight choice (seat, route, stations, times, plane description and two prices) and a
 * list of passengers as plain mutable state. The state is filled through setters and read back
 * through getters. Every field starts null and none is checked or converted, so each getter
 * returns exactly what the last setter stored. The outer class and its nested passenger type are
 * both Serializable, so a whole instance, passenger list included, can be written through Java
 * serialization as one object graph.
 */
package com.android.yunchud.paymentbox.network.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 机票填写订单页的航班信息（本地）
 */
public class PlaneTicketFillOutInfoBean implements Serializable {
    private String seatCode;
    private String seatMsg;
    private String sdate;
    private String from;
    private String to;
    private String companyCode;
    private String flightNo;
    private String departPlace;
    private String destination;
    private String departStation;
    private String destinationStation;
    private String departTime;
    private String destinationTime;
    private String planeDesc;
    /**
     * Both prices are kept as text. Callers must parse them before doing arithmetic, and nothing
     * here rejects a null or non-numeric value.
     */
    private String ticketPrice;
    private String elsePrice;
    /**
     * The list reference is stored and returned as given, so changes made through getPassagers()
     * alter this bean's contents. For serialization to succeed, the list implementation itself
     * must also be Serializable, as ArrayList is.
     */
    private List<PlanePassengerInfo> passagers;

    public String getSeatCode() {
        return seatCode;
    }

    public void setSeatCode(String seatCode) {
        this.seatCode = seatCode;
    }

    public String getSeatMsg() {
        return seatMsg;
    }

    public void setSeatMsg(String seatMsg) {
        this.seatMsg = seatMsg;
    }

    public String getSdate() {
        return sdate;
    }

    public void setSdate(String sdate) {
        this.sdate = sdate;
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

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getFlightNo() {
        return flightNo;
    }

    public void setFlightNo(String flightNo) {
        this.flightNo = flightNo;
    }

    public String getDepartPlace() {
        return departPlace;
    }

    public void setDepartPlace(String departPlace) {
        this.departPlace = departPlace;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getDepartStation() {
        return departStation;
    }

    public void setDepartStation(String departStation) {
        this.departStation = departStation;
    }

    public String getDestinationStation() {
        return destinationStation;
    }

    public void setDestinationStation(String destinationStation) {
        this.destinationStation = destinationStation;
    }

    public String getDepartTime() {
        return departTime;
    }

    public void setDepartTime(String departTime) {
        this.departTime = departTime;
    }

    public String getDestinationTime() {
        return destinationTime;
    }

    public void setDestinationTime(String destinationTime) {
        this.destinationTime = destinationTime;
    }

    public String getPlaneDesc() {
        return planeDesc;
    }

    public void setPlaneDesc(String planeDesc) {
        this.planeDesc = planeDesc;
    }

    public String getTicketPrice() {
        return ticketPrice;
    }

    public void setTicketPrice(String ticketPrice) {
        this.ticketPrice = ticketPrice;
    }

    public String getElsePrice() {
        return elsePrice;
    }

    public void setElsePrice(String elsePrice) {
        this.elsePrice = elsePrice;
    }

    public List<PlanePassengerInfo> getPassagers() {
        return passagers;
    }

    public void setPassagers(List<PlanePassengerInfo> passagers) {
        this.passagers = passagers;
    }

    /**
     * Serializable so it can be written as part of the enclosing bean's passenger list. Being a
     * static nested class, it holds no reference to an outer instance and can be created on its
     * own.
     */
    public static class PlanePassengerInfo implements Serializable {
        private String name;
        private String id_card;
        private String phone;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId_card() {
            return id_card;
        }

        public void setId_card(String id_card) {
            this.id_card = id_card;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

    }
}
