package com.android.yunchud.paymentbox.module.farm;

import android.app.Activity;
import android.content.Intent;

import com.android.yunchud.paymentbox.module.web.WebPageActivity;

/**
 * The products of the farms, a page shipped with the app.
 */
public class ProductInduceActivity extends WebPageActivity {

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ProductInduceActivity.class);
        intent.putExtra(KEY_TITLE, "产品介绍");
        intent.putExtra(KEY_URL, "file:///android_asset/product_induce.html");
        activity.startActivity(intent);
    }
}
