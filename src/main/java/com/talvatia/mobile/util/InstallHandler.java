package com.talvatia.mobile.util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

/**
 * Puts the component's local payment pages (shipped in the app's assets under "fypay/") into
 * ZipUtil's folder: all of them the first time, again on later starts so that a newer app brings
 * newer pages. "2" as the update flag means the pages are being written.
 */
public class InstallHandler {

    private static final String ASSETS = "fypay";
    private static volatile String sUpdateFlag = "0";

    public static void firstInit(Context context) {
        install(context);
    }

    /**
     * Same work as firstInit, so every start rewrites all the pages.
     */
    public static void unfirstInit(Context context) {
        install(context);
    }

    public static String getUPDATE_FLAG() {
        return sUpdateFlag;
    }

    private static void install(Context context) {
        // Readers see "2" while files are being written; finally resets it to "0" even on failure.
        sUpdateFlag = "2";
        try {
            for (String name : context.getAssets().list(ASSETS)) {
                try (InputStream in = context.getAssets().open(ASSETS + "/" + name)) {
                    // The write's result is ignored, so a file that fails doesn't stop the others.
                    // An asset that can't be listed or opened ends the loop.
                    FileUtils.writeToDirFromInput(ZipUtil.getRootPath(context), name, in);
                }
            }
        } catch (IOException e) {
            android.util.Log.w("InstallHandler", "pages not installed", e);
        } finally {
            sUpdateFlag = "0";
        }
    }
}
