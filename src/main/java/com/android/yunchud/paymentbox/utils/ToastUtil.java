package com.android.yunchud.paymentbox.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts from anywhere that has a Context.
 */
public class ToastUtil {

    public static void showToast(Context context, String msg) {
        // Must run on a thread with a Looper, normally the main thread.
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
