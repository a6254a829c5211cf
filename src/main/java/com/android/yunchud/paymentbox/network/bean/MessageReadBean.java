package com.android.yunchud.paymentbox.network.bean;

/**
 * 站内消息成功返回信息
 */
public class MessageReadBean {
}
