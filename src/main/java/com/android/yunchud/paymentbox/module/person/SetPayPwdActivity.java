/*
 * Shows a screen that either sets a payment password using an SMS verification code or changes an
 * existing one, picked by an int identity passed through the start intent. initData reads that
 * identity, shows the matching input group and loads the session token and phone from shared
 * preferences. onClick checks the fields and hands each request to SetPayPwdPresenter, which
 * answers through the success and fail callbacks here. Changing takes two steps: checkTradePwd
 * verifies the old password, then checkTradePwdSuccess sends the new one with changePayPwd. A
 * 60-second TimeCount locks the get-code button between requests, and onStop resets it.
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
import com.android.yunchud.paymentbox.module.person.contract.SetPayPwdContract;
import com.android.yunchud.paymentbox.module.person.presenter.SetPayPwdPresenter;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;

public class SetPayPwdActivity extends BaseActivity implements View.OnClickListener , SetPayPwdContract.View {

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.ll_set_pay_pwd)
    LinearLayout mLlSetPayPwd;
    @BindView(R.id.et_set_verify_code)
    EditText mEtSetVerifyCode;
    @BindView(R.id.tv_get_verify_code)
    TextView mTvGetVerifyCode;
    @BindView(R.id.et_set_pay_pwd)
    EditText mEtSetPayPwd;
    @BindView(R.id.et_set_pay_pwd_confirm)
    EditText mEtSetPayPwdConfirm;
    @BindView(R.id.ll_change_pay_pwd)
    LinearLayout mLlChangePayPwd;
    @BindView(R.id.et_change_old_pwd)
    EditText mEtChangeOldPwd;
    @BindView(R.id.et_change_new_pwd)
    EditText mEtChangeNewPwd;
    @BindView(R.id.et_change_confirm_new_pwd)
    EditText mEtChangeConfirmNewPwd;
    @BindView(R.id.tv_forget_pwd)
    TextView mTvForgetPwd;
    @BindView(R.id.tv_finish)
    TextView mTvFinish;

    /**
     * Created only in set mode (identity 0) in initData, so it stays null in change mode, which
     * onStop's null check allows for.
     */
    private TimeCount mTimeCount;

    //接受传递过来的identity
    private int mIdentity;

    /**
     * Session token read once from the "login_token" preference and passed to every presenter call
     * except sendVerifyCode.
     */
    private String mToken;

    /**
     * Phone read from "login_phone"; shown in mTvNumber and used as the target of the verification
     * code request.
     */
    private String mPhone;

    /**
     * Intent extra key that start writes and initData reads to carry the identity.
     */
    private static final String KEY_SET_PAY_PWD = "set_pay_pwd";

    private SetPayPwdPresenter mPresenter;

    @Override
    public int setContentLayout() {
        return R.layout.activity_set_pay_pwd;
    }

    /**
     * Identity 0 opens the screen in set mode; any other value opens change mode.
     */
    public static void start(Activity activity, int identity) {
        Intent intent = new Intent(activity, SetPayPwdActivity.class);
        intent.putExtra(KEY_SET_PAY_PWD, identity);
        activity.startActivity(intent);
    }

    @Override
    public void initToolBar() {
        setToolBar(R.id.toolbar, new ToolBarOptions());
    }

    @Override
    public void initPresenter() {
        mPresenter = new SetPayPwdPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // With no extras, mIdentity keeps its default of 0, so the screen opens in set mode.
        if (getIntent() != null && getIntent().getExtras() != null){
            mIdentity = getIntent().getExtras().getInt(KEY_SET_PAY_PWD);
        }
        //0：设置支付密码，其他：修改支付密码
        if (mIdentity == 0){
            mToolbarTitle.setText(getString(R.string.pay_pwd_title));
            // 60000 ms total with 1000 ms ticks makes the button count down once per second for a
            // minute.
            mTimeCount = new TimeCount(60000, 1000);
            mLlSetPayPwd.setVisibility(View.VISIBLE);
            mLlChangePayPwd.setVisibility(View.GONE);
            mTvForgetPwd.setVisibility(View.GONE);
        }else {
            mToolbarTitle.setText(getString(R.string.pay_pwd_change));
            mLlSetPayPwd.setVisibility(View.GONE);
            mLlChangePayPwd.setVisibility(View.VISIBLE);
            mTvForgetPwd.setVisibility(View.VISIBLE);
        }
        // Read in both modes, after the visible group is chosen.
        mToken = SharedPreferenceUtils.getInstance(mActivity).getString("login_token");
        mPhone = SharedPreferenceUtils.getInstance(mActivity).getString("login_phone");
        mTvGetVerifyCode.setOnClickListener(this);
        mTvFinish.setOnClickListener(this);
        mTvForgetPwd.setOnClickListener(this);
        mTvNumber.setText(mPhone);
    }

    //设置支付密码成功
    @Override
    public void setPayPwdSuccess() {
        hideLoading();
        showToast("设置成功");
        finish();
    }

    //设置支付密码失败
    @Override
    public void setPayPwdFail(String errorMsg) {
        hideLoading();
        // Constant.LOGIN_ERROR marks a session the server rejected, so the user is logged out
        // instead of shown the text; the other fail callbacks follow the same rule. errorMsg must
        // not be null, since equals is called on it.
        if (errorMsg.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(errorMsg);
        }
    }

    //修改支付密码成功（检查老密码是否正确）
    @Override
    public void checkTradePwdSuccess() {
        //检查老密码成功之后，调接口修改新支付密码
        if (mEtChangeConfirmNewPwd != null && mPresenter != null){
            // The new password is read from the confirm field, which onClick already checked
            // matches the new field. The loading dialog shown in onClick is not hidden here; it
            // stays up until changePayPwdSuccess or changePayPwdFail hides it.
            mPresenter.changePayPwd(mToken,mEtChangeConfirmNewPwd.getText().toString().trim());
        }
    }

    //修改支付密码失败（检查老密码）
    @Override
    public void checkTradePwdFail(String errorMsg) {
        hideLoading();
        if (errorMsg.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(errorMsg);
        }
    }

    //修改支付密码成功
    @Override
    public void changePayPwdSuccess() {
        hideLoading();
        showToast("修改成功");
        finish();
    }

    //修改支付密码失败
    @Override
    public void changePayPwdFail(String errorMsg) {
        hideLoading();
        if (errorMsg.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(errorMsg);
        }
    }

    /**
     * Inner, non-static class, so it can reach the activity's button and resources while it counts
     * down.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Clickable is set to false on every tick, so taps during the countdown cannot request
            // another code.
            mTvGetVerifyCode.setClickable(false);
            //设置按钮为灰色，这时是不能点击的
            mTvGetVerifyCode.setText(millisUntilFinished / 1000 + "秒后重试");
            mTvGetVerifyCode.setTextColor(getResources().getColor(R.color.bg_BFBFBF));
        }

        @Override
        public void onFinish() {
            //重新给button设置文字
            mTvGetVerifyCode.setText("获取验证码");
            //设置可点击
            mTvGetVerifyCode.setClickable(true);
            mTvGetVerifyCode.setTextColor(getResources().getColor(R.color.red));
        }

    }

    //获取验证码成功
    @Override
    public void getVerifyCodeSuccess() {
        hideLoading();
        showToast("获取验证码成功");
    }

    //获取验证码失败
    @Override
    public void getVerifyCodeFail(String errorMsg) {
        hideLoading();
        if (errorMsg.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(errorMsg);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_get_verify_code:
                // The countdown starts before the request result is known, so the button stays
                // locked even if sending fails.
                showLoading(getString(R.string.loading));
                //倒计时启动
                mTimeCount.start();
                //请求网络获取验证码
                if (mPresenter != null){
                    mPresenter.sendVerifyCode(mPhone,"6");
                }
                break;
            case R.id.tv_finish://完成、确认
                //首先判断是设置支付密码，还是修改支付密码
                if (mIdentity == 0){

                    String setVerifyCode = mEtSetVerifyCode.getText().toString().trim();
                    String setPayPwd = mEtSetPayPwd.getText().toString().trim();
                    String setPayPwdConfirm = mEtSetPayPwdConfirm.getText().toString().trim();

                    // The checks run in order and stop at the first failure: code, password,
                    // confirm, then match. Because the text is trimmed first, input made only of
                    // spaces counts as empty.
                    if (TextUtils.isEmpty(setVerifyCode)){
                        showToast("请输入验证码");
                        return;
                    }else if (TextUtils.isEmpty(setPayPwd)){
                        showToast("请输入支付密码");
                        return;
                    }else if (TextUtils.isEmpty(setPayPwdConfirm)){
                        showToast("请输入确认支付密码");
                        return;
                    }else if (!TextUtils.equals(setPayPwd,setPayPwdConfirm)){
                        showToast("两次密码不一致，请再次确认");
                        return;
                    }
                    //点击完成之后，进行网络请求，设置支付密码
                    showLoading(getString(R.string.loading));
                    if (mPresenter != null){
                        mPresenter.setPayPwd(mToken,setPayPwd,mEtSetVerifyCode.getText().toString());
                    }
                }else {
                    //先检查旧密码，若通过，调修改支付密码接口。没通过的话，修改失败
                    String oldPwd = mEtChangeOldPwd.getText().toString().trim();
                    String newPwd = mEtChangeNewPwd.getText().toString().trim();
                    String newConfirmPwd = mEtChangeConfirmNewPwd.getText().toString().trim();
                    // Change mode uses the same ordered checks. Only the old password is sent now;
                    // the new one waits until checkTradePwdSuccess.
                    if (TextUtils.isEmpty(oldPwd)){
                        showToast(getString(R.string.pay_pwd_input_old_pwd));
                        return;
                    }else if (TextUtils.isEmpty(newPwd)){
                        showToast(getString(R.string.pay_pwd_input_new_pwd));
                        return;
                    }else if (TextUtils.isEmpty(newConfirmPwd)){
                        showToast("请输入您的新支付密码");
                        return;
                    }else if (!TextUtils.equals(newPwd,newConfirmPwd)){
                        showToast("两次新密码不一致，请再次确认");
                        return;
                    }
                    //开始调接口，检查支付密码
                    showLoading(getString(R.string.loading));
                    if (mPresenter != null){
                        mPresenter.checkTradePwd(mToken,oldPwd);
                    }
                }
                break;
            case R.id.tv_forget_pwd://忘记密码之后，点击跳转ForgetPayPwdActivity

                ForgetPayPwdActivity.start(SetPayPwdActivity.this);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A CountDownTimer keeps ticking until it is cancelled. Here it is stopped and the button
        // is put back to clickable red text, so the user can request a code again on return.
        if (mTimeCount != null){
            mTimeCount.cancel();
        }
        if (mTvGetVerifyCode != null){
            mTvGetVerifyCode.setText("获取验证码");
            mTvGetVerifyCode.setClickable(true);
            mTvGetVerifyCode.setTextColor(getResources().getColor(R.color.red));
        }
    }

    @Override
    public void onDestroyActivity() {
        // With the presenter set to null, the null checks in onClick and checkTradePwdSuccess skip
        // any further requests.
        mPresenter = null;
    }
}
