package com.android.yunchud.paymentbox.module.web;

import android.app.Activity;
import android.content.Intent;

/**
 * The "invite friends, get red packets" page of a banner or the home shortcut.
 */
public class InviteFriendGetRedActivity extends WebPageActivity {

    public static void start(Activity activity, String url) {
        Intent intent = new Intent(activity, InviteFriendGetRedActivity.class);
        // No title extra is set, so the toolbar shows the page's own title.
        intent.putExtra(KEY_URL, url);
        activity.startActivity(intent);
    }
}
