/*
 * Changes the signed-in user's login phone number in two steps: request a verification code for
 * the new number, then submit the number, the code and the login token. initData reads the token
 * and builds a 60-second TimeCount that disables the get-code button and shows the seconds left.
 * The presenter replies through the getVerifyCode and changeLoginNewNumber callbacks. On success
 * the new number is saved as "login_phone", set as the JPush alias and PersonInfoActivity is
 * opened. Stopping the screen cancels the countdown and re-enables the button.
 */
package com.android.yunchud.paymentbox.module.person;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.base.Constant;
import com.android.yunchud.paymentbox.module.person.contract.ChangeNewNumberContract;
import com.android.yunchud.paymentbox.module.person.presenter.ChangeNewNumberPresenter;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;
import com.android.yunchud.paymentbox.utils.StringUtils;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;

public class ChangeNewNumberActivity extends BaseActivity implements ChangeNewNumberContract.View, View.OnClickListener {

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.et_phone_number)
    EditText mEtPhoneNumber;
    @BindView(R.id.et_verify_code)
    EditText mEtVerifyCode;
    @BindView(R.id.tv_get_verify_code)
    TextView mTvGetVerifyCode;
    @BindView(R.id.tv_confirm_login)
    TextView mTvConfirmLogin;

    private ChangeNewNumberPresenter mPresenter;
    private String mToken;
    /**
     * Created once in initData, so start and cancel always act on the same timer.
     */
    private TimeCount mTimeCount;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ChangeNewNumberActivity.class));
    }

    @Override
    public void initToolBar() {
        mToolbarTitle.setText(getString(R.string.change_number_title));
        ToolBarOptions toolBarOptions = new ToolBarOptions();
        setToolBar(R.id.toolbar, toolBarOptions);
    }

    @Override
    public void initPresenter() {
        mPresenter = new ChangeNewNumberPresenter(this);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_change_new_number;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mToken = SharedPreferenceUtils.getInstance(mActivity).getString("login_token");
        // 60000 ms in total, ticking every 1000 ms.
        mTimeCount = new TimeCount(60000, 1000);
        mTvGetVerifyCode.setOnClickListener(this);
        mTvConfirmLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_get_verify_code:
                String newPhoneNumber = mEtPhoneNumber.getText().toString().trim();
                // An invalid or empty number shows a toast and returns before the loading
                // indicator or the countdown starts.
                if (!StringUtils.isPhoneNumber(newPhoneNumber)) {
                    showToast("输入手机号有误或不可为空");
                    return;
                }
                showLoading(getString(R.string.loading));
                // The countdown starts when the request is sent, not when it succeeds. A failed
                // request therefore leaves the button locked until the timer ends or the screen
                // stops.
                mTimeCount.start();
                mPresenter.sendVerifyCode(newPhoneNumber, "2");
                break;
            case R.id.tv_confirm_login:
                String newNumber = mEtPhoneNumber.getText().toString().trim();
                String verifyCode = mEtVerifyCode.getText().toString().trim();
                // The number is read and checked again here, so the code is submitted with
                // whatever number is in the field at confirm time.
                if (!StringUtils.isPhoneNumber(newNumber)) {
                    showToast("输入手机号有误或不可为空");
                    return;
                }
                if (TextUtils.isEmpty(verifyCode)) {
                    showToast("请输入验证码");
                    return;
                }
                showLoading(getString(R.string.loading));
                if (mPresenter != null) {
                    mPresenter.changeLoginNewNumber(mToken, newNumber, verifyCode);
                }
                break;
        }
    }

    @Override
    public void getVerifyCodeSuccess() {
        hideLoading();
        showToast("获取验证码成功");
    }

    @Override
    public void getVerifyCodeFail(String msg) {
        hideLoading();
        if (msg.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(msg);
        }
    }

    @Override
    public void changeLoginNewNumberSuccess() {
        hideLoading();
        // Stores the field's current text as the login phone, then uses the same text as the push
        // alias.
        SharedPreferenceUtils.getInstance(mActivity).put("login_phone", mEtPhoneNumber.getText().toString().trim());
        // The 1 is the sequence number that JPush passes back in its alias-operation callback.
        JPushInterface.setAlias(this, 1, mEtPhoneNumber.getText().toString().trim());
        PersonInfoActivity.start(this);
    }

    @Override
    public void changeLoginNewNumberFail(String msg) {
        hideLoading();
        if (msg.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(msg);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A cancelled CountDownTimer never calls onFinish, so the button is reset here. Otherwise
        // it would stay disabled and show the last count when the user returns.
        if (mTimeCount != null) {
            mTimeCount.cancel();
        }
        // The view is null once the binding has been unbound, and the reset is then skipped.
        if (mTvGetVerifyCode != null) {
            mTvGetVerifyCode.setText("获取验证码");
            mTvGetVerifyCode.setClickable(true);
            mTvGetVerifyCode.setTextColor(getResources().getColor(R.color.red));
        }
    }

    @Override
    public void onDestroyActivity() {
        mPresenter = null;
    }

    /**
     * Countdown that locks mTvGetVerifyCode while it runs and restores it when it finishes.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            mTvGetVerifyCode.setText("获取验证码");
            mTvGetVerifyCode.setClickable(true);
            mTvGetVerifyCode.setTextColor(getResources().getColor(R.color.red));
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            mTvGetVerifyCode.setClickable(false);
            // Integer division shows whole seconds. For example, 42300 ms left gives 42.
            mTvGetVerifyCode.setText(millisUntilFinished / 1000 + "秒后重试");
            mTvGetVerifyCode.setTextColor(getResources().getColor(R.color.bg_BFBFBF));
        }
    }
}
