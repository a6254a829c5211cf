package com.android.yunchud.paymentbox.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 商品搜索记录
 */
@Entity
public class SearchRecordData {
    @Id(autoincrement = true)
    private Long id;
    private String recordName;

    @Generated
    public SearchRecordData(Long id, String recordName) {
        this.id = id;
        this.recordName = recordName;
    }

    @Generated
    public SearchRecordData() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRecordName() {
        return this.recordName;
    }

    public void setRecordName(String recordName) {
        this.recordName = recordName;
    }
}
