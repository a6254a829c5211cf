/*
 * Lets a logged-in user reset the payment password by requesting a verification code for the
 * stored phone number, then submitting that code with a new password typed twice. initData reads
 * the token and phone from shared preferences, and clicks send requests through
 * ForgetPayPwdPresenter. Results come back through the four contract callbacks, most of which hide
 * the loading indicator and either show a toast or call exitLogin. A 60-second TimeCount locks the
 * code button while it counts down, and onStop cancels it and restores the button.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.base.Constant;
import com.android.yunchud.paymentbox.module.person.contract.ForgetPayPwdContract;
import com.android.yunchud.paymentbox.module.person.presenter.ForgetPayPwdPresenter;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;

public class ForgetPayPwdActivity extends BaseActivity implements ForgetPayPwdContract.View, View.OnClickListener{

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.et_set_verify_code)
    EditText mEtSetVerifyCode;
    @BindView(R.id.tv_get_verify_code)
    TextView mTvGetVerifyCode;
    @BindView(R.id.et_set_pay_pwd)
    EditText mEtSetPayPwd;
    @BindView(R.id.et_set_pay_pwd_confirm)
    EditText mEtSetPayPwdConfirm;
    @BindView(R.id.ll_set_pay_pwd)
    LinearLayout mLlSetPayPwd;
    @BindView(R.id.tv_finish)
    TextView mTvFinish;
    /**
     * Created in initPresenter and set to null in onDestroyActivity; the null checks in onClick
     * keep a click that arrives after teardown from reaching a cleared presenter.
     */
    private ForgetPayPwdPresenter mPresenter;
    /**
     * Read once in initData and sent with the password change, never with the code request.
     */
    private String mToken;
    /**
     * Shown in mTvNumber and used as the target of the verification code, so the user cannot pick
     * another number here.
     */
    private String mPhone;
    private TimeCount mTimeCount;


    public static void start(Activity context) {
        Intent intent = new Intent(context, ForgetPayPwdActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initToolBar() {
        mToolbarTitle.setText(getString(R.string.pay_pwd_forget));
        setToolBar(R.id.toolbar, new ToolBarOptions());
    }

    @Override
    public void initPresenter() {
        mPresenter = new ForgetPayPwdPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mToken = SharedPreferenceUtils.getInstance(mActivity).getString("login_token");
        mPhone = SharedPreferenceUtils.getInstance(mActivity).getString("login_phone");
        // 60000 ms split into 1000 ms steps gives about sixty onTick calls before onFinish
        // re-enables the button.
        mTimeCount = new TimeCount(60000, 1000);//第一个参数为总时间，第二个为间隔时间
        mTvNumber.setText(mPhone);
        mTvGetVerifyCode.setOnClickListener(this);
        mTvFinish.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.tv_get_verify_code:
                showLoading(getString(R.string.loading));
                // The countdown starts at the click, before the request's result is known, so the
                // button stays locked for the whole minute even when getVerifyCodeFail arrives.
                mTimeCount.start();
                if (mPresenter != null) {
                    mPresenter.sendVerifyCode(mPhone,"3");
                }
                break;
            case R.id.tv_finish:
                // All three inputs are trimmed, so input of only spaces counts as empty, and outer
                // spaces never reach the presenter.
                String verifyCode = mEtSetVerifyCode.getText().toString().trim();
                String payPwd = mEtSetPayPwd.getText().toString().trim();
                String payPwdConfirm = mEtSetPayPwdConfirm.getText().toString().trim();
                // Checks run in this order: code, new password, confirmation, then equality. Only
                // the first failing check shows a toast, and the request is sent only when all
                // four pass.
                if (!TextUtils.isEmpty(verifyCode)) {
                    if (!TextUtils.isEmpty(payPwd)) {
                        if (!TextUtils.isEmpty(payPwdConfirm)) {
                            if (TextUtils.equals(payPwd, payPwdConfirm)) {
                                showLoading(getString(R.string.loading));
                                if (mPresenter != null) {
                                    // Only the confirmation value is sent; it equals payPwd at
                                    // this point, so either field would do.
                                    mPresenter.forgetPayPwd(mToken, verifyCode, payPwdConfirm);
                                }
                            } else {
                                showToast("两次密码不一致，请再次确认");
                            }
                        } else {
                            showToast("请输入确认新支付密码");
                        }
                    } else {
                        showToast(getString(R.string.pay_pwd_input_new));
                    }
                } else {
                    showToast("请输入验证码");
                }
                break;
        }
    }
    /**
     * 获取验证码成功
     */
    @Override
    public void getVerifyCodeSuccess() {
        hideLoading();
        showToast("发送验证码成功");
    }
    /**
     * 获取验证码失败
     */
    @Override
    public void getVerifyCodeFail(String msg) {
        hideLoading();
        if(msg.equals(Constant.LOGIN_ERROR)){
            exitLogin();
        }else {
            showToast(msg);
        }
    }
    /**
     * 修改支付密码成功
     */
    @Override
    public void forgetPayPwdSuccess() {
        showToast("修改成功");
        PersonInfoActivity.start(this);
    }
    /**
     * 修改支付密码失败
     */
    @Override
    public void forgetPayPwdFail(String msg) {
        hideLoading();
        if(msg.equals(Constant.LOGIN_ERROR)){
            exitLogin();
        }else {
            showToast(msg);
        }
    }

    /**
     * Inner class, so its callbacks reach mTvGetVerifyCode and the activity's resources directly.
     * Each tick re-applies the locked, grey state, and onFinish restores the label, clickability
     * and red colour.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onTick(long millisUntilFinished) {
            mTvGetVerifyCode.setClickable(false);
            // Division happens before concatenation, and integer division truncates: 42300 ms left
            // shows "42秒后重试".
            mTvGetVerifyCode.setText(millisUntilFinished/ 1000 + "秒后重试");
            mTvGetVerifyCode.setTextColor(getResources().getColor(R.color.bg_BFBFBF));
        }

        @Override
        public void onFinish() {
            mTvGetVerifyCode.setText("获取验证码");
            mTvGetVerifyCode.setClickable(true);
            mTvGetVerifyCode.setTextColor(getResources().getColor(R.color.red));
        }
    }
    
    
    @Override
    protected void onStop() {
        super.onStop();
        // Cancelling stops ticks from updating the button while the screen is stopped. The reset
        // below means that coming back shows a usable button even if less than 60 s have passed.
        if (mTimeCount != null) {
            mTimeCount.cancel();
        }
        // Guards the case where the view field has already been cleared by the binding's unbind.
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

    @Override
    public int setContentLayout() {
        return R.layout.activity_forget_pay_pwd;
    }
}
