package com.android.yunchud.paymentbox.event;

/**
 * Posted with the outcome of a WeChat payment: "0" paid, "-1" failed, "-2" cancelled.
 */
public class WXPayEvent {
    private String code;

    /**
     * Receivers compare this string against "0", "-1" and "-2".
     */
    public WXPayEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
