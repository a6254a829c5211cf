package com.android.yunchud.paymentbox.module.web;

import android.app.Activity;
import android.content.Intent;

/**
 * The help centre, or a page a banner links to, in the app.
 */
public class CommonQuestionActivity extends WebPageActivity {

    public static void start(Activity activity, String url) {
        // With no title, the toolbar takes the page's own title once the page has loaded.
        start(activity, null, url);
    }

    public static void start(Activity activity, String title, String url) {
        Intent intent = new Intent(activity, CommonQuestionActivity.class);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_URL, url);
        activity.startActivity(intent);
    }
}
