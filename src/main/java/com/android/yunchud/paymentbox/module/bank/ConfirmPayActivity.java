/*
 * Final bank-payment step, where the user enters an SMS code and confirms an order, through
 * ConfirmPayPresenter. One of the start() overloads packs the order number, phone number, type and
 * flags into extras, and initData() reads them back, starts a 60-second resend countdown and wires
 * the click handlers. Tapping "next" sends the token, order number and code to bankStartPay; on
 * success the page forwards to a store or wallet finish page and closes itself. Tapping the code
 * button restarts the countdown and calls bankPayBefore. When the shop-order flag is set, both the
 * toolbar arrow and the hardware back key show a PayRemindPopup instead of closing at once.
 */
package com.android.yunchud.paymentbox.module.bank;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.base.Constant;
import com.android.yunchud.paymentbox.module.bank.contract.ConfirmPayContract;
import com.android.yunchud.paymentbox.module.bank.presenter.ConfirmPayPresenter;
import com.android.yunchud.paymentbox.module.mine.ShopCityOrderActivity;
import com.android.yunchud.paymentbox.module.store.ShopPayFinishActivity;
import com.android.yunchud.paymentbox.module.wallet.PayFinishActivity;
import com.android.yunchud.paymentbox.module.web.PrivacyAndRegisterActivity;
import com.android.yunchud.paymentbox.network.bean.BankPayBean;
import com.android.yunchud.paymentbox.network.bean.BankPayBeforeBean;
import com.android.yunchud.paymentbox.network.bean.ShopOrderBean;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;
import com.android.yunchud.paymentbox.utils.StringUtils;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;
import com.android.yunchud.paymentbox.view.PayRemindPopup;

