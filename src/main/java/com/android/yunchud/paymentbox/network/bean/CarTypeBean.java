/*
 * Pairs a car type name with its number, both as Strings, so a number with leading zeros such as
 * "01" keeps them.
 */
package com.android.yunchud.paymentbox.network.bean;

/**
 * 车辆类型（本地）
 */
public class CarTypeBean {
    private String carTypeName;
    private String carTypeNumber;

    public String getCarTypeName() {
        return carTypeName;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
    }

    public String getCarTypeNumber() {
        return carTypeNumber;
    }

    public void setCarTypeNumber(String carTypeNumber) {
        this.carTypeNumber = carTypeNumber;
    }

}
