/*
 * Holds the cart count as a string, which callers must parse before using it as a number.
 */
package com.android.yunchud.paymentbox.network.bean;

/**
 * 购物车商品数
 */
public class ShopCarNumberBean {
    private String count;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

}
