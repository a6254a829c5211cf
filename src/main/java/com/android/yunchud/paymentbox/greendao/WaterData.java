package com.android.yunchud.paymentbox.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 缴过水费的户号
 */
@Entity
public class WaterData {
    @Id(autoincrement = true)
    private Long id;
    private String number;
    private String name;
    private String unitId;
    private String city;

    @Generated
    public WaterData(Long id, String number, String name, String unitId, String city) {
        this.id = id;
        this.number = number;
        this.name = name;
        this.unitId = unitId;
        this.city = city;
    }

    @Generated
    public WaterData() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNumber() {
        return this.number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUnitId() {
        return this.unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getCity() {
        return this.city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
