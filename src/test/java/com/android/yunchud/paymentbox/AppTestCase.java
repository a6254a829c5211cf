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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * What every test of the app shares: starting it from the manifest's launcher, running the main
 * looper, and screenshots.
 */
public abstract class AppTestCase {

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
