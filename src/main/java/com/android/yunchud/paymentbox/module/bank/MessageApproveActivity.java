/*
 * Phone SMS-code step of bank-card verification, going through
 * MessageApprovePresenter.bankIdentityOrSign. The phone number and a request-message id come in as
 * extras; initData() shows the number and starts a 60-second countdown that keeps the resend
 * button locked. Resending calls the presenter with "01" and empty values, and a success stores
 * the new request-message id and restarts the countdown. Submitting sends "02" with the entered
 * code and the stored id; its success opens BankCardActivity and closes this page.
 */
package com.android.yunchud.paymentbox.module.bank;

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
import com.android.yunchud.paymentbox.base.Constant;
import com.android.yunchud.paymentbox.module.bank.contract.MessageApproveContract;
import com.android.yunchud.paymentbox.module.bank.presenter.MessageApprovePresenter;
import com.android.yunchud.paymentbox.network.bean.BankIdentityBean;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;
import com.android.yunchud.paymentbox.utils.StringUtils;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;

/**
 * 手机验证码验证
 */

public class MessageApproveActivity extends BaseActivity implements MessageApproveContract.View, View.OnClickListener {


    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_phone_number)
    TextView mTvPhoneNumber;
    @BindView(R.id.et_verity_code)
    EditText mEtVerifyCode;
    @BindView(R.id.tv_get_verify_code)
    TextView mTvGetVerifyCode;
    @BindView(R.id.tv_next)
    TextView mTvNext;
    /**
     * Set in initPresenter() and nulled in onDestroyActivity(); the clicks check it before every
     * call.
     */
    private MessageApprovePresenter mPresenter;
    private String mToken;
    private static final String PHONE_NUMBER_KEY = "phone_number_key";
    private static final String KEY_REQ_MSG_ID="req_msg_id";
    private String mPhoneNumber;
    /**
     * Starts as the id passed in and is replaced after each successful resend, so a submit always
     * carries the latest one.
     */
    private String mReqMsgId;
    private String mVerifyCode;
    private TimeCount mTimeCount;

    /**
     * Extras are put straight on the Intent, and initData() reads them back through getExtras().
     */
    public static void start(Activity activity, String phoneNumber,String reqMsgId) {
        Intent intent = new Intent(activity, MessageApproveActivity.class);
        intent.putExtra(PHONE_NUMBER_KEY, phoneNumber);
        intent.putExtra(KEY_REQ_MSG_ID,reqMsgId);
        activity.startActivity(intent);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_message_approve;
    }

    @Override
    public void initToolBar() {
        mToolbarTitle.setText(getString(R.string.bank_phone_msg_title));
        setToolBar(R.id.toolbar, new ToolBarOptions());
    }

    @Override
    public void initPresenter() {
        mPresenter = new MessageApprovePresenter(this, this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mToken = SharedPreferenceUtils.getInstance(this).getString("login_token");
        if (getIntent() != null && getIntent().getExtras() != null) {
            mPhoneNumber = getIntent().getExtras().getString(PHONE_NUMBER_KEY);
            mReqMsgId=getIntent().getExtras().getString(KEY_REQ_MSG_ID);
            // The number is shown in full here, unlike the masked display on the payment
            // confirmation page.
            mTvPhoneNumber.setText(mPhoneNumber);
        }
        mTvGetVerifyCode.setOnClickListener(this);
        mTvNext.setOnClickListener(this);
        // The timer is created only once, so if initData() runs again the same instance is reused.
        if (mTimeCount == null) {
            mTimeCount = new TimeCount(60000, 1000);
        }
        // The countdown starts at once because the first code was requested before this page
        // opened.
        mTimeCount.start();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_get_verify_code://重新获取验证码
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                if (mPresenter != null) {
                    showLoading("正在获取...");
                    // A resend passes empty code and id values; the countdown restarts only when
                    // this request succeeds.
                    mPresenter.bankIdentityOrSign(mToken, "01", "","");
                }
                break;
            case R.id.tv_next:
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                // Trimmed input is kept in a field, so a code of only spaces is rejected below.
                mVerifyCode = mEtVerifyCode.getText().toString().trim();
                if (TextUtils.isEmpty(mVerifyCode)) {
                    showToast("请输入验证码");
                    return;
                }
                showLoading(getString(R.string.loading));
                if (mPresenter != null) {
                    mPresenter.bankIdentityOrSign(mToken, "02", mVerifyCode,mReqMsgId);
                }

                break;
        }
    }

    @Override
    public void bankIdentityOrSignSuccess(BankIdentityBean bankIdentityBean, String type) {
        hideLoading();
        // The type passed back from the presenter tells the two request kinds apart, so both share
        // one success callback.
        if (type.equals("01")) {//获取验证码
            mReqMsgId=bankIdentityBean.getInfo().getReqMsgId();
            if (mTimeCount != null) {
                mTimeCount.start();
            }
        }
        if (type.equals("02")) {
            // A successful code check moves on to the bank card page, and finish() drops this page
            // from the back stack.
            BankCardActivity.start(this);
            finish();
        }

    }

    @Override
    public void bankIdentityOrSignFail(String error) {
        hideLoading();
        // The login-error value logs the user out; any other message is shown as a toast.
        if (error.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        }else{
            showToast(error);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mTimeCount != null) {
            mTimeCount.cancel();
        }
        // On stop the countdown is dropped and the button is unlocked in red, the same state that
        // onFinish() sets.
        if (mTvGetVerifyCode != null) {
            mTvGetVerifyCode.setText("获取验证码");
            mTvGetVerifyCode.setClickable(true);
            mTvGetVerifyCode.setTextColor(getResources().getColor(R.color.red));
        }

    }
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
            // Floor division of the milliseconds left, e.g. 30999 ms shows "30秒后重试".
            mTvGetVerifyCode.setText(millisUntilFinished / 1000 + "秒后重试");
            mTvGetVerifyCode.setTextColor(getResources().getColor(R.color.text_ff888888));

        }
    }

    @Override
    public void onDestroyActivity() {
        // With the presenter gone, later clicks skip their network requests.
        mPresenter = null;
    }
}
