package com.android.yunchud.paymentbox.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 充值过的油卡
 */
@Entity
public class GasCardData {
    @Id(autoincrement = true)
    private Long id;
    private String number;
    private String name;

    @Generated
    public GasCardData(Long id, String number, String name) {
        this.id = id;
        this.number = number;
        this.name = name;
    }

    @Generated
    public GasCardData() {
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
}
