/*
 * Verifies, by a texted code, that the user holds the stored login phone, then opens
 * ChangeNewNumberActivity and closes itself. A 60-second CountDownTimer locks the send button
 * while a code is pending. A failed send cancels the timer and runs its onFinish at once to unlock
 * the button. The timer is cancelled in onDestroyActivity.
 */
package com.android.yunchud.paymentbox.module.person;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.base.Constant;
import com.android.yunchud.paymentbox.module.person.contract.ChangeOldNumberContract;
import com.android.yunchud.paymentbox.module.person.presenter.ChangeOldNumberPresenter;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;
import com.android.yunchud.paymentbox.utils.StringUtils;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;

/**
 * The first step of changing the login phone: a code sent to the current number proves the user
 * holds it, then the new number is entered on ChangeNewNumberActivity.
 */
public class ChangeOldNumberActivity extends BaseActivity implements ChangeOldNumberContract.View, View.OnClickListener {

    private ChangeOldNumberPresenter mPresenter;
    /**
     * The stored login phone. The full number is what the code is sent to and checked against. The
     * screen shows it only after it passes through StringUtils.hidePartNumber.
     */
    private String mPhone;
    private EditText mEtVerifyCode;
    private TextView mTvVerifyCode;
    private CountDownTimer mTimer;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ChangeOldNumberActivity.class));
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_change_old_number;
    }

    @Override
    public void initToolBar() {
        ((TextView) findViewById(R.id.toolbar_title)).setText(getString(R.string.change_number_title));
        setToolBar(R.id.toolbar, new ToolBarOptions());
    }

    @Override
    public void initPresenter() {
        mPresenter = new ChangeOldNumberPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mPhone = SharedPreferenceUtils.getInstance(this).getString("login_phone");
        ((TextView) findViewById(R.id.tv_phone)).setText(StringUtils.hidePartNumber(mPhone));
        mEtVerifyCode = findViewById(R.id.et_verify_code);
        mTvVerifyCode = findViewById(R.id.tv_verify_code);
        mTvVerifyCode.setOnClickListener(this);
        findViewById(R.id.tv_next).setOnClickListener(this);
        // Runs 60000 ms with a tick each 1000 ms. Each tick disables the button and shows whole
        // seconds left. For example, 42500 ms left shows "42s".
        mTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTvVerifyCode.setEnabled(false);
                mTvVerifyCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // Re-enables the button and restores its label. This is also called by hand when
                // sending fails.
                mTvVerifyCode.setEnabled(true);
                mTvVerifyCode.setText("获取验证码");
            }
        };
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_verify_code:
                // The timer starts before the request, so the button locks at once and a second
                // tap cannot send again while the first is pending.
                mTimer.start();
                mPresenter.sendVerifyCode(mPhone, "2");
                break;
            case R.id.tv_next:
                String code = mEtVerifyCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                    return;
                }
                showLoading(getString(R.string.loading));
                // The code is checked against mPhone, the number it was sent to.
                mPresenter.identityVerifyCode(mPhone, code);
                break;
            default:
                break;
        }
    }

    @Override
    public void getVerifyCodeSuccess() {
        showToast("验证码已发送");
    }

    @Override
    public void getVerifyCodeFail(String message) {
        mTimer.cancel();
        // cancel stops the ticks but does not call onFinish, so it is called here to unlock the
        // button and reset its label.
        mTimer.onFinish();
        showToast(message);
    }

    @Override
    public void identityVerifyCodeSuccess() {
        hideLoading();
        ChangeNewNumberActivity.start(this);
        // This screen is finished so that going back from the new-number screen does not return to
        // it.
        finish();
    }

    @Override
    public void identityVerifyCodeFail(String message) {
        hideLoading();
        if (message.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(message);
        }
    }

    @Override
    public void onDestroyActivity() {
        // Cancelling stops ticks from reaching the views after the screen is gone.
        mTimer.cancel();
        mPresenter = null;
    }
}
