/*
 * Runs the verify-code step of a thirdLogin request, sending the open id and name it was started
 * with together with a phone number and typed code. The way extra picks the mode: 1 shows an
 * editable number field, and any other value shows the number saved under login_phone. Clicks call
 * MobilePhoneVerifyPresenter, whose results come back through the contract callbacks below, each
 * of which hides the loading dialog. A TimeCount locks the send button for 60 seconds after each
 * send, and onStop cancels it.
 */
package com.android.yunchud.paymentbox.module.login;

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

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.module.login.contract.MobilePhoneVerifyContract;
import com.android.yunchud.paymentbox.module.login.presenter.MobilePhoneVerifyPresenter;
import com.android.yunchud.paymentbox.module.main.MainActivity;
import com.android.yunchud.paymentbox.network.bean.UserInfoBean;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;
import com.android.yunchud.paymentbox.utils.StringUtils;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;

public class MobilePhoneVerifyActivity extends BaseActivity implements MobilePhoneVerifyContract.View, View.OnClickListener {

    /**
     * Extra keys written by start and read back in initData; both sides must use the same
     * constants.
     */
    private static final String KEY_WAY = "way";
    private static final String KEY_OPEN_ID = "open_id";
    private static final String KEY_NAME = "name";
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mTvToolbarTitle;
    @BindView(R.id.et_input_number)
    EditText mEtInputNumber;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.et_input_verify_code)
    EditText mEtInputVerifyCode;
    @BindView(R.id.tv_get_verify_code)
    TextView mTvGetVerifyCode;
    @BindView(R.id.tv_confirm_login)
    TextView mTvConfirmLogin;
    private MobilePhoneVerifyPresenter mPresenter;
    /**
     * Created once in initData and reused for every send; onStop cancels it.
     */
    private TimeCount mTimeCount;
    /**
     * 1 means the user types the number; any other value, including 0 when the extra is absent,
     * means the saved number is used.
     */
    private int mWay;
    private String mOpenId;
    private String mName;
    /**
     * Only filled when mWay is not 1.
     */
    private String mPhone;

    /**
     * Entry point other screens use to open this one with the three extras that initData reads.
     */
    public static void start(Activity activity, int way, String openId, String name) {
        Intent intent = new Intent(activity, MobilePhoneVerifyActivity.class);
        intent.putExtra(KEY_OPEN_ID, openId);
        intent.putExtra(KEY_NAME, name);
        intent.putExtra(KEY_WAY, way);
        activity.startActivity(intent);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_mobile_phone_verify;
    }

    @Override
    public void initToolBar() {
        mTvToolbarTitle.setText(getString(R.string.mobile_phone_verify_title));
        setToolBar(R.id.toolbar, new ToolBarOptions());
    }

    @Override
    public void initPresenter() {
        mPresenter = new MobilePhoneVerifyPresenter(this, this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Without extras the fields keep their defaults (null and 0), so the screen falls into
        // saved-number mode.
        if (null != getIntent() && null != getIntent().getExtras()) {
            mOpenId = getIntent().getExtras().getString(KEY_OPEN_ID);
            mName = getIntent().getExtras().getString(KEY_NAME);
            mWay = getIntent().getExtras().getInt(KEY_WAY);
        }

        if (mWay == 1) {
            mTvNumber.setVisibility(View.GONE);
            mEtInputNumber.setVisibility(View.VISIBLE);
        } else {
            mPhone = SharedPreferenceUtils.getInstance(this).getString("login_phone");
            mTvNumber.setVisibility(View.VISIBLE);
            mEtInputNumber.setVisibility(View.GONE);
            mTvNumber.setText(mPhone);
        }

        // 60000 ms in total with a tick every 1000 ms, so the button label counts down about 60
        // times.
        mTimeCount = new TimeCount(60000, 1000);

        mTvGetVerifyCode.setOnClickListener(this);
        mTvConfirmLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String phone;
        String verifyCode;
        switch (v.getId()) {
            case R.id.tv_get_verify_code:

                phone = mEtInputNumber.getText().toString().trim();
                // The number is checked only in mode 1. In the other mode this field is hidden and
                // the number comes from mTvNumber instead.
                if (!StringUtils.isPhoneNumber(phone) && mWay == 1) {
                    showToast("请输入有效的手机号码");
                    return;
                }

                // The countdown starts as soon as the request goes out, so the button stays locked
                // whatever the result is.
                mTimeCount.start();
                showLoading(getString(R.string.loading));

                if (mWay == 1) {
                    // Both modes send the fixed type value "4"; only the source of the number
                    // differs.
                    mPresenter.sendVerifyCode(phone, "4");
                } else {
                    mPresenter.sendVerifyCode(mTvNumber.getText().toString().trim(), "4");
                }

                break;
            case R.id.tv_confirm_login:

                phone = mEtInputNumber.getText().toString().trim();
                verifyCode = mEtInputVerifyCode.getText().toString().trim();

                // Same rule as for sending. A saved number in mode 2 is not rechecked, but an
                // empty code is rejected in both modes.
                if (!StringUtils.isPhoneNumber(phone) && mWay == 1) {
                    showToast("请输入有效的手机号码");
                    return;
                }
                if (TextUtils.isEmpty(verifyCode)) {
                    showToast("请输入验证码");
                    return;
                }

                showLoading("正在验证账号信息");

                if (mWay == 1) {
                    mPresenter.thirdLogin(mOpenId, phone, verifyCode, "android", mName);
                } else {
                    mPresenter.thirdLogin(mOpenId, mTvNumber.getText().toString().trim(), verifyCode, "android", mName);
                }
                break;
        }
    }

    @Override
    public void getVerifyCodeSuccess() {
        hideLoading();
    }

    @Override
    public void getVerifyCodeFail(String msg) {
        hideLoading();
        showToast(msg);
    }

    @Override
    public void thirdLoginSuccess(UserInfoBean data) {
        hideLoading();
        // Only mode 1 opens MainActivity. Other modes just finish and return to the screen
        // underneath.
        if (mWay == 1) {
            MainActivity.start(this);
        }
        finish();
    }

    @Override
    public void thirdLoginFail(String msg) {
        hideLoading();
        showToast(msg);
    }

    /**
     * Inner class, so it can update the activity's send button on each tick and when the countdown
     * finishes.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            mTvGetVerifyCode.setClickable(false);
            // Seconds are truncated: a tick with l = 42500 shows 42.
            mTvGetVerifyCode.setText(l / 1000 + "秒后重试");
            mTvGetVerifyCode.setTextColor(getResources().getColor(R.color.bg_f2e56f));
        }

        @Override
        public void onFinish() {
            mTvGetVerifyCode.setText("获取验证码");
            mTvGetVerifyCode.setClickable(true);
            mTvGetVerifyCode.setTextColor(getResources().getColor(R.color.text_333333));
        }
    }

    /**
     * Cancels the countdown and restores the idle button, so a user coming back mid-countdown can
     * request a new code at once. The null checks cover fields that are not set yet.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (null != mTimeCount) {
            mTimeCount.cancel();
        }
        if (null != mTvGetVerifyCode) {
            mTvGetVerifyCode.setText("获取验证码");
            mTvGetVerifyCode.setClickable(true);
            mTvGetVerifyCode.setTextColor(getResources().getColor(R.color.text_333333));
        }
    }

    /**
     * Only drops the presenter reference; pending network callbacks still hold this activity as
     * their view.
     */
    @Override
    public void onDestroyActivity() {
        mPresenter = null;
    }
}
