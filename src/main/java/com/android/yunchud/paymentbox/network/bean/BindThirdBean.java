/*
 * Serializable holder for a status and a phone. @SerializedName maps the Gson key status onto the
 * field statusX, so the data uses status while the Java getters use the X name.
 */
package com.android.yunchud.paymentbox.network.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BindThirdBean implements Serializable {

    /**
     * status : 1
     * phone : 10000000000
     */

    @SerializedName("status")
    private int statusX;
    private String phone;

    public int getStatusX() {
        return statusX;
    }

    public void setStatusX(int statusX) {
        this.statusX = statusX;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
