package com.android.yunchud.paymentbox.network.bean;

/**
 * 商城首页
 */
public class StoreBean {
}
