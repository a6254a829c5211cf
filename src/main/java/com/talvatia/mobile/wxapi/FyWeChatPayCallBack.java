package com.talvatia.mobile.wxapi;

import com.tencent.mm.sdk.modelpay.PayReq;

/**
 * The host app's callback of a WeChat order: the gateway's code and text, and the request the
 * host sends to WeChat.
 */
public interface FyWeChatPayCallBack {

    /**
     * req is the WeChat SDK's PayReq, passed on for the host to send.
     */
    void onWeChatPayComplete(String code, String desc, PayReq req);
}
