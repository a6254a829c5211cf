/*
 * Sets up what the FyPay tests share: one FyGateway started while the class loads, a fresh
 * Robolectric host activity, and a merchant order in which only the id varies. waitFor polls a
 * condition and idles the main looper between checks, so work that the component posts to it can
 * run.
 */
package com.talvatia.mobile;

import android.app.Activity;

import com.talvatia.mobile.bean.MchantMsgBean;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

import fypay.gateway.FyGateway;

/**
 * What the component's tests share: the gateway stand-in, a host screen and an order.
 */
public abstract class FyPayTestCase {

    /** The gateway stand-in, started once before the component reads its address. */
    protected static final FyGateway GATEWAY = startGateway();

    private static FyGateway startGateway() {
        try {
            FyGateway gateway = FyGateway.start();
            // The static field initializer runs before any test method, so the component finds
            // fypay.base_url already pointing at this gateway's port.
            System.setProperty("fypay.base_url", gateway.baseUrl());
            return gateway;
        } catch (java.io.IOException e) {
            // A static initializer can't throw a checked exception, so an IOException from start
            // is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    protected Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    protected MchantMsgBean order(String orderId) {
        MchantMsgBean bean = new MchantMsgBean();
        bean.setMchntCd("0002900F0096235");
        bean.setOrderId(orderId);
        bean.setUserId("1001");
        bean.setAmt("1500");
        bean.setCardNo("6222020000000000001");
        bean.setUserName("张三");
        bean.setIDcardType("0");
        bean.setIDNo("110101199003074514");
        bean.setBackUrl("http://127.0.0.1/back");
        bean.setSignKey("merchant-signature");
        return bean;
    }

    /**
     * Gives up after 10000 ms. A condition that turns true on the third check returns after about
     * two 20 ms sleeps.
     */
    protected void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            // The main looper is idled before the deadline check, so the condition always sees the
            // work posted so far.
            ShadowLooper.idleMainLooper();
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }
}
