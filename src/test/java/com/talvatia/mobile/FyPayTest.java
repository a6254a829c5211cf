/*
 * Drives FyPay under Robolectric against the FyGateway that FyPayTestCase starts, one fresh host
 * activity per test. Card tests call FyPay.init, place an order and then poll the main looper
 * until the gateway's answer shows as a started page, a dialog or a callback. WeChat tests check
 * the status codes for a bad callback or bundle, then wait for the PayReq that their lambda
 * receives. GATEWAY is static, so its tamper flag outlives a test unless it is reset after each
 * one.
 */
package com.talvatia.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.talvatia.mobile.activity.FyWebActivity;
import com.tencent.mm.sdk.modelpay.PayReq;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The payment component's calls against the gateway stand-in: status codes, the page that opens,
 * a tampered reply, giving up, and WeChat orders.
 */
@RunWith(RobolectricTestRunner.class)
public class FyPayTest extends FyPayTestCase {

    /**
     * Holds the text of the last callback, code and description joined by a space, so a test can
     * compare one string once the looper has run.
     */
    private final AtomicReference<String> result = new AtomicReference<>();
    private final FyPayCallBack callBack = new FyPayCallBack() {
        @Override
        public void onPayComplete(String rspCode, String rspDesc, Bundle extra) {
            result.set(rspCode + " " + rspDesc);
        }

        @Override
        public void onPayBackMessage(String orderId) {
            result.set("back " + orderId);
        }
    };

    /**
     * GATEWAY is shared by every test in the run, so a tamper flag left on would spoil the replies
     * in later tests.
     */
    @After
    public void honestGateway() {
        GATEWAY.tamper = false;
    }

    @Test
    public void payOpensTheCardPageForASignedOrder() throws Exception {
        Activity host = host();
        FyPay.init(host);
        // A null callback gives CALLBACK_INVALID, and the next order uses its own id, M1002.
        assertEquals(FyPay.PAY_STATUS_CALLBACK_INVALID, FyPay.pay(host, order("M1001"), null));
        assertEquals(FyPay.PAY_STATUS_OK, FyPay.pay(host, order("M1002"), callBack));
        // FyPay.pay returns its status before the page starts, so the test keeps idling the main
        // looper until the host has recorded a started activity.
        waitFor(() -> Shadows.shadowOf(host).peekNextStartedActivity() != null);
        Intent page = Shadows.shadowOf(host).getNextStartedActivity();
        assertTrue(page.getStringExtra("key_url").endsWith("card_setup_debit.html"));
        assertTrue(new java.io.File(page.getStringExtra("key_url").substring("file://".length())).exists());
    }

    @Test
    public void aTamperedReplyIsRefused() throws Exception {
        // The flag is set before pay so that the gateway's reply to this order is altered. FyPay
        // should then show the tamper alert instead of opening the page.
        GATEWAY.tamper = true;
        Activity host = host();
        FyPay.init(host);
        FyPay.pay(host, order("M1003"), callBack);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("数据被篡改", Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void givingUpReportsCancel() throws Exception {
        Activity host = host();
        FyPay.init(host);
        FyPay.pay(host, order("M1004"), callBack);
        waitFor(() -> Shadows.shadowOf(host).peekNextStartedActivity() != null);
        // The page is built from the same intent the host started, so it receives the key_url and
        // the other extras that FyPay put there.
        FyWebActivity page = Robolectric.buildActivity(FyWebActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup().get();
        page.giveUpPay();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // giveUpPay only asks for confirmation; the positive button confirms, and idling the
        // looper then delivers onPayComplete as "0001" with the cancel text.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals("0001 用户取消支付", result.get());
    }

    @Test
    public void weChatOrderReachesItsCallback() throws Exception {
        Activity host = host();
        AtomicReference<PayReq> req = new AtomicReference<>();
        // An empty bundle with a null callback gives CALLBACK_INVALID, and a null bundle with a
        // real callback gives PARAM_INVALID.
        assertEquals(FyPay.PAY_STATUS_CALLBACK_INVALID, FyPay.WeChatPay(host, new Bundle(), null));
        assertEquals(FyPay.PAY_STATUS_PARAM_INVALID, FyPay.WeChatPay(host, null, (c, d, r) -> req.set(r)));
        Bundle bundle = new Bundle();
        bundle.putString("mchntCd", "0002900F0096235");
        bundle.putString("version", "1.0");
        bundle.putString("actualMoney", "1500");
        bundle.putString("mchntOrderNo", "W2001");
        bundle.putString("mchnt_user_id", "1001");
        bundle.putString("type", "02");
        bundle.putString("back_url", "http://127.0.0.1/back");
        bundle.putString("sign", "merchant-signature");
        bundle.putString("payType", "WECHAT");
        assertEquals(FyPay.PAY_STATUS_OK, FyPay.WeChatPay(host, bundle, (c, d, r) -> req.set(r)));
        waitFor(() -> req.get() != null);
        // The gateway derives the prepay id from the merchant order number: W2001 gives wxW2001.
        assertEquals("wxW2001", req.get().prepayId);
        assertNotNull(req.get().sign);
    }
}
