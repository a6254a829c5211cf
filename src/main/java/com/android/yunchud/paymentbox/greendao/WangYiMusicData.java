package com.android.yunchud.paymentbox.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 网易云音乐充值过的账号
 */
@Entity
public class WangYiMusicData {
    @Id(autoincrement = true)
    private Long id;
    private String account;

    @Generated
    public WangYiMusicData(Long id, String account) {
        this.id = id;
        this.account = account;
    }

    @Generated
    public WangYiMusicData() {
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
