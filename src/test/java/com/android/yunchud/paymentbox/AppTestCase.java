package com.android.yunchud.paymentbox;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.android.yunchud.paymentbox.module.main.MainActivity;

import org.robolectric.Robolectric;
import paybox.backend.Backend;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

/**
 * What every test of the app shares: starting it from the manifest's launcher, running the main
 * looper, and screenshots.
 */
public abstract class AppTestCase {

    /** The backend stand-in, started once before the app reads its server setting. */
    protected static final Backend BACKEND = startBackend();

    private static Backend startBackend() {
        try {
            Backend backend = Backend.start();
            System.setProperty("paybox.base_url", backend.baseUrl());
            return backend;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper until the condition holds, while replies arrive on other threads.
     */
    protected void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }

    /**
     * Starts the activity that the manifest names as the launcher, the way the home screen would.
     */
    protected MainActivity launchMain() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, PackageManager.MATCH_ALL).get(0);
        Class<? extends Activity> cls = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, new Intent().setClassName(
                info.activityInfo.packageName, info.activityInfo.name)).setup().visible().get();
        idle();
        return (MainActivity) activity;
    }

    protected void idle() {
        ShadowLooper.idleMainLooper();
    }

    protected void screenshot(Activity activity, String name) throws Exception {
        View v = activity.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream o = new FileOutputStream(new File(dir, name + ".png"))) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
    }
}
