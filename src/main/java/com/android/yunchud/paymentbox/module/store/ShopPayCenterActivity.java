/*
 * Runs the checkout screen for a store order: it receives the order in the launch intent, shows
 * its total price, and lets the user pay by one of five methods chosen through checkboxes. On
 * every onStart it asks the presenter for the user's profile, and the profile fixes the
 * pay-password flag, the real-name value, the balances and whether the bank option or the
 * bind-card link is shown. Confirming either checks the trade password first (carbon, wallet,
 * bank) or goes straight to creating a WeChat or Alipay payment. The presenter answers through the
 * View callbacks below, and third-party results come back through mHandler (Alipay) or a
 * WXPayEvent (WeChat), each opening ShopPayFinishActivity on success. The back key and the toolbar
 * arrow both show a reminder popup instead of leaving at once.
 */
package com.android.yunchud.paymentbox.module.store;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.ali.alipay.AlipayUtil;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.base.Constant;
import com.android.yunchud.paymentbox.event.WXPayEvent;
import com.android.yunchud.paymentbox.module.bank.BankCardActivity;
import com.android.yunchud.paymentbox.module.bank.ConfirmPayActivity;
import com.android.yunchud.paymentbox.module.mine.ShopCityOrderActivity;
import com.android.yunchud.paymentbox.module.person.NameIdentityActivity;
import com.android.yunchud.paymentbox.module.person.SetPayPwdActivity;
import com.android.yunchud.paymentbox.module.store.contract.ShopPayCenterContract;
import com.android.yunchud.paymentbox.module.store.presenter.ShopPayCenterPresenter;
import com.android.yunchud.paymentbox.module.wallet.RechargeWalletActivity;
import com.android.yunchud.paymentbox.module.web.PrivacyAndRegisterActivity;
import com.android.yunchud.paymentbox.network.bean.BankPayBeforeBean;
import com.android.yunchud.paymentbox.network.bean.PersonInfoBean;
import com.android.yunchud.paymentbox.network.bean.ShopOrderBean;
import com.android.yunchud.paymentbox.network.bean.WeChatPayBean;
import com.android.yunchud.paymentbox.network.bean.ZhiFuBaoPayBean;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;
import com.android.yunchud.paymentbox.utils.StringUtils;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;
import com.android.yunchud.paymentbox.view.PayDeficiencyPopup;
import com.android.yunchud.paymentbox.view.PayRemindPopup;
import com.android.yunchud.paymentbox.view.password.PasswordPopup;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the contract View so the presenter can call the success and fail methods below, and
 * OnClickListener so every view wired in initData shares the one onClick switch.
 */
