/*
 * A plain holder of thirteen strings, each with a getter and a setter that store and return the
 * value unchanged. There are no defaults and no checks, so every field is null until it is set.
 * OrderBean.init keeps one of these beans, and getmBundle copies its merchant code, order id,
 * amount and user id into the Bundle the host's callback receives.
 */
package com.talvatia.mobile.bean;

/**
 * The merchant's order to pay: merchant, amount, card and holder, and the merchant's signature.
 */
public class MchantMsgBean {
    private String mchntCd;
    /**
     * The amount is held as text in whatever form it was set; the bean neither parses nor checks
     * it.
     */
    private String amt;
    private String backUrl;
    private String cardNo;
    private String orderId;
    /**
     * It is read and written through getIDcardType and setIDcardType, with a capital I, while the
     * field name begins with a lower-case i.
     */
    private String iDcardType;
    private String userId;
    /**
     * Like iDcardType, its accessors capitalise the first letter: getIDNo and setIDNo.
     */
    private String iDNo;
    private String userName;
    private String signKey;
    private String sdkSignTp;
    private String sdkType;
    private String sdkVersion;

    public String getMchntCd() {
        return mchntCd;
    }

    public void setMchntCd(String mchntCd) {
        this.mchntCd = mchntCd;
    }

    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public String getBackUrl() {
        return backUrl;
    }

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getIDcardType() {
        return iDcardType;
    }

    public void setIDcardType(String iDcardType) {
        this.iDcardType = iDcardType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getIDNo() {
        return iDNo;
    }

    public void setIDNo(String iDNo) {
        this.iDNo = iDNo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSignKey() {
        return signKey;
    }

    public void setSignKey(String signKey) {
        this.signKey = signKey;
    }

    public String getSdkSignTp() {
        return sdkSignTp;
    }

    public void setSdkSignTp(String sdkSignTp) {
        this.sdkSignTp = sdkSignTp;
    }

    public String getSdkType() {
        return sdkType;
    }

    public void setSdkType(String sdkType) {
        this.sdkType = sdkType;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }
}
