/*
 * Represents one entry of a city list with an int type, a first string, a name and a city code,
 * all plain fields.
 */
package com.android.yunchud.paymentbox.network.bean;

/**
 * 城市列表的一项（本地）
 */
public class CityEntity {
    /**
     * Primitive int, so an entry never given a type reads as 0.
     */
    private int type;
    private String first;
    private String name;
    /**
     * Kept as text apart from name; nothing keeps the two consistent.
     */
    private String cityCode;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

}
