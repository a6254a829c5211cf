/*
 * Holds one info object whose fourteen string values are reached only through plain getters and
 * setters, with no checks or conversion. Amounts such as AMT stay strings, so callers parse them
 * themselves. The upper-case field names carry no @SerializedName, so with field-name mapping each
 * name must equal its key exactly, and renaming a field silently leaves it null.
 */
package com.android.yunchud.paymentbox.network.bean;

import java.io.Serializable;

/**
 * The outer class is not Serializable, so only the nested InfoBean can be put into an Intent or
 * Bundle as a Serializable.
 */
public class FuYouRechargeBean {

    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * Static and Serializable, so an instance can travel on its own between screens; every field
     * is a String, which keeps it serializable without further work.
     */
    public static class InfoBean implements Serializable{

        /**
         * Field order does not matter, and the getter order below differs from it; every field is
         * accessed only by name.
         */
        private String BACKURL;
        private String MCHNTCD;
        private String VERSION;
        private String SIGNTP;
        private String AMT;
        private String MCHNTORDERID;
        private String IDNO;
        private String SIGN;
        private String TYPE;
        private String USERID;
        private String IDTYPE;
        private String MCHNT_KEY;
        private String BANKCARD;
        private String NAME;

        public String getTYPE() {
            return TYPE;
        }

        public void setTYPE(String TYPE) {
            this.TYPE = TYPE;
        }

        public String getMCHNTCD() {
            return MCHNTCD;
        }

        public void setMCHNTCD(String MCHNTCD) {
            this.MCHNTCD = MCHNTCD;
        }

        public String getSIGN() {
            return SIGN;
        }

        public void setSIGN(String SIGN) {
            this.SIGN = SIGN;
        }

        public String getBACKURL() {
            return BACKURL;
        }

        public void setBACKURL(String BACKURL) {
            this.BACKURL = BACKURL;
        }

        public String getAMT() {
            return AMT;
        }

        public void setAMT(String AMT) {
            this.AMT = AMT;
        }

        public String getIDNO() {
            return IDNO;
        }

        public void setIDNO(String IDNO) {
            this.IDNO = IDNO;
        }

        public String getSIGNTP() {
            return SIGNTP;
        }

        public void setSIGNTP(String SIGNTP) {
            this.SIGNTP = SIGNTP;
        }

        public String getMCHNT_KEY() {
            return MCHNT_KEY;
        }

        public void setMCHNT_KEY(String MCHNT_KEY) {
            this.MCHNT_KEY = MCHNT_KEY;
        }

        public String getIDTYPE() {
            return IDTYPE;
        }

        public void setIDTYPE(String IDTYPE) {
            this.IDTYPE = IDTYPE;
        }

        public String getUSERID() {
            return USERID;
        }

        public void setUSERID(String USERID) {
            this.USERID = USERID;
        }

        public String getBANKCARD() {
            return BANKCARD;
        }

        public void setBANKCARD(String BANKCARD) {
            this.BANKCARD = BANKCARD;
        }

        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }

        public String getVERSION() {
            return VERSION;
        }

        public void setVERSION(String VERSION) {
            this.VERSION = VERSION;
        }

        public String getMCHNTORDERID() {
            return MCHNTORDERID;
        }

        public void setMCHNTORDERID(String MCHNTORDERID) {
            this.MCHNTORDERID = MCHNTORDERID;
        }
    }
}
