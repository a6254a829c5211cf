/*
 * Models the ticket order list response as an int status, a message and a list of DataBean orders.
 * Each DataBean carries an order's number, type, state, bill state, amount, and its stations and
 * times, all as Strings. No field is parsed or checked here, so readers have to handle nulls and
 * convert amounts and times themselves.
 */
package com.android.yunchud.paymentbox.network.bean;

import java.util.List;

/**
 * 车票/机票订单列表
 */
public class TicketOrderListBean {
    private int status;
    private String message;
    /**
     * Null until set, so callers that loop over it have to check for null first.
     */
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
     * One order row. It stores state and stateName separately, so showing stateName needs no
     * lookup from state, but nothing keeps the two in step.
     */
    public static class DataBean {
        private String order_no;
        private String ticket_type;
        private String state;
        private String stateName;
        /**
         * A separate state from state above; both are free text with no check on their values.
         */
        private String billState;
        private String created_time;
        private String train_no;
        private String start_station;
        /**
         * Pairs with receive_station and receive_tim on the arrival side. That last name is used
         * by its accessors exactly as it stands, so renaming the field means renaming
         * getReceive_tim and every caller.
         */
        private String start_time;
        private String receive_station;
        private String receive_tim;
        /**
         * Amount as text, so for example "120.50" must be parsed before orders are added together;
         * parsing null or empty text throws.
         */
        private String order_amount;

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getTicket_type() {
            return ticket_type;
        }

        public void setTicket_type(String ticket_type) {
            this.ticket_type = ticket_type;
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

        public String getBillState() {
            return billState;
        }

        public void setBillState(String billState) {
            this.billState = billState;
        }

        public String getCreated_time() {
            return created_time;
        }

        public void setCreated_time(String created_time) {
            this.created_time = created_time;
        }

        public String getTrain_no() {
            return train_no;
        }

        public void setTrain_no(String train_no) {
            this.train_no = train_no;
        }

        public String getStart_station() {
            return start_station;
        }

        public void setStart_station(String start_station) {
            this.start_station = start_station;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getReceive_station() {
            return receive_station;
        }

        public void setReceive_station(String receive_station) {
            this.receive_station = receive_station;
        }

        public String getReceive_tim() {
            return receive_tim;
        }

        public void setReceive_tim(String receive_tim) {
            this.receive_tim = receive_tim;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
        }

    }
}
