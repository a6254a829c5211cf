package com.android.yunchud.paymentbox;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.android.yunchud.paymentbox.module.main.MainActivity;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import paybox.backend.Backend;
import paybox.backend.Data;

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
            idle();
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
        Activity activity = Robolectric.buildActivity(cls, new Intent(launcher).setClassName(
                info.activityInfo.packageName, info.activityInfo.name)).setup().visible().get();
        idle();
        return (MainActivity) activity;
    }

    /** Shows a tab of the main screen, as a tap on the tab bar does. */
    protected void showTab(MainActivity main, String key) {
        click(main.findViewById(R.id.rg_tab).findViewWithTag(key));
    }

    /** A user of the backend, logged in on this device as the login screen would leave it. */
    protected Data.User loggedIn(String phone) {
        Data.User user = BACKEND.data.userOf(phone);
        BACKEND.data.login(user);
        SharedPreferenceUtils prefs = SharedPreferenceUtils.getInstance(RuntimeEnvironment.getApplication());
        prefs.put("login_token", user.token);
        prefs.put("login_phone", user.mobile);
        prefs.put("login_id", user.id);
        prefs.put("invite_code", user.inviteCode);
        prefs.put("nick_name", user.nickname);
        return user;
    }

    /**
     * Posts a form to the backend stand-in, as another device of the user would, to arrange what
     * a test starts from; returns the reply's JSON.
     */
    protected static String post(String path, String... pairs) throws java.io.IOException {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < pairs.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(pairs[i]).append('=')
                    .append(java.net.URLEncoder.encode(pairs[i + 1], "UTF-8"));
        }
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection)
                new java.net.URL(BACKEND.baseUrl() + path).openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(form.toString().getBytes("UTF-8"));
        try (java.util.Scanner in = new java.util.Scanner(connection.getInputStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        }
    }

    /** Starts the screen that the given one asked to start, as Android would. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T next(Activity from) throws Exception {
        skipOutsideScreens(from);
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no screen was started from " + from.getClass().getSimpleName());
        }
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().visible().get();
        idle();
        return (T) activity;
    }

    /** The class of the screen the given one asked to start last, without starting it. */
    protected String nextScreen(Activity from) {
        skipOutsideScreens(from);
        Intent intent = Shadows.shadowOf(from).peekNextStartedActivity();
        return intent == null ? null : intent.getComponent().getShortClassName();
    }

    /** Drops the screens of other apps (settings, the dialer) asked for before the next own one. */
    private void skipOutsideScreens(Activity from) {
        Intent intent;
        while ((intent = Shadows.shadowOf(from).peekNextStartedActivity()) != null && intent.getComponent() == null) {
            Shadows.shadowOf(from).getNextStartedActivity();
        }
    }

    /** A tap, as a person makes it: never within the app's double-tap guard of the last one. */
    protected void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected void click(View root, int id) {
        click(root.findViewById(id));
    }

    /**
     * Taps a view as a finger can: one that shows and has a size. A row that item() made and
     * bound off screen is tapped as it is.
     */
    protected void click(View view) {
        if (view.isAttachedToWindow() && !(view.isShown() && view.getWidth() > 0 && view.getHeight() > 0)) {
            throw new AssertionError("a finger can't tap " + view + " (" + view.getWidth() + "x" + view.getHeight() + ")");
        }
        org.robolectric.util.ReflectionHelpers.setStaticField(
                com.android.yunchud.paymentbox.utils.StringUtils.class, "sLastClickTime", 0L);
        view.performClick();
        idle();
    }

    protected void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps the item at a position of a list. */
    protected void clickItem(Activity activity, int listId, int position) {
        click(item(activity, listId, position));
    }

    /** The row of a list at a position: the one shown, scrolled to if need be, or else one made and bound by the list's adapter. */
    protected View item(Activity activity, int listId, int position) {
        return item(activity.getWindow().getDecorView(), listId, position);
    }

    /** The row of a list below a view, such as a list inside another list's row. */
    @SuppressWarnings("unchecked")
    protected View item(View root, int listId, int position) {
        android.support.v7.widget.RecyclerView list = root.findViewById(listId);
        android.support.v7.widget.RecyclerView.ViewHolder shown = list.findViewHolderForAdapterPosition(position);
        if (shown == null && position < items(root, listId)) {
            // A finger reaches a row scrolled out of view by scrolling back to it.
            list.scrollToPosition(position);
            idle();
            shown = list.findViewHolderForAdapterPosition(position);
        }
        if (shown != null) {
            return shown.itemView;
        }
        android.support.v7.widget.RecyclerView.Adapter adapter = list.getAdapter();
        android.support.v7.widget.RecyclerView.ViewHolder holder =
                adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    protected int items(Activity activity, int listId) {
        return items(activity.getWindow().getDecorView(), listId);
    }

    protected int items(View root, int listId) {
        android.support.v7.widget.RecyclerView list = root.findViewById(listId);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Hands the result a finished screen set back to the screen that started it, as Android does. */
    protected void returnResult(Activity caller, Activity callee) {
        org.robolectric.shadows.ShadowActivity shadow = Shadows.shadowOf(callee);
        Shadows.shadowOf(caller).receiveResult(callee.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        idle();
    }

    /** The popup window shown last, a BasePopup's or a plain one. */
    protected android.widget.PopupWindow popup() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Types the pay password into the password pad that is showing. */
    protected void typePayPassword(String password) {
        ((EditText) popup().getContentView().findViewById(R.id.et_password)).setText(password);
        idle();
    }

    /** Taps the positive button of the dialog shown last. */
    protected void confirmDialog() {
        com.afollestad.materialdialogs.MaterialDialog dialog =
                (com.afollestad.materialdialogs.MaterialDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        click(dialog.getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE));
    }

    /** The text of the dialog shown last. */
    protected String dialogText() {
        com.afollestad.materialdialogs.MaterialDialog dialog =
                (com.afollestad.materialdialogs.MaterialDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return dialog == null || dialog.getContentView() == null ? null : dialog.getContentView().getText().toString();
    }

    /**
     * Pulls a list's refresh layout up past its end, as a finger would, to load the next page:
     * drags up through the window at the list's place until the list is at its end, then once more.
     */
    protected void pullUp(Activity activity, int refreshLayoutId) {
        android.view.ViewGroup layout = activity.findViewById(refreshLayoutId);
        View list = layout.getChildAt(layout.getChildCount() - 1);
        for (int i = 0; i < 50 && list.canScrollVertically(1); i++) {
            dragUp(activity, layout);
        }
        dragUp(activity, layout);
    }

    /** Pulls a list's refresh layout down from its top, as a finger would, to refresh it. */
    protected void pullDown(Activity activity, int refreshLayoutId) {
        drag(activity, activity.findViewById(refreshLayoutId), 0.25f, 0.1f);
    }

    /** Drags a finger up through the activity's window over half the height of a view where it shows. */
    protected void dragUp(Activity activity, View view) {
        drag(activity, view, 0.75f, -0.1f);
    }

    /** Drags a finger through the activity's window over half the height of a view, from a fraction of it, in 5 steps. */
    private void drag(Activity activity, View view, float from, float step) {
        long start = android.os.SystemClock.uptimeMillis();
        finger(activity, view, start, start, android.view.MotionEvent.ACTION_DOWN, from);
        for (int i = 1; i <= 5; i++) {
            finger(activity, view, start, start + i * 20, android.view.MotionEvent.ACTION_MOVE, from + step * i);
        }
        finger(activity, view, start, start + 120, android.view.MotionEvent.ACTION_UP, from + step * 5);
        idle();
    }

    /** Touches a view through the activity's window at a fraction of its height, and lifts. */
    protected void touch(Activity activity, View view, float fractionOfHeight) {
        long now = android.os.SystemClock.uptimeMillis();
        finger(activity, view, now, now, android.view.MotionEvent.ACTION_DOWN, fractionOfHeight);
        finger(activity, view, now, now + 50, android.view.MotionEvent.ACTION_UP, fractionOfHeight);
        idle();
    }

    /** Sends one event of a finger to the activity's window, across the middle of a view at a fraction of its height. */
    private void finger(Activity activity, View view, long downTime, long time, int action, float fractionOfHeight) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        activity.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(downTime, time, action,
                at[0] + view.getWidth() / 2f, at[1] + view.getHeight() * fractionOfHeight, 0));
    }

    protected String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected String text(View root, int id) {
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }

    /** The view of a tab of the main screen; ids are looked up in it, as one tab's may repeat in another. */
    protected View tab(MainActivity main, String key) {
        return main.getSupportFragmentManager().findFragmentByTag(key).getView();
    }

    protected String toast() {
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Runs what is due on the main looper, and the next frames (layout, drawing) with it. */
    protected void idle() {
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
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
