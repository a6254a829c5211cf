/*
 * Holds ten text fields describing one billing account. All of them stay null until set, and none
 * is validated or converted.
 */
package com.android.yunchud.paymentbox.network.bean;

import java.io.Serializable;

/**
 * 水电燃气户号账单
 */
public class QueryAccountInfoBean implements Serializable {
    private String account;
    private String accountName;
    /**
     * accountName and account_name are independent fields: setting one leaves the other unchanged,
     * so readers must check whichever one was filled.
     */
    private String account_name;
    private String address;
    /**
     * balance is text, so parse it before comparing or adding, and expect null when it was never
     * set.
     */
    private String balance;
    private String cardId;
    /**
     * payMentDay is stored verbatim as a string, with no date parsing.
     */
    private String payMentDay;
    private String param1;
    private String contentId;
    private String contractNo;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccount_name() {
        return account_name;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getPayMentDay() {
        return payMentDay;
    }

    public void setPayMentDay(String payMentDay) {
        this.payMentDay = payMentDay;
    }

    public String getParam1() {
        return param1;
    }

    public void setParam1(String param1) {
        this.param1 = param1;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

}
