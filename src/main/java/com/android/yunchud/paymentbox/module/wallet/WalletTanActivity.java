/*
 * Shows the user's carbon coin balance and opens its transaction history. The balance is fetched
 * with the stored login token directly through HttpModel, since the screen has no presenter. The
 * fetch runs in onStart, so the balance is reloaded each time the screen returns to the
 * foreground, for example coming back from the history. A login-error reply signs the user out;
 * any other error only shows a toast.
 */
package com.android.yunchud.paymentbox.module.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.base.Constant;
import com.android.yunchud.paymentbox.network.bean.AccountDetailBean;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;
import com.android.yunchud.paymentbox.utils.StringUtils;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;

/**
 * The user's carbon coins (碳币): how many there are, and their history.
 */
public class WalletTanActivity extends BaseActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, WalletTanActivity.class));
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_wallet_tan;
    }

    @Override
    public void initToolBar() {
        ((TextView) findViewById(R.id.toolbar_title)).setText(getString(R.string.wallet_tan_title));
        setToolBar(R.id.toolbar, new ToolBarOptions());
    }

    /**
     * No presenter is needed: the only request is made directly in onStart.
     */
    @Override
    public void initPresenter() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        findViewById(R.id.tv_tan_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens TransactionDetailActivity in its KEY_DETIAL_TAN mode.
                TransactionDetailActivity.start(mActivity, TransactionDetailActivity.KEY_DETIAL_TAN);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loading is shown on every start and hidden by both callbacks.
        showLoading(getString(R.string.loading));
        new HttpModel().accountDetail(SharedPreferenceUtils.getInstance(this).getString("login_token"),
                new IHttpModel.accountDetailListener() {
                    @Override
                    public void accountDetailSuccess(AccountDetailBean data) {
                        hideLoading();
                        // The reply can arrive after the screen has started finishing; in that
                        // case the balance text is not set.
                        if (!isFinishing()) {
                            ((TextView) findViewById(R.id.tv_tan_money)).setText(StringUtils.getMoneyEllipsis(data.getTb_money()));
                        }
                    }

                    @Override
                    public void accountDetailFail(String message) {
                        hideLoading();
                        // Compared with equals on the message, so the message must not be null.
                        if (message.equals(Constant.LOGIN_ERROR)) {
                            exitLogin();
                        } else {
                            showToast(message);
                        }
                    }
                });
    }

    @Override
    public void onDestroyActivity() {
    }
}
