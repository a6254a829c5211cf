/*
 * Describes one train passenger sent with an order. Passenger type and credential type each appear
 * twice, once as a String and once as an int, and the class does not keep the two forms in step,
 * so each one has to be set on its own.
 */
package com.android.yunchud.paymentbox.network.bean;

/**
 * 火车票乘客（转成 JSON 提交）
 */
public class TrainPassengerBean {
    private String passengerType;
    /**
     * int fields default to 0 when never set, so an unset ticket_type or id_type cannot be told
     * apart from one explicitly set to 0.
     */
    private int ticket_type;
    private String passengerCredentialType;
    private int id_type;
    /**
     * The seat type is a String, unlike ticket_type and id_type.
     */
    private String seats_type;
    private String name;
    private String id_card;
    private String phone;

    public String getPassengerType() {
        return passengerType;
    }

    public void setPassengerType(String passengerType) {
        this.passengerType = passengerType;
    }

    public int getTicket_type() {
        return ticket_type;
    }

    public void setTicket_type(int ticket_type) {
        this.ticket_type = ticket_type;
    }

    public String getPassengerCredentialType() {
        return passengerCredentialType;
    }

    public void setPassengerCredentialType(String passengerCredentialType) {
        this.passengerCredentialType = passengerCredentialType;
    }

    public int getId_type() {
        return id_type;
    }

    public void setId_type(int id_type) {
        this.id_type = id_type;
    }

    public String getSeats_type() {
        return seats_type;
    }

    public void setSeats_type(String seats_type) {
        this.seats_type = seats_type;
    }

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
