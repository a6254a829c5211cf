/*
 * Lets a signed-in user enter an amount to top up the wallet. Tapping confirm validates the
 * amount, shows a loading indicator, and sends the typed text with the stored login token to
 * HttpModel.fuYouRecharge. The reply arrives on the listener, which hides the indicator first. On
 * success it shows a toast and closes the screen. A failure whose message equals
 * Constant.LOGIN_ERROR signs the user out through exitLogin, and any other failure is shown as a
 * toast.
 */
package com.android.yunchud.paymentbox.module.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.base.Constant;
import com.android.yunchud.paymentbox.network.bean.FuYouRechargeBean;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;

/**
 * Topping up the wallet balance with a bank card: the amount makes a card-payment order
 * (api/money/pay), which the card gateway then pays.
 */
public class WalletRechargeActivity extends BaseActivity {

    /**
     * Bound in initData and read again on every tap of confirm.
     */
    private EditText mEtMoney;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, WalletRechargeActivity.class));
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_wallet_recharge;
    }

    @Override
    public void initToolBar() {
        ((TextView) findViewById(R.id.toolbar_title)).setText(getString(R.string.recharge_wallet_title));
        setToolBar(R.id.toolbar, new ToolBarOptions());
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mEtMoney = findViewById(R.id.et_money);
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recharge();
            }
        });
    }

    private void recharge() {
        // Example: " 12.5 " is trimmed to "12.5" and sent exactly as typed. "", "0", "-3" and
        // "abc" (which throws NumberFormatException) are all rejected before any request.
        String money = mEtMoney.getText().toString().trim();
        boolean invalid;
        try {
            invalid = TextUtils.isEmpty(money) || Double.valueOf(money) <= 0;
        } catch (NumberFormatException e) {
            invalid = true;
        }
        if (invalid) {
            showToast("请输入充值金额");
            return;
        }
        showLoading(getString(R.string.loading));
        // Read fresh on each tap from the same preference key that a login writes.
        String token = SharedPreferenceUtils.getInstance(this).getString("login_token");
        new HttpModel().fuYouRecharge(token, money, "", "", new IHttpModel.fuYouRechargeListener() {
            @Override
            public void fuYouRechargeSuccess(FuYouRechargeBean data) {
                hideLoading();
                showToast("充值订单已提交，等待银行卡支付");
                // Finishing returns to the previous screen; no balance is changed on this side.
                finish();
            }

            @Override
            public void fuYouRechargeFail(String message) {
                hideLoading();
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
