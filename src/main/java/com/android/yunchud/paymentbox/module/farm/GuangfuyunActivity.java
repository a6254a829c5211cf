package com.android.yunchud.paymentbox.module.farm;

import android.app.Activity;
import android.content.Intent;

import com.android.yunchud.paymentbox.module.web.WebPageActivity;

/**
 * The solar-power cloud (光伏云) of the farms, a page shipped with the app.
 */
public class GuangfuyunActivity extends WebPageActivity {

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, GuangfuyunActivity.class);
        // The title is fixed; WebPageActivity reads it together with the url.
        intent.putExtra(KEY_TITLE, "光伏云");
        // The page file is read from the app's assets, not fetched.
        intent.putExtra(KEY_URL, "file:///android_asset/guangfuyun.html");
        activity.startActivity(intent);
    }
}