public class ConfirmPayActivity extends BaseActivity implements ConfirmPayContract.View, View.OnClickListener {


    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_phone_number)
    TextView mTvPhoneNumber;
    @BindView(R.id.et_input_verify_code)
    EditText mEtInputVerifyCode;
    @BindView(R.id.tv_verify_code)
    TextView mTvVerifyCode;
    @BindView(R.id.tv_next)
    TextView mTvNext;
    @BindView(R.id.tv_protect)
    TextView mTvProtect;
    /**
     * Created in initPresenter() and nulled in onDestroyActivity(), so every presenter call below
     * is guarded by a null check.
     */
    private ConfirmPayPresenter mPresenter;
    private String mOrderNo;
    private String mPhoneNumber;
    /**
     * Payment type from the extras, defaulting to 0 when absent; it is only forwarded to
     * PayFinishActivity.
     */
    private int mType;
    private String mToken;
    /**
     * Set from the confirm_order extra; it picks both the back-navigation behaviour and which
     * finish page is opened after a successful payment.
     */
    private boolean mShopConfirmOrder;
    /**
     * Only the third start() overload supplies this, so after the other two it is null.
     */
    private ShopOrderBean mShopOrderBean;
    private TimeCount mTimeCount;
    private static final String KEY_ORDER_NO = "order_no";
    private static final String KEY_PHONE_NUMBER = "phone_number";
    private static final String KEY_TYPE = "type";
    private static final String KEY_CONFIRM_ORDER="confirm_order";
    private static final String KEY_SHOP_ORDER_BEAN="shop_order_bean";
    private static final String KEY_BACK_PAGE="back_page";
    /**
     * Only the second start() overload supplies this, so after the others getBoolean yields false.
     */
    private boolean mBackPage;
    /**
     * Created lazily on the first back press and reused; its listener is replaced on each show.
     */
    private PayRemindPopup mRemindPopup;

    /**
     * Leaves back_page and shop_order_bean unset, so the activity reads false and null for them.
     */
    public static void start(Activity activity, String orderNo, String phoneNumber, int type, boolean confirmOrder) {
        Intent intent = new Intent(activity, ConfirmPayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ORDER_NO, orderNo);
        bundle.putString(KEY_PHONE_NUMBER, phoneNumber);
        bundle.putInt(KEY_TYPE, type);
        bundle.putBoolean(KEY_CONFIRM_ORDER, confirmOrder);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
    public static void start(Activity activity, String orderNo, String phoneNumber, int type, boolean confirmOrder, boolean backPage) {
        Intent intent = new Intent(activity, ConfirmPayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ORDER_NO, orderNo);
        bundle.putString(KEY_PHONE_NUMBER, phoneNumber);
        bundle.putInt(KEY_TYPE, type);
        bundle.putBoolean(KEY_CONFIRM_ORDER, confirmOrder);
        bundle.putBoolean(KEY_BACK_PAGE,backPage);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * The bean travels as a Serializable extra and is cast back to ShopOrderBean in initData().
     */
    public static void start(Activity activity, String orderNo, String phoneNumber, int type, boolean confirmOrder, ShopOrderBean shopOrderBean) {
        Intent intent = new Intent(activity, ConfirmPayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ORDER_NO, orderNo);
        bundle.putString(KEY_PHONE_NUMBER, phoneNumber);
        bundle.putInt(KEY_TYPE, type);
        bundle.putBoolean(KEY_CONFIRM_ORDER, confirmOrder);
        bundle.putSerializable(KEY_SHOP_ORDER_BEAN, shopOrderBean);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_confirm_pay;
    }

    @Override
    public void initToolBar() {
        mToolbarTitle.setText(getString(R.string.confirm_order_pay));
        setToolBar(R.id.toolbar, new ToolBarOptions());
        // The toolbar arrow repeats the onKeyDown() logic so both ways back behave the same.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A tap is dropped whenever StringUtils.isNotFastClick() returns false.
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                if (mShopConfirmOrder) {
                    if (mRemindPopup == null) {
                        mRemindPopup = new PayRemindPopup(mActivity);
                    }
                    // The popup is made non-dismissable by an outside touch, so the user must
                    // choose continue or leave.
                    mRemindPopup.setOutSideTouchable(false);
                    mRemindPopup.setListener(new PayRemindPopup.onListener() {
                        @Override
                        public void onContinue() {
                            mRemindPopup.dismiss();
                        }

                        @Override
                        public void onLeave() {
                            mRemindPopup.dismiss();
                            // Leaving goes to the shop order list before this page finishes,
                            // rather than back to the previous screen.
                            ShopCityOrderActivity.start(mActivity);
                            finish();
                        }
                    });
                    mRemindPopup.showPopupWindow();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    public void initPresenter() {
        mPresenter = new ConfirmPayPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The login token is read once here and sent with every presenter call.
        mToken = SharedPreferenceUtils.getInstance(this).getString("login_token");
        if (getIntent() != null && getIntent().getExtras() != null) {
            mOrderNo = getIntent().getExtras().getString(KEY_ORDER_NO);
            mPhoneNumber = getIntent().getExtras().getString(KEY_PHONE_NUMBER);
            mType = getIntent().getExtras().getInt(KEY_TYPE);
            mShopConfirmOrder=getIntent().getExtras().getBoolean(KEY_CONFIRM_ORDER);
            // getSerializable returns null when the extra was not put, which the cast passes
            // through unchanged.
            mShopOrderBean = (ShopOrderBean) getIntent().getExtras().getSerializable(KEY_SHOP_ORDER_BEAN);
            mBackPage=getIntent().getExtras().getBoolean(KEY_BACK_PAGE);
        }
        // 60000 ms total with 1000 ms ticks gives about sixty onTick calls; the countdown starts
        // at once because the first code is assumed already sent by the caller.
        mTimeCount = new TimeCount(60000, 1000);
        mTimeCount.start();
        // The number is shown partly masked via StringUtils.hidePartNumber instead of in full.
        mTvPhoneNumber.setText(StringUtils.hidePartNumber(mPhoneNumber));


        // setFlags replaces the paint's existing flags, so anti-aliasing is set again together
        // with the underline.
        mTvProtect.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        mTvProtect.setOnClickListener(this);
        mTvNext.setOnClickListener(this);
        mTvVerifyCode.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_verify_code:
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                if (mPresenter != null) {
                    // The countdown restarts before the request is sent, so the button is locked
                    // even while loading or if the request fails.
                    mTimeCount.start();
                    showLoading("获取中...");
                    mPresenter.bankPayBefore(mToken, mOrderNo);
                }
                break;
            case R.id.tv_next:
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                // Surrounding whitespace is trimmed, so a code of only spaces counts as empty and
                // is rejected.
                String verifyCode = mEtInputVerifyCode.getText().toString().trim();
                if (TextUtils.isEmpty(verifyCode)) {
                    showToast("请输入验证码");
                    return;
                }
                // Loading is shown before the presenter check, so a null presenter leaves the
                // loading indicator showing.
                showLoading("确认中...");
                if (mPresenter != null) {
                    mPresenter.bankStartPay(mToken, mOrderNo, verifyCode);
                }
                break;
            case R.id.tv_protect:
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                PrivacyAndRegisterActivity.start(mActivity,"3");

                break;
        }
    }

    @Override
    public void bankPayBeforeSuccess(BankPayBeforeBean bankPayBeforeBean) {
        // A successful resend only needs the loading indicator removed; the countdown was already
        // restarted on the click.
        hideLoading();


    }

    @Override
    public void bankPayBeforeFail(String error) {
        hideLoading();
        // error must be non-null, since equals is called on it; the login-error value logs the
        // user out instead of showing a toast.
        if (error.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else
            showToast(error);
    }

    @Override
    public void bankStartPaySuccess(BankPayBean bankPayBean) {
        hideLoading();
        if (mShopConfirmOrder) {//从门店进来的
            ShopPayFinishActivity.start(mActivity, mShopOrderBean);
        } else {//回馈金进来
            // Wallet-side flow: type and back_page pass on unchanged to the finish page.
            PayFinishActivity.start(mActivity, mType,mBackPage);

        }
        // Finishing after starting the next page keeps this code-entry page out of the back stack.
        finish();
    }

    @Override
    public void bankStartPayFail(String error) {
        hideLoading();
        if (error.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else
            showToast(error);

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancelling on stop keeps ticks from updating a page that is no longer visible.
        if (mTimeCount != null) {
            mTimeCount.cancel();

        }
        // The button is reset to its ready state, so after returning the user can request a new
        // code at once.
        if (mTvVerifyCode != null) {
            mTvVerifyCode.setText("获取验证码");
            mTvVerifyCode.setClickable(true);
            mTvVerifyCode.setTextColor(getResources().getColor(R.color.text_333333));
        }
    }

    /**
     * Inner class, so its callbacks write straight to the outer activity's mTvVerifyCode.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            mTvVerifyCode.setText("获取验证码");
            mTvVerifyCode.setClickable(true);
            mTvVerifyCode.setTextColor(getResources().getColor(R.color.text_333333));

        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            mTvVerifyCode.setClickable(false);
            // Integer division floors the seconds, so 59500 ms left shows "59秒后重试".
            mTvVerifyCode.setText(millisUntilFinished / 1000 + "秒后重试");
            mTvVerifyCode.setTextColor(getResources().getColor(R.color.colorPrimary));

        }
    }

    @Override
    public void onDestroyActivity() {
        // Dropping the presenter makes any later click skip its network calls.
        mPresenter = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is intercepted; every other key goes to the default handling below.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mShopConfirmOrder) {
                if (mRemindPopup == null) {
                    mRemindPopup = new PayRemindPopup(mActivity);
                }
                mRemindPopup.setOutSideTouchable(false);
                mRemindPopup.setListener(new PayRemindPopup.onListener() {
                    @Override
                    public void onContinue() {
                        mRemindPopup.dismiss();
                    }

                    @Override
                    public void onLeave() {
                        mRemindPopup.dismiss();
                        ShopCityOrderActivity.start(mActivity);
                        finish();
                    }
                });
                mRemindPopup.showPopupWindow();
            } else {
                finish();
            }
            // back is fully handled here; the default handling would close the page behind the popup
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
