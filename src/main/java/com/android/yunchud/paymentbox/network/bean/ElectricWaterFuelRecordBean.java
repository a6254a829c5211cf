/*
 * Keeps one saved utility account record as four strings: number, name, city and unit id.
 */
package com.android.yunchud.paymentbox.network.bean;

/**
 * 水电燃气缴费户号记录（本地）
 */
public class ElectricWaterFuelRecordBean {
    private String number;
    private String name;
    private String city;
    /**
     * unitId is separate from city, and nothing here keeps the two consistent.
     */
    private String unitId;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

}
