package com.android.yunchud.paymentbox.ali.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Pays a server-signed order with the Alipay SDK off the main thread and hands the result to the
 * caller's handler: what is the result status (9000 paid, 8000 being processed, others failed),
 * obj the SDK's whole result.
 */
public class AlipayUtil {

    private final Activity mActivity;
    private final Handler mHandler;

    public AlipayUtil(Activity activity, Handler handler) {
        mActivity = activity;
        mHandler = handler;
    }

    public void pay(final String orderInfo) {
        // payV2 blocks until the user leaves the Alipay screen, so it must run off the main
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(mActivity).payV2(orderInfo, true);
                Message msg = Message.obtain();
                try {
                    // A missing or non-numeric resultStatus makes parseInt throw, and the payment
                    // is then reported as 4000, a failure.
                    msg.what = Integer.parseInt(result.get("resultStatus"));
                } catch (NumberFormatException e) {
                    msg.what = 4000;
                }
                msg.obj = result;
                // The message is handled on the handler's own looper thread, not on this worker
                // thread.
                mHandler.sendMessage(msg);
            }
        }).start();
    }
}
