package com.android.yunchud.paymentbox.module.wallet;

import android.app.Activity;
import android.content.Intent;

import com.android.yunchud.paymentbox.module.web.WebPageActivity;
import com.android.yunchud.paymentbox.network.bean.ThirdBankPayListBean;

/**
 * The payment page of a third-party channel, opened on the url the server gave for the order.
 */
public class ThirdBankPayActivity extends WebPageActivity {

    public static void start(Activity activity, ThirdBankPayListBean.DataBean bean) {
        Intent intent = new Intent(activity, ThirdBankPayActivity.class);
        // The bean must be non-null. pay_name becomes the page title and url the page to open,
        // both passed as given.
        intent.putExtra(KEY_TITLE, bean.getPay_name());
        intent.putExtra(KEY_URL, bean.getUrl());
        activity.startActivity(intent);
    }
}
