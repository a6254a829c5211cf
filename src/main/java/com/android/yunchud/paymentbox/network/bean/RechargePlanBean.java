/*
 * Holds a duration, a wallet account value and a carbon account value as Strings, read and changed
 * through plain getters and setters. It is not Parcelable. Java supplies its no-argument
 * constructor, so all three fields start as null.
 */
package com.android.yunchud.paymentbox.network.bean;

public class RechargePlanBean {

    private String duration;
    private String walletAccount;
    private String carbonAccount;

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getWalletAccount() {
        return walletAccount;
    }

    public void setWalletAccount(String walletAccount) {
        this.walletAccount = walletAccount;
    }

    public String getCarbonAccount() {
        return carbonAccount;
    }

    public void setCarbonAccount(String carbonAccount) {
        this.carbonAccount = carbonAccount;
    }
}
