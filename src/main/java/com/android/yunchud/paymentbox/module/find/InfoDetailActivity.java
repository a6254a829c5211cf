package com.android.yunchud.paymentbox.module.find;

import android.content.Context;
import android.content.Intent;

import com.android.yunchud.paymentbox.module.web.WebPageActivity;

/**
 * An activity (type 0) or an article (type 1) of the discovery feed, as a web page.
 */
public class InfoDetailActivity extends WebPageActivity {

    public static void start(Context context, int type, String url) {
        Intent intent = new Intent(context, InfoDetailActivity.class);
        // Any type other than 0 gets the article title.
        intent.putExtra(KEY_TITLE, type == 0 ? "活动详情" : "资讯详情");
        intent.putExtra(KEY_URL, url);
        // Starting an activity from a non-activity context needs a new task, or Android refuses
        // the start.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
