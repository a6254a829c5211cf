package com.talvatia.mobile.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The kind of network the device is on (ConnectivityManager's type), or -1 when it has none.
 */
public class NetworkUtil {

    public static int getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // Also -1 when there is no manager, or while the network is still connecting. Otherwise it
        // is a ConnectivityManager TYPE_ value.
        return info == null || !info.isConnected() ? -1 : info.getType();
    }
}
