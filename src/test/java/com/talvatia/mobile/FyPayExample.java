package com.talvatia.mobile;

import android.app.Activity;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * An example of a host app's part (run: mvn -q test -Dtest=FyPayExample): install the pages,
 * pay an order with a callback, and see the status and the page that opens; then a WeChat order.
 */
@RunWith(RobolectricTestRunner.class)
public class FyPayExample extends FyPayTestCase {

    /**
     * Prints its results instead of asserting: the returned status, the page url and the WeChat
     * order.
     */
    @Test
    public void payAnOrder() throws Exception {
        Activity host = host();
        FyPay.init(host);
        int status = FyPay.pay(host, order("EXAMPLE-1"), new FyPayCallBack() {
            @Override
            public void onPayComplete(String rspCode, String rspDesc, Bundle extra) {
                System.out.println("paid? " + rspCode + " " + rspDesc);
            }

            @Override
            public void onPayBackMessage(String orderId) {
                System.out.println("page reports order " + orderId);
            }
        });
        System.out.println("FyPay.pay returned " + status);
        // The page opens after pay returns, so the test waits for the started activity.
        waitFor(() -> Shadows.shadowOf(host).peekNextStartedActivity() != null);
        System.out.println("page opened: " + Shadows.shadowOf(host).getNextStartedActivity().getStringExtra("key_url"));

        Bundle weChat = new Bundle();
        weChat.putString("mchntCd", "0002900F0096235");
        weChat.putString("mchntOrderNo", "EXAMPLE-2");
        weChat.putString("actualMoney", "1500");
        System.out.println("FyPay.WeChatPay returned " + FyPay.WeChatPay(host, weChat,
                (code, desc, req) -> System.out.println("WeChat order " + code + " " + desc + ", prepay " + req.prepayId)));
        waitFor(() -> true);
    }
}
