/*
 * Login screen offering phone-plus-SMS-code sign-in and WeChat sign-in through the Umeng share
 * SDK; it drives a LoginPresenter and receives results through the LoginContract.View callbacks.
 * In the code path, verifyCodeLogin succeeds, personInfo is fetched with the returned token, and
 * then MainActivity opens. In the WeChat path, platform info leads to bindThird with the openid,
 * and the returned status picks MobilePhoneVerifyActivity or thirdLogin, with the WeChat user map
 * held in tmap between steps. A 60-second CountDownTimer locks the send-code button after each
 * send.
 */
package com.android.yunchud.paymentbox.module.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.base.Constant;
import com.android.yunchud.paymentbox.module.login.contract.LoginContract;
import com.android.yunchud.paymentbox.module.login.presenter.LoginPresenter;
import com.android.yunchud.paymentbox.module.main.MainActivity;
import com.android.yunchud.paymentbox.module.web.PrivacyAndRegisterActivity;
import com.android.yunchud.paymentbox.network.bean.BindThirdBean;
import com.android.yunchud.paymentbox.network.bean.PersonInfoBean;
import com.android.yunchud.paymentbox.network.bean.UserInfoBean;
import com.android.yunchud.paymentbox.utils.StringUtils;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class LoginActivity extends BaseActivity implements LoginContract.View, View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.et_number)
    EditText mEtNumber;
    @BindView(R.id.et_verify_code)
    EditText mEtVerifyCode;
    @BindView(R.id.tv_verify_code)
    TextView mTvVerifyCode;
    @BindView(R.id.tv_login_label)
    TextView mRlLogin;
    @BindView(R.id.tv_weixin)
    TextView mTvWeiXin;
    @BindView(R.id.tv_register_agreement)
    TextView mTvRegisterAgreement;
    @BindView(R.id.tv_privacy_agreement)
    TextView mTvPrivacyAgreement;

    /**
     * Compared against getStatusX(): a match sends the user to phone verification, and anything
     * else logs in directly.
     */
    private static final int BIND_STATUS = 0;
    private UMShareAPI mShareAPI;
    private UMAuthListener mAuthListener;
    private LoginPresenter mPresenter;
    private TimeCount mTimeCount;
    /**
     * WeChat user info from the last successful authorization. bindThirdSuccess reads its "openid"
     * and "name" entries, so it must be set before bindThird is called, which onComplete does.
     */
    private Map<String, String> tmap;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
    }

    /**
     * From a non-activity context, startActivity needs FLAG_ACTIVITY_NEW_TASK.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void initToolBar() {
        mToolbarTitle.setText(getString(R.string.login_title));
        setToolBar(R.id.toolbar, new ToolBarOptions());
        // Navigation goes to MainActivity rather than simply popping back, matching the back-key
        // handling in onKeyDown.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.start(mActivity);
                finish();
            }
        });
    }

    @Override
    public void initPresenter() {
        // Guard so a repeated initPresenter call keeps the existing presenter instead of replacing
        // it.
        if (mPresenter == null) {
            mPresenter = new LoginPresenter(this, this);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // 60 000 ms total with a 1 000 ms interval, so the send-code button counts down from about
        // 60 to 0 in one-second ticks.
        mTimeCount = new TimeCount(60000, 1000);
        mTvVerifyCode.setOnClickListener(this);
        mRlLogin.setOnClickListener(this);
        mTvWeiXin.setOnClickListener(this);
        mTvRegisterAgreement.setOnClickListener(this);
        mTvPrivacyAgreement.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_verify_code:
                String numberText = mEtNumber.getText().toString().trim();
                // Validation happens before the timer starts, so an invalid number neither locks
                // the button nor sends a request.
                if (!StringUtils.isPhoneNumber(numberText)) {
                    showToast("请输入有效的手机号码");
                    return;
                }
                // The countdown starts as soon as the request is sent, not when it succeeds, so a
                // failed send still locks the button for the full minute.
                mTimeCount.start();
                mPresenter.sendVerifyCode(numberText, "2");
                break;
            case R.id.tv_login_label:
                String etNumber = mEtNumber.getText().toString().trim();
                String etVerifyCode = mEtVerifyCode.getText().toString().trim();
                if (!StringUtils.isPhoneNumber(etNumber)) {
                    showToast("请输入有效的手机号码");
                    return;
                }
                if (TextUtils.isEmpty(etVerifyCode)) {
                    showToast("请输入验证码");
                    return;
                }
                // The loading dialog stays up across two requests: verifyCodeSuccess does not hide
                // it, and it closes only when verifyCodeLogin fails or personInfo reports back.
                showLoading(getString(R.string.login_remind));
                mPresenter.verifyCodeLogin(etNumber, etVerifyCode);
                break;
            case R.id.tv_weixin:
                loginPlatform(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.tv_register_agreement:
                // The register agreement page is opened with "2" and the privacy page with "1".
                PrivacyAndRegisterActivity.start(this, "2");
                break;
            case R.id.tv_privacy_agreement:
                PrivacyAndRegisterActivity.start(this, "1");
                break;
        }
    }


    private void loginPlatform(SHARE_MEDIA share_media) {
        mShareAPI = UMShareAPI.get(this);
        mAuthListener = new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                Log.e("weiXin", "onStart----平台：" + platform);
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> map) {
                tmap = map;
                switch (platform) {
                    case WEIXIN:
                        showLoading("验证中...");
                        mPresenter.bindThird(map.get("openid"));
                        break;
                }
                Log.e("weiXin", "onComplete----平台：" + platform + "表示id：" + action);

            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                Log.e("weiXin", "onError----平台：" + platform + "表示id：" + action + "=======" + t.getMessage());
                showToast("登录失败！");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                // Cancel is only logged, so the user sees no message after backing out of WeChat.
                Log.e("weiXin", "onCancel----" + platform.getName() + action);
            }

        };
        // isNeedAuthOnGetUserInfo(true) makes getPlatformInfo run authorization before returning
        // user info; the config is applied before that call.
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);
        //授权
        mShareAPI.getPlatformInfo(this, share_media, mAuthListener);
    }


    @Override
    public void verifyCodeSuccess(UserInfoBean userInfoBean) {
        // The new token is used straight away to fetch the profile; login counts as complete only
        // when personInfoSuccess fires.
        if (mPresenter != null && userInfoBean != null) {
            mPresenter.personInfo(userInfoBean.getToken());
        }
    }

    @Override
    public void verifyCodeFail(String msg) {
        hideLoading();
        showToast(msg);
    }

    @Override
    public void personInfoSuccess(PersonInfoBean personInfoBean) {
        hideLoading();
        MainActivity.start(this);
        finish();
    }

    @Override
    public void personInfoFail(String msg) {
        hideLoading();
        // Only the exact Constant.LOGIN_ERROR message triggers exitLogin; any other message is
        // shown as a toast.
        if (msg.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(msg);
        }
    }

    @Override
    public void sendVerifyCodeSuccess() {
        hideLoading();
        showToast("发送验证码成功");
    }

    @Override
    public void sendVerifyCodeFail(String msg) {
        hideLoading();
        showToast(msg);
    }

    @Override
    public void bindThirdSuccess(final BindThirdBean bindThirdBean) {
        hideLoading();
        // A status equal to BIND_STATUS opens MobilePhoneVerifyActivity with 1 and the WeChat
        // openid and name. Any other status logs in at once through thirdLogin, using the phone
        // number from the bind response, an empty string and "android".
        if (bindThirdBean.getStatusX() == BIND_STATUS) {
            MobilePhoneVerifyActivity.start(this, 1, tmap.get("openid"), tmap.get("name"));
        } else if (mPresenter != null) {
            showLoading(getString(R.string.loading));
            mPresenter.thirdLogin(tmap.get("openid"), bindThirdBean.getPhone(), "", "android",tmap.get("name"));
        }
    }

    @Override
    public void bindThirdFail(String msg) {
        hideLoading();
        showToast(msg);
    }

    @Override
    public void thirdLoginSuccess(UserInfoBean bean) {
        hideLoading();
        MainActivity.start(this);
        finish();
    }

    @Override
    public void thirdLoginFail(String msg) {
        // Only the loading dialog is dismissed; no message is shown.
        hideLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result lets the Umeng SDK finish the WeChat authorization and call
        // mAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and replaced by a jump to MainActivity; other keys keep their default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MainActivity.start(mActivity);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_login;
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Cancelling stops onFinish from running, so the button is reset here by hand, and a user
        // who left mid-countdown can request a new code on return.
        if (mTimeCount != null) {
            mTimeCount.cancel();
        }
        if (mTvVerifyCode != null) {
            mTvVerifyCode.setText("获取验证码");
            mTvVerifyCode.setClickable(true);
            mTvVerifyCode.setTextColor(getResources().getColor(R.color.text_333333));
        }
    }

    @Override
    public void onDestroyActivity() {
        // Nulling the presenter makes the mPresenter != null checks in verifyCodeSuccess and
        // bindThirdSuccess skip late callbacks.
        mPresenter = null;
    }

    //验证码倒计时
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Integer division truncates, so 45 300 ms left shows "45" before the retry suffix.
         * Clickability and colour are reapplied on every tick.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            mTvVerifyCode.setClickable(false);
            mTvVerifyCode.setText(millisUntilFinished / 1000 + "秒后重试");
            mTvVerifyCode.setTextColor(getResources().getColor(R.color.colorPrimary));
        }

        /**
         * Restores the label, clickability and colour; onStop does the same reset for a cancelled
         * timer.
         */
        @Override
        public void onFinish() {
            mTvVerifyCode.setText("获取验证码");
            mTvVerifyCode.setClickable(true);
            mTvVerifyCode.setTextColor(getResources().getColor(R.color.text_333333));
        }
    }
}
