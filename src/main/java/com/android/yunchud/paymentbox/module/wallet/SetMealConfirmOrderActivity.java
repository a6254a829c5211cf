/*
 * Shows a confirm-order screen for a set-meal purchase and starts payment through WeChat, Alipay,
 * a bank card or a payment channel listed by the server. start packs the amounts, order number and
 * back-page flag into intent extras, and initData reads them back. Each time the screen becomes
 * visible, onStart asks the presenter for the user's profile and the channel list, and the
 * presenter answers through the View callbacks below. Tapping confirm-pay picks one route. Results
 * arrive through presenter callbacks, an Alipay Handler message, a WXPayEvent on the event bus, or
 * onActivityResult. The three fixed checkboxes and the adapter's selected row are kept mutually
 * exclusive by onClick and onSelectType.
 */
package com.android.yunchud.paymentbox.module.wallet;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.ali.alipay.AlipayUtil;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.base.Constant;
import com.android.yunchud.paymentbox.event.WXPayEvent;
import com.android.yunchud.paymentbox.module.bank.ConfirmPayActivity;
import com.android.yunchud.paymentbox.module.person.NameIdentityActivity;
import com.android.yunchud.paymentbox.module.person.SetPayPwdActivity;
import com.android.yunchud.paymentbox.module.wallet.contract.SetMealConfirmOrderContract;
import com.android.yunchud.paymentbox.module.wallet.presenter.SetMealConfirmOrderPresenter;
import com.android.yunchud.paymentbox.module.web.PrivacyAndRegisterActivity;
import com.android.yunchud.paymentbox.network.bean.BankPayBeforeBean;
import com.android.yunchud.paymentbox.network.bean.PersonInfoBean;
import com.android.yunchud.paymentbox.network.bean.ThirdBankPayListBean;
import com.android.yunchud.paymentbox.network.bean.ThirdBankPayResultBean;
import com.android.yunchud.paymentbox.network.bean.WeChatPayBean;
import com.android.yunchud.paymentbox.network.bean.ZhiFuBaoPayBean;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;
import com.android.yunchud.paymentbox.utils.StringUtils;
import com.android.yunchud.paymentbox.utils.ToastUtil;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;
import com.android.yunchud.paymentbox.view.PayRemindPopup;
import com.android.yunchud.paymentbox.view.password.PasswordPopup;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.TreeMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SetMealConfirmOrderActivity extends BaseActivity implements SetMealConfirmOrderContract.View, View.OnClickListener, ThirdPayTypeAdapter.SelectThirdPayType {

    /**
     * Intent extra keys shared by start and initData; if the two disagree, the fields keep their
     * defaults (0, null or false).
     */
    private static final String KEY_DURATION = "duration";
    private static final String KEY_ALL_MONKEY = "all_monkey";
    private static final String KEY_MONKEY = "monkey";
    private static final String KEY_ORDER_NO = "order_no";
    private static final String KEY_BACK_PAGE = "back_page";

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_all_monkey)
    TextView mTvAllMonkey;
    @BindView(R.id.cb_wx)
    CheckBox mCbWx;
    @BindView(R.id.cb_zhiFuBao)
    CheckBox mCbZhiFuBao;
    @BindView(R.id.cb_bank)
    CheckBox mCbBank;
    @BindView(R.id.tv_confirm_pay)
    TextView mTvConfirmPay;
    @BindView(R.id.tv_protect)
    TextView mTvProtect;
    @BindView(R.id.third_pay_list)
    RecyclerView thidePayRecyclerView;
    /**
     * The same list instance is handed to the adapter, so thidBankPayTypeSuccess refills it in
     * place, and onClick indexes it by the adapter's selected position.
     */
    private ArrayList<ThirdBankPayListBean.DataBean> thirdPayType = new ArrayList<>();

    private int mDuration;
    /**
     * mAllMonkey is the amount sent with every payment request, while mMonkey is only displayed;
     * both are passed on exactly as received.
     */
    private String mAllMonkey;
    private String mMonkey;
    private String mOrderNo;
    /**
     * Login token read in initData and sent with every presenter call.
     */
    private String mToken;
    private SetMealConfirmOrderPresenter mPresenter;
    private PayRemindPopup mRemindPopup;
    /**
     * Stays 0 until personInfoSuccess fills it; inputPwd treats 0 as "no payment password set".
     */
    private int mHasPayPwd;
    private String mRealNameIdentity;
    private IWXAPI mIWXapi;
    private AlipayUtil mAlipayUtil;
    private boolean mBackPage;
    /**
     * Set by thidBankPaySuccess; once set, later bank or channel confirms reopen its pay URL
     * instead of submitting a new request.
     */
    private ThirdBankPayResultBean mThirdBankPayResultBean;
    private ThirdPayTypeAdapter mThirdPayTypeAdapter;

    /**
     * 支付宝支付结果异步处理
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only a message with what == 9000 is acted on; any other code is dropped without
            // feedback to the user.
            switch (msg.what) {
                case 9000:
                    showToast("支付成功");
                    PayFinishActivity.start(mActivity, 1, mBackPage);
                    // Finishing after PayFinishActivity starts keeps Back from returning to an
                    // order that is already paid.
                    finish();
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Example: start(a, 12, "99.00", "99.00", "NO1", true) puts five extras that initData reads
     * into mDuration, mAllMonkey, mMonkey, mOrderNo and mBackPage.
     */
    public static void start(Activity mActivity, int duration, String allMonkey, String monkey, String orderNo, boolean backPage) {

        Intent intent = new Intent(mActivity, SetMealConfirmOrderActivity.class);
        intent.putExtra(KEY_DURATION, duration);
        intent.putExtra(KEY_ALL_MONKEY, allMonkey);
        intent.putExtra(KEY_MONKEY, monkey);
        intent.putExtra(KEY_ORDER_NO, orderNo);
        intent.putExtra(KEY_BACK_PAGE, backPage);

        mActivity.startActivity(intent);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_confirm_order;
    }

    @Override
    public void initToolBar() {
        mToolbarTitle.setText(getString(R.string.confirm_order_title));
        setToolBar(R.id.toolbar, new ToolBarOptions());
    }

    @Override
    public void initPresenter() {
        mPresenter = new SetMealConfirmOrderPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without extras every field keeps its default, so a null mMonkey would be shown as "¥
        // null".
        if (getIntent() != null && getIntent().getExtras() != null) {
            mDuration = getIntent().getExtras().getInt(KEY_DURATION);
            mMonkey = getIntent().getExtras().getString(KEY_MONKEY);
            mAllMonkey = getIntent().getExtras().getString(KEY_ALL_MONKEY);
            mOrderNo = getIntent().getExtras().getString(KEY_ORDER_NO);
            mBackPage = getIntent().getExtras().getBoolean(KEY_BACK_PAGE);
        }

        // setFlags replaces the paint's existing flags with just underline and anti-aliasing.
        mTvProtect.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        mToken = SharedPreferenceUtils.getInstance(mActivity).getString("login_token");

        // The label shows mMonkey, while the payment calls send mAllMonkey.
        mTvAllMonkey.setText("¥ " + mMonkey);

        mCbWx.setOnClickListener(this);
        mCbZhiFuBao.setOnClickListener(this);
        mCbBank.setOnClickListener(this);
        mTvConfirmPay.setOnClickListener(this);
        mTvProtect.setOnClickListener(this);

        // Passing this as the listener routes row taps to onSelectType.
        mThirdPayTypeAdapter = new ThirdPayTypeAdapter(this, thirdPayType);
        thidePayRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        thidePayRecyclerView.setAdapter(mThirdPayTypeAdapter);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs again after returning from NameIdentityActivity or SetPayPwdActivity, so
        // the real-name and password state is refreshed before the next confirm. mPresenter is
        // null after onDestroyActivity.
        if (mPresenter != null) {
            //获取实名和支付密码
            mPresenter.personInfo(mToken);
            TreeMap<String, Object> paramsMap = new TreeMap<>();
            paramsMap.put("token", mToken);
            mPresenter.getBankPayList(paramsMap);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Each box is forced to checked even if it was already checked, so tapping the
            // selected box cannot leave nothing chosen; the three boxes act like a radio group.
            case R.id.cb_wx:
                mCbWx.setChecked(true);
                mCbZhiFuBao.setChecked(false);
                mCbBank.setChecked(false);
                // Clearing the adapter selection keeps a list channel from staying highlighted
                // next to a fixed option.
                mThirdPayTypeAdapter.setSelectPositon(-1);
                break;

            case R.id.cb_zhiFuBao:
                mCbWx.setChecked(false);
                mCbZhiFuBao.setChecked(true);
                mCbBank.setChecked(false);
                mThirdPayTypeAdapter.setSelectPositon(-1);
                break;

            case R.id.cb_bank:
                mCbWx.setChecked(false);
                mCbZhiFuBao.setChecked(false);
                mCbBank.setChecked(true);
                mThirdPayTypeAdapter.setSelectPositon(-1);
                break;

            case R.id.tv_confirm_pay:
                // Exactly one box or channel should be chosen, but the chain below takes the first
                // checked in WeChat, Alipay, bank (or a third-party channel) order.
                int thirdPay = mThirdPayTypeAdapter.getSelectPosition();
                if (!(mCbWx.isChecked() || mCbZhiFuBao.isChecked() || mCbBank.isChecked() || thirdPay >= 0)) {
                    showToast("请选择支付方式");
                    return;
                }

                // A repeated tap that StringUtils.isNotFastClick rejects is ignored silently,
                // after the selection check has already passed.
                if (!StringUtils.isNotFastClick()) {
                    return;
                }

                if (mCbWx.isChecked()) {
                    if (mPresenter != null) {
                        mPresenter.weChatPay(mToken, mOrderNo, mAllMonkey);
                    }
                } else if (mCbZhiFuBao.isChecked()) {
                    if (mPresenter != null) {
                        mPresenter.zhiFuBaoPay(mToken, mAllMonkey, mOrderNo);
                    }
                } else if (mCbBank.isChecked() || thirdPay >= 0) {
                    if (mThirdBankPayResultBean != null) {
                        ThirdBankPayListBean.DataBean bean = new ThirdBankPayListBean.DataBean();
                        bean.setPay_name("银行卡支付");
                        bean.setId("1000");
                        bean.setUrl(mThirdBankPayResultBean.getData().getPay_url());
                        ThirdBankPayActivity.start(this, bean);
                    } else {
                        TreeMap<String, Object> paramsMap = new TreeMap<>();
                        paramsMap.put("token", mToken);
                        paramsMap.put("pay_id", thirdPay >= 0 ? thirdPayType.get(thirdPay).getId() : "1000");
                        paramsMap.put("price", mAllMonkey);
                        paramsMap.put("order_no", mOrderNo);
                        // The success reply arrives in thidBankPaySuccess, which caches it and
                        // opens ThirdBankPayActivity.
                        mPresenter.sumbitBanPay(paramsMap);
                    }
                }
                break;

            case R.id.tv_protect:
                // The argument "3" is passed to PrivacyAndRegisterActivity as-is.
                PrivacyAndRegisterActivity.start(mActivity, "3");
                break;
        }
    }

    /**
     * 输入支付密码
     */
    public void inputPwd() {

        // The checks run in order: real name first, then payment password. Either one missing
        // shows a dialog and returns. Only when both pass does the password popup open, and a
        // correct password then leads through checkTradePwdSuccess to bankPayBefore.
        if (TextUtils.isEmpty(mRealNameIdentity)) {

            new MaterialDialog.Builder(this).canceledOnTouchOutside(false)
                    .title(getString(R.string.remind))
                    .content("当前需要实名认证，需要去认证吗？")
                    .negativeText(getString(R.string.cancel))
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    }).positiveText(getString(R.string.confirm)).onPositive(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    NameIdentityActivity.start(mActivity);
                }
            }).show();

            return;
        }

        // 0 also holds before personInfoSuccess has answered, so an early call shows this dialog.
        if (0 == mHasPayPwd) {
            new MaterialDialog.Builder(this).canceledOnTouchOutside(false)
                    .title(getString(R.string.remind))
                    .content("当前未设置支付密码，需要去设置吗？")
                    .negativeText(getString(R.string.cancel))
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    }).positiveText(getString(R.string.confirm)).onPositive(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    SetPayPwdActivity.start(mActivity, mHasPayPwd);
                }
            }).show();

            return;
        }

        final PasswordPopup popup = new PasswordPopup(this);
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        //设置popupwindow底部距离屏幕底部为0
        int y = getWindow().getDecorView().getHeight() - rect.bottom;
        popup.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM, 0, y);
        popup.setListener(new PasswordPopup.OnPopWindowClickListener() {
            @Override
            public void onPopWindowClickListener(String psw, boolean currentFull) {
                // The listener may fire before all digits are entered; only a full entry closes
                // the popup and sends the password for checking.
                if (currentFull) {
                    popup.dismiss();
                    if (mPresenter != null) {
                        mPresenter.checkTradePwd(mToken, psw);
                    }
                }
            }
        });
    }

    @Override
    public void personInfoSuccess(PersonInfoBean data) {
        // Both values are only stored here; inputPwd reads them later.
        mHasPayPwd = data.getIs_pinpass();
        mRealNameIdentity = data.getReal_name();
    }

    @Override
    public void personInfoFail(String des) {
        hideLoading();
        // The same pattern appears in every fail callback: Constant.LOGIN_ERROR signs the user
        // out, and any other message is shown as a toast.
        if (des.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(des);
        }
    }

    @Override
    public void checkTradePwdSuccess() {
        // The loading indicator stays up through bankPayBefore; its fail callback hides it, and
        // its success path finishes the activity.
        showLoading("支付中...");
        if (mPresenter != null) {
            mPresenter.bankPayBefore(mToken, mOrderNo);
        }
    }

    @Override
    public void checkTradePwdFail(String des) {
        hideLoading();
        if (des.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(des);
        }
    }

    @Override
    public void weChatPaySuccess(final WeChatPayBean data) {
        // The API is registered before sendReq, and the request is sent on a new thread. The
        // payment result does not return here but through onEvent.
        mIWXapi = WXAPIFactory.createWXAPI(this, null);
        mIWXapi.registerApp("YOUR_WECHAT_APP_ID");
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayReq request = new PayReq();
                request.appId = "YOUR_WECHAT_APP_ID";
                request.partnerId = data.getPartnerid();
                request.prepayId = data.getPrepayid();
                request.packageValue = data.getPackageX();
                request.nonceStr = data.getNoncestr();
                request.timeStamp = data.getTimestamp();
                request.sign = data.getSign();
                mIWXapi.sendReq(request);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void weChatPayFail(String des) {
        hideLoading();
        if (des.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(des);
        }
    }

    /**
     * Delivered on the main thread whenever this activity is registered with EventBus. Code "0"
     * completes the order, "-1" and "-2" show a failure toast, and other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WXPayEvent event) {
        switch (event.getCode()) {
            case "0":
                showToast("支付成功");
                PayFinishActivity.start(mActivity, 1, mBackPage);
                finish();
                break;
            case "-1":
            case "-2":
                showToast("支付失败");
                break;
        }
    }

    @Override
    public void zhiFuBaoPaySuccess(ZhiFuBaoPayBean data) {
        hideLoading();
        // A fresh AlipayUtil is built for each payment, and its result comes back through
        // mHandler.
        mAlipayUtil = new AlipayUtil(this, mHandler);
        mAlipayUtil.pay(data.getSign());
    }

    @Override
    public void zhiFuBaoPayFail(String des) {
        hideLoading();
        if (des.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(des);
        }
    }

    @Override
    public void bankPayBeforeSuccess(BankPayBeforeBean data) {
        // The values 1 and false are passed to ConfirmPayActivity as-is, and finishing this screen
        // hands the rest of the card flow to that activity.
        ConfirmPayActivity.start(this, data.getInfo().getMerOrderNo(), data.getInfo().getBank_phone(), 1, false, mBackPage);
        finish();
    }

    @Override
    public void bankPayBeforeFail(String des) {
        hideLoading();
        if (des.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(des);
        }
    }

    @Override
    public void onDestroyActivity() {
        // With the presenter cleared, onStart and the null-checked click paths skip their calls.
        mPresenter = null;
    }

    @Override
    public void thidBankPayTypeSuccess(ThirdBankPayListBean data) {
        // Clearing and refilling keeps the adapter pointed at the same list; empty data leaves an
        // empty list.
        thirdPayType.clear();
        thirdPayType.addAll(data.getData());
        mThirdPayTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void thidBankPayTypeFail(String des) {
        hideLoading();
        if (des.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(des);
        }
    }

    @Override
    public void thidBankPaySuccess(ThirdBankPayResultBean data) {
        // Caching the result lets the next bank confirm reuse this URL; the bean is built the same
        // way as in onClick.
        this.mThirdBankPayResultBean = data;
        ThirdBankPayListBean.DataBean bean = new ThirdBankPayListBean.DataBean();
        bean.setPay_name("银行卡支付");
        bean.setId("1000");
        bean.setUrl(mThirdBankPayResultBean.getData().getPay_url());
        ThirdBankPayActivity.start(this, bean);
    }

    @Override
    public void thidBankPayFail(String des) {
        hideLoading();
        if (des.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(des);
        }
    }

    @Override
    public void onSelectType(int pos) {
        // Selecting a row clears the three fixed boxes, mirroring onClick, which clears the row
        // when a box is picked.
        mThirdPayTypeAdapter.setSelectPositon(pos);
        mCbWx.setChecked(false);
        mCbZhiFuBao.setChecked(false);
        mCbBank.setChecked(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK closes the screen with a toast; every other result
        // is ignored.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            //表示第三方充值成功
            ToastUtil.showToast(getActivity(), "充值成功");
            finish();

        }
    }
}
