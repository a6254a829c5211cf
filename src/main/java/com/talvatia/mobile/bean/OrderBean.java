package com.talvatia.mobile.bean;

import android.os.Bundle;

import com.talvatia.mobile.util.AppConfig;

/**
 * The order being paid, kept while its pages are open; getmBundle is what the host's callback
 * receives.
 */
public class OrderBean {

    /**
     * One order at a time: init replaces the previous one.
     */
    private static final OrderBean INSTANCE = new OrderBean();
    private MchantMsgBean mBean;

    public static OrderBean getInstance() {
        return INSTANCE;
    }

    public void init(MchantMsgBean bean) {
        mBean = bean;
    }

    public Bundle getmBundle() {
        Bundle bundle = new Bundle();
        // Before init the bundle is empty. A field that is still null is put as null.
        if (mBean != null) {
            bundle.putString(AppConfig.MCHNT_CD, mBean.getMchntCd());
            bundle.putString(AppConfig.MCHNT_ORDER_ID, mBean.getOrderId());
            bundle.putString(AppConfig.MCHNT_AMT, mBean.getAmt());
            bundle.putString(AppConfig.MCHNT_USER_ID, mBean.getUserId());
        }
        return bundle;
    }
}
