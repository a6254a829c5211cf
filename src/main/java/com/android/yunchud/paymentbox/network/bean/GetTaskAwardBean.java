/*
 * Holds an award amount as a String, so callers parse it before doing arithmetic.
 */
package com.android.yunchud.paymentbox.network.bean;

public class GetTaskAwardBean {

    /**
     * affect_money : 8.0
     */

    private String affect_money;

    public String getAffect_money() {
        return affect_money;
    }

    public void setAffect_money(String affect_money) {
        this.affect_money = affect_money;
    }
}