public class ShopPayCenterActivity extends BaseActivity implements ShopPayCenterContract.View, View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.cb_wx)
    CheckBox mCbWx;
    @BindView(R.id.cb_carbon)
    CheckBox mCbCarbon;
    @BindView(R.id.cb_wallet)
    CheckBox mCbWallet;
    @BindView(R.id.cb_zhiFuBao)
    CheckBox mCbZhiFuBao;
    @BindView(R.id.tv_confirm_pay)
    TextView mTvConfirmPay;
    @BindView(R.id.tv_band)
    TextView mTvBand;
    @BindView(R.id.cb_bank)
    CheckBox mCbBank;
    @BindView(R.id.ll_pay_wallet)
    LinearLayout mLlPayWallet;
    @BindView(R.id.tv_wallet_monkey)
    TextView mTvWalletMonkey;
    @BindView(R.id.tv_carbon_monkey)
    TextView mTvCarbonMonkey;
    @BindView(R.id.tv_monkey)
    TextView mTvMonkey;
    @BindView(R.id.tv_protect)
    TextView mTvProtect;

    /**
     * Extras key for the serializable order bean; both start overloads write it and initData reads
     * it back.
     */
    private static final String KEY_SHOP_ORDER_BEAN = "shop_order_bean";
    private ShopPayCenterPresenter mPresenter;

    private ShopOrderBean mBean;
    private String mToken;
    /**
     * Copied from getIs_pinpass in personInfoSuccess; 0 makes inputPwd offer the set-password
     * screen instead of the keypad. It keeps its default 0 until the first profile response
     * arrives, so a tap on a password method before then shows that dialog.
     */
    private int mHasPayPwd;
    private IWXAPI mWxapi;
    private AlipayUtil mAlipayUtil;
    /**
     * Real name from the profile; while it is empty or not yet loaded, bank payment and the
     * bind-card link both show the real-name dialog instead.
     */
    private String mRealNameIdentity;


    /**
     * Starts without the confirm flag, so getBoolean in initData gets its default false and
     * leaving through the reminder popup uses onBackPressed.
     */
    public static void start(Activity activity, ShopOrderBean bean) {
        Intent intent = new Intent(activity, ShopPayCenterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_SHOP_ORDER_BEAN, bean);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Extras key for the confirm flag written by the three-argument start.
     */
    private static final String KEY_CONFIRM_ORDER = "confirm_order";

    /**
     * With hasConfirmOrder true, leaving through the reminder popup opens the order list and
     * finishes this screen, and the flag is also passed on to ConfirmPayActivity for bank payment.
     */
    public static void start(Activity activity, ShopOrderBean bean, boolean hasConfirmOrder) {
        Intent intent = new Intent(activity, ShopPayCenterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_SHOP_ORDER_BEAN, bean);
        bundle.putBoolean(KEY_CONFIRM_ORDER, hasConfirmOrder);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Read once in initData; chooses the leave path in both reminder listeners and goes to
     * ConfirmPayActivity.
     */
    private boolean mConfirmOrder;

    @Override
    public void initToolBar() {
        mToolbarTitle.setText(getString(R.string.good_order_center));
        ToolBarOptions toolBarOptions = new ToolBarOptions();
        setToolBar(R.id.toolbar, toolBarOptions);
        // The toolbar arrow repeats the back-key handling in onKeyDown, so both exits go through
        // the same reminder popup.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is built once and reused; the listener is set again on each tap,
                // replacing the previous one.
                if (mRemindPopup == null)
                    mRemindPopup = new PayRemindPopup(mActivity);
                mRemindPopup.setOutSideTouchable(false);
                mRemindPopup.setListener(new PayRemindPopup.onListener() {
                    @Override
                    public void onContinue() {
                        mRemindPopup.dismiss();
                    }

                    @Override
                    public void onLeave() {
                        mRemindPopup.dismiss();
                        // Leaving after a confirmed order goes to the order list and closes this
                        // screen; otherwise it is a normal back step.
                        if (mConfirmOrder) {
                            ShopCityOrderActivity.start(mActivity);
                            finish();
                        } else {
                            onBackPressed();
                        }
                    }
                });
                mRemindPopup.showPopupWindow();
            }
        });
    }

    /**
     * Shared by the toolbar listener and onKeyDown, so both reuse one popup instance.
     */
    private PayRemindPopup mRemindPopup;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the activity only closes through the popup's
        // leave choice; every other key goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mRemindPopup == null)
                mRemindPopup = new PayRemindPopup(mActivity);
            mRemindPopup.setOutSideTouchable(false);
            mRemindPopup.setListener(new PayRemindPopup.onListener() {
                @Override
                public void onContinue() {
                    mRemindPopup.dismiss();
                }

                @Override
                public void onLeave() {
                    mRemindPopup.dismiss();
                    if (mConfirmOrder) {
                        ShopCityOrderActivity.start(mActivity);
                        finish();
                    } else {
                        // Calling onBackPressed directly does not pass through onKeyDown, so the
                        // popup is not shown a second time.
                        onBackPressed();
                    }
                }
            });
            mRemindPopup.showPopupWindow();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initPresenter() {
        mPresenter = new ShopPayCenterPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        if (getIntent() != null && getIntent().getExtras() != null) {
            // The bean is used for the price shown here and for every payment request and finish
            // screen.
            mBean = (ShopOrderBean) getIntent().getExtras().getSerializable(KEY_SHOP_ORDER_BEAN);
            mConfirmOrder = getIntent().getExtras().getBoolean(KEY_CONFIRM_ORDER);
        }

        // Underlines the agreement link text while keeping anti-aliasing on, since setFlags
        // replaces all paint flags.
        mTvProtect.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // The login token is read once and sent with every presenter request on this screen.
        mToken = SharedPreferenceUtils.getInstance(mActivity).getString("login_token");

        mTvMonkey.setText("¥" + mBean.getAll_price());

        mCbCarbon.setOnClickListener(this);
        mCbWallet.setOnClickListener(this);
        mCbWx.setOnClickListener(this);
        mCbZhiFuBao.setOnClickListener(this);
        mTvBand.setOnClickListener(this);
        mCbBank.setOnClickListener(this);
        mTvConfirmPay.setOnClickListener(this);
        mTvProtect.setOnClickListener(this);
        mLlPayWallet.setOnClickListener(this);

    }

    @Override
    protected void onStart() {
        super.onStart();

        // Refreshing on each onStart means that coming back from recharge, set-password, real-name
        // or bank-card screens shows the new balances and flags.
        if (mPresenter != null) mPresenter.personInfo(mToken);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ll_pay_wallet://充值钱包
                RechargeWalletActivity.start(this, true);
                break;
            case R.id.tv_protect:
                PrivacyAndRegisterActivity.start(mActivity, "3");
                break;
            case R.id.tv_confirm_pay:

                // Confirm needs one checked method; with none, a toast is shown and nothing else
                // happens.
                if (!mCbCarbon.isChecked() && !mCbWallet.isChecked()
                        && !mCbWx.isChecked() && !mCbZhiFuBao.isChecked() && !mCbBank.isChecked()) {
                    showToast("请选择支付方式");
                    return;
                }

                // A false result from StringUtils.isNotFastClick ends the tap here, before any
                // dialog, popup or request.
                if (!StringUtils.isNotFastClick()) return;

                // Because the checkbox handlers leave at most one box checked, one branch runs.
                // Type codes passed through inputPwd are 1 for carbon, 0 for wallet and 2 for
                // bank, and come back unchanged in checkTradePwdSuccess. WeChat and Alipay skip
                // the password.
                if (mCbCarbon.isChecked())
                    inputPwd(1);
                else if (mCbWallet.isChecked())
                    inputPwd(0);
                else if (mCbWx.isChecked()) {
                    if (mPresenter != null)
                        mPresenter.weChatPay(mToken, mBean.getOrder_sn(), mBean.getAll_price());
                } else if (mCbZhiFuBao.isChecked()) {
                    if (mPresenter != null)
                        mPresenter.zhiFuBaoPay(mToken, mBean.getAll_price(), mBean.getOrder_sn());
                } else if (mCbBank.isChecked())
                    inputPwd(2);

                break;
            case R.id.tv_band:

                // The bind-card link is only visible while the bank is not bound (see
                // personInfoSuccess), and binding needs a real name first.
                if (TextUtils.isEmpty(mRealNameIdentity)) {
                    new MaterialDialog.Builder(ShopPayCenterActivity.this)
                            .canceledOnTouchOutside(false)
                            .title(getString(R.string.remind))
                            .content("当前需要实名认证，需要去认证吗？")
                            .negativeText(getString(R.string.cancel))
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    dialog.dismiss();
                                }
                            })
                            .positiveText(getString(R.string.confirm))
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    NameIdentityActivity.start(mActivity);
                                }
                            })
                            .show();
                } else
                    BankCardActivity.start(mActivity);

                break;
            // These five cases make the checkboxes act as one radio group. A CheckBox toggles
            // itself before onClick runs, so setting the tapped one back to true keeps it checked
            // even when it is tapped twice.
            case R.id.cb_carbon:
                mCbCarbon.setChecked(true);
                mCbWallet.setChecked(false);
                mCbWx.setChecked(false);
                mCbZhiFuBao.setChecked(false);
                mCbBank.setChecked(false);
                break;
            case R.id.cb_wallet:
                mCbCarbon.setChecked(false);
                mCbWallet.setChecked(true);
                mCbWx.setChecked(false);
                mCbZhiFuBao.setChecked(false);
                mCbBank.setChecked(false);
                break;
            case R.id.cb_wx:
                mCbCarbon.setChecked(false);
                mCbWallet.setChecked(false);
                mCbWx.setChecked(true);
                mCbZhiFuBao.setChecked(false);
                mCbBank.setChecked(false);
                break;
            case R.id.cb_zhiFuBao:
                mCbCarbon.setChecked(false);
                mCbWallet.setChecked(false);
                mCbWx.setChecked(false);
                mCbZhiFuBao.setChecked(true);
                mCbBank.setChecked(false);
                break;
            case R.id.cb_bank:
                mCbCarbon.setChecked(false);
                mCbWallet.setChecked(false);
                mCbWx.setChecked(false);
                mCbZhiFuBao.setChecked(false);
                mCbBank.setChecked(true);
                break;
            default:
                break;
        }

    }

    /**
     * Gate before any password-protected payment: bank payment needs a real name, every type needs
     * a pay password, and only then is the keypad popup shown, whose input goes to checkTradePwd
     * with the same type.
     */
    public void inputPwd(final int type) {

        // Only the bank type (2) needs a real name; carbon and wallet go on to the password check.
        if (TextUtils.isEmpty(mRealNameIdentity) && type == 2) {
            new MaterialDialog.Builder(ShopPayCenterActivity.this)
                    .canceledOnTouchOutside(false)
                    .title(getString(R.string.remind))
                    .content("当前需要实名认证，需要去认证吗？")
                    .negativeText(getString(R.string.cancel))
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .positiveText(getString(R.string.confirm))
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            NameIdentityActivity.start(mActivity);
                        }
                    })
                    .show();
            return;
        }

        // mHasPayPwd here is 0, and that value is passed to SetPayPwdActivity; the refreshed flag
        // is picked up by the next onStart.
        if (mHasPayPwd == 0) {
            new MaterialDialog.Builder(ShopPayCenterActivity.this)
                    .canceledOnTouchOutside(false)
                    .title(getString(R.string.remind))
                    .content("当前未设置支付密码，需要去设置吗？")
                    .negativeText(getString(R.string.cancel))
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .positiveText(getString(R.string.confirm))
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            SetPayPwdActivity.start(mActivity, mHasPayPwd);
                        }
                    })
                    .show();
        } else {
            // A new keypad popup is made for each attempt, so no input carries over from a
            // previous one.
            final PasswordPopup popup = new PasswordPopup(this);
            Rect rect = new Rect();
            // 获取窗口可见区域
            getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            // 获取屏幕的高度
            int screenHeight = getWindow().getDecorView().getHeight();
            // 计算底部被遮挡的高度
            int statusBarHeight = screenHeight - rect.bottom;
            // The offset lifts the popup above the area hidden at the bottom; e.g. a decor height
            // of 1920 and a visible bottom of 1800 give an offset of 120 pixels.
            popup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, statusBarHeight);
            popup.setListener(new PasswordPopup.OnPopWindowClickListener() {
                @Override
                public void onPopWindowClickListener(String input, boolean isDismiss) {
                    // Only a callback with isDismiss true submits the input; the verifying loader
                    // shown here is hidden in checkTradePwdSuccess or checkTradePwdFail.
                    if (isDismiss) {
                        popup.dismiss();
                        if (mPresenter != null) {
                            showLoading("验证中...");
                            mPresenter.checkTradePwd(mToken, input, type);
                        }
                    }
                }
            });
        }
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_shop_pay_center;
    }

    @Override
    public void onDestroyActivity() {
        // Every later presenter call is guarded by a null check, so callbacks arriving after
        // destruction send no further requests.
        mPresenter = null;
    }

    @Override
    public void personInfoSuccess(PersonInfoBean bean) {
        mHasPayPwd = bean.getIs_pinpass();
        mRealNameIdentity = bean.getReal_name();

        // The view check guards against a response arriving when the bound views are gone; the two
        // flags above are stored either way.
        if (mTvWalletMonkey != null) {
            mTvWalletMonkey.setText("（可用余额¥" + StringUtils.getMoneyEllipsis(bean.getAccount_money()) + "）");
            mTvCarbonMonkey.setText("（可用余额¥" + bean.getTb_money() + "）");

            // The epay status string is parsed as an integer; any nonzero value shows the bank
            // checkbox and hides the bind link, and 0 does the opposite.
            if (Integer.valueOf(bean.getEpay_status()) != 0) {
                mTvBand.setVisibility(View.GONE);
                mCbBank.setVisibility(View.VISIBLE);
            } else {
                mTvBand.setVisibility(View.VISIBLE);
                mCbBank.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void personInfoFail(String error) {
        hideLoading();
        // Same pattern as every fail callback here: the login-error constant logs the user out,
        // any other message is shown as a toast.
        if (error.equals(Constant.LOGIN_ERROR))
            exitLogin();
        else
            showToast(error);
    }

    @Override
    public void checkTradePwdSuccess(int type) {
        // The verifying loader is swapped for a paying loader, which the carbon and wallet
        // callbacks hide.
        hideLoading();
        showLoading("支付中...");
        if (mPresenter != null) {
            // Carbon and wallet call the same request and pass the type for the presenter to tell
            // them apart; type 2 starts bank pre-payment instead.
            if (type == 0)
                mPresenter.payCarbonAndWallet(mToken, mBean.getAll_price(), mBean.getOrder_sn(), type);
            else if (type == 1)
                mPresenter.payCarbonAndWallet(mToken, mBean.getAll_price(), mBean.getOrder_sn(), type);
            else
                mPresenter.bankPayBefore(mToken, mBean.getOrder_sn());
        }
    }

    @Override
    public void checkTradePwdFail(String error) {
        hideLoading();
        if (error.equals(Constant.LOGIN_ERROR))
            exitLogin();
        else
            showToast(error);
    }

    @Override
    public void payCarbonAndWalletSuccess() {
        hideLoading();
        showToast("支付成功");
        // The finish screen gets the same order bean; this activity stays in the task.
        ShopPayFinishActivity.start(mActivity, mBean);
    }

    private PayDeficiencyPopup mDeficiencyPopup;

    @Override
    public void payCarbonAndWalletFail(String error) {
        hideLoading();
        if (error.equals(Constant.LOGIN_ERROR))
            exitLogin();
        else if (error.equals("余额不足")) {
            if (mDeficiencyPopup == null)
                mDeficiencyPopup = new PayDeficiencyPopup(mActivity);
            mDeficiencyPopup.setOutSideTouchable(false);
            // Leaving from this popup opens recharge, and the onStart refresh shows the new
            // balance on return.
            mDeficiencyPopup.setListener(new PayDeficiencyPopup.onListener() {
                @Override
                public void onContinue() {
                    mDeficiencyPopup.dismiss();
                }

                @Override
                public void onLeave() {
                    mDeficiencyPopup.dismiss();
                    RechargeWalletActivity.start(mActivity, true);
                }
            });
            mDeficiencyPopup.showPopupWindow();
        } else
            showToast(error);
    }

    @Override
    public void weChatPaySuccess(final WeChatPayBean bean) {
        // A WeChat API object is created and registered for each payment. The request is built
        // from the fields signed by the server and sent on a new thread; the result comes back
        // later as a WXPayEvent handled in onEvent.
        mWxapi = WXAPIFactory.createWXAPI(this, null);
        mWxapi.registerApp("YOUR_WECHAT_APP_ID");

        Runnable payTask = new Runnable() {
            @Override
            public void run() {
                PayReq request = new PayReq();
                request.appId = "YOUR_WECHAT_APP_ID";
                request.partnerId = bean.getPartnerid();
                request.prepayId = bean.getPrepayid();
                request.packageValue = bean.getPackageX();
                request.nonceStr = bean.getNoncestr();
                request.timeStamp = bean.getTimestamp();
                request.sign = bean.getSign();
                mWxapi.sendReq(request);
            }
        };

        Thread payThread = new Thread(payTask);
        payThread.start();
    }

    @Override
    public void weChatPayFail(String error) {
        hideLoading();
        if (error.equals(Constant.LOGIN_ERROR))
            exitLogin();
        else
            showToast(error);
    }

    @Override
    public void zhiFuBaoPaySuccess(ZhiFuBaoPayBean bean) {
        hideLoading();
        // AlipayUtil reports through mHandler, with the payment status in the message's what
        // field.
        mAlipayUtil = new AlipayUtil(this, mHandler);
        mAlipayUtil.pay(bean.getSign());
    }

    @Override
    public void zhiFuBaoPayFail(String error) {
        hideLoading();
        if (error.equals(Constant.LOGIN_ERROR))
            exitLogin();
        else
            showToast(error);
    }

    @Override
    public void bankPayBeforeSuccess(BankPayBeforeBean bean) {
        // Bank payment continues in ConfirmPayActivity with the merchant order number, the bank
        // phone, code 2, the confirm flag and the order; finishing keeps back from returning to
        // this screen.
        ConfirmPayActivity.start(this, bean.getInfo().getMerOrderNo(), bean.getInfo().getBank_phone(), 2, mConfirmOrder, mBean);
        finish();
    }

    @Override
    public void bankPayBeforeFail(String error) {
        hideLoading();
        if (error.equals(Constant.LOGIN_ERROR))
            exitLogin();
        else
            showToast(error);
    }

    /**
     * Created while the activity is being built on the main thread, so handleMessage runs there
     * and may show toasts and start activities.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            @SuppressWarnings("unchecked")
            Map<String, String> map = (Map<String, String>) msg.obj;
            // Only status 9000 is treated as success and opens the finish screen; 8000 and every
            // other status do nothing.
            switch (msg.what) {
                case 9000:
                    showToast("支付成功");
                    ShopPayFinishActivity.start(mActivity, mBean);
                    break;
                case 8000:

                    break;
                default:

                    break;
            }
        }
    };


    /**
     * Runs on the main thread through ThreadMode.MAIN; code "0" opens the finish screen, "-1" and
     * "-2" show a failure toast, and other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WXPayEvent event) {
        String code = event.getCode();
        switch (code) {
            case "0":
                showToast("支付成功");
                ShopPayFinishActivity.start(mActivity, mBean);
                break;
            case "-1":
            case "-2":
                showToast("支付失败");
                break;
            default:
                break;
        }
    }

}
