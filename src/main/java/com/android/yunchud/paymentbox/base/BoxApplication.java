package com.android.yunchud.paymentbox.base;

import android.app.Application;

/**
 * The app: holds what lives as long as the process.
 */
public class BoxApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
