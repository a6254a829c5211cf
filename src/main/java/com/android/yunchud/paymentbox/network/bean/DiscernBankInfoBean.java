/*
 * Carries a bank name and code together with a nested holder record of real name and id card
 * number. Both classes implement Serializable, so the whole object can be written as one.
 */
package com.android.yunchud.paymentbox.network.bean;

import java.io.Serializable;

/**
 * 按卡号识别出的银行卡信息
 */
public class DiscernBankInfoBean implements Serializable {
    private String bank_name;
    private String bank_code;
    /**
     * Null until set, in which case serialization simply writes null for it.
     */
    private UserinfoBean userinfo;

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBank_code() {
        return bank_code;
    }

    public void setBank_code(String bank_code) {
        this.bank_code = bank_code;
    }

    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserinfoBean userinfo) {
        this.userinfo = userinfo;
    }

    /**
     * This must implement Serializable as well, because Java serialization of the outer object
     * also writes the userinfo field, and it would throw NotSerializableException for a non-null
     * holder that was not serializable.
     */
    public static class UserinfoBean implements Serializable {
        private String real_name;
        private String idcard;

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public String getIdcard() {
            return idcard;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

    }
}
