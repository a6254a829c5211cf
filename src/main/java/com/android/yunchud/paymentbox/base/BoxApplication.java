package com.android.yunchud.paymentbox.base;

import android.app.Application;

import com.android.yunchud.paymentbox.greendao.DaoMaster;
import com.android.yunchud.paymentbox.greendao.DaoSession;

/**
 * The app: opens the local database (account and search histories) when it starts.
 */
public class BoxApplication extends Application {

    private static DaoSession sDaoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        // DevOpenHelper drops and recreates every table when the schema version rises, so saved
        // histories are lost on such an upgrade.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "paymentbox.db");
        sDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    /**
     * This is null until the application's onCreate has run.
     */
    public static DaoSession getDaoSession() {
        return sDaoSession;
    }
}
