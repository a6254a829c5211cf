/*
 * Holds the signed order string for an Alipay payment in a single field.
 */
package com.android.yunchud.paymentbox.network.bean;

/**
 * 支付宝支付的签名订单串
 */
public class ZhiFuBaoPayBean {
    private String sign;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

}
