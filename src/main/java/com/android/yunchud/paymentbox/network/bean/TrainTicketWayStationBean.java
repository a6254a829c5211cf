/*
 * Carries the list of stops a train makes, returned together with a status and a message. Each
 * entry in the data list is one station with its arrival time, departure time and stay span, all
 * kept as text exactly as received, so any parsing or arithmetic on the times has to happen where
 * they are used.
 */
package com.android.yunchud.paymentbox.network.bean;

import java.util.List;

/**
 * 经停站
 */
public class TrainTicketWayStationBean {
    private int status;
    private String message;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One stop on the route; all four fields are Strings, so no time or duration is checked or
     * converted here.
     */
    public static class DataBean {
        private String station;
        private String arrivalTime;
        private String departureTime;
        private String stayTimeSpan;

        public String getStation() {
            return station;
        }

        public void setStation(String station) {
            this.station = station;
        }

        public String getArrivalTime() {
            return arrivalTime;
        }

        public void setArrivalTime(String arrivalTime) {
            this.arrivalTime = arrivalTime;
        }

        public String getDepartureTime() {
            return departureTime;
        }

        public void setDepartureTime(String departureTime) {
            this.departureTime = departureTime;
        }

        public String getStayTimeSpan() {
            return stayTimeSpan;
        }

        public void setStayTimeSpan(String stayTimeSpan) {
            this.stayTimeSpan = stayTimeSpan;
        }

    }
}
