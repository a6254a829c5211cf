package com.android.yunchud.paymentbox.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 酷狗音乐充值过的账号
 */
@Entity
public class KuGouMusic {
    @Id(autoincrement = true)
    private Long id;
    private String account;

    @Generated
    public KuGouMusic(Long id, String account) {
        this.id = id;
        this.account = account;
    }

    @Generated
    public KuGouMusic() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAccount() {
        return this.account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
