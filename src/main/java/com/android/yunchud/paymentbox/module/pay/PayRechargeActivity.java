/*
 * Shows a confirm-order screen for a fee payment and lets the user pay it from wallet balance,
 * WeChat, Alipay or a bank card. The launcher passes a numeric type and an order bean; initData
 * uses the type to choose which detail block to show and fills it from the bean, while onStart
 * asks the presenter for the user's profile, whose reply sets the balance text, the real-name
 * state, the pay-password flag and whether bank pay is offered. Confirm acts on the checked box:
 * wallet and bank first pass through a password popup and checkTradePwd, then the presenter either
 * charges the wallet or prepares a bank order, while WeChat and Alipay get a signed request from
 * the presenter and hand it to that SDK. Results come back through the contract's success and fail
 * callbacks, an EventBus WeChat event and a Handler for Alipay; completed payments open the finish
 * screen with 0 for types up to 5 and 2 above. Every fail callback logs the user out when the
 * message equals the login-error constant.
 */
package com.android.yunchud.paymentbox.module.pay;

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
import com.android.yunchud.paymentbox.module.pay.contract.PayRechargeContract;
import com.android.yunchud.paymentbox.module.pay.presenter.PayRechargePresenter;
import com.android.yunchud.paymentbox.module.person.NameIdentityActivity;
import com.android.yunchud.paymentbox.module.person.SetPayPwdActivity;
import com.android.yunchud.paymentbox.module.wallet.PayFinishActivity;
import com.android.yunchud.paymentbox.module.wallet.RechargeWalletActivity;
import com.android.yunchud.paymentbox.module.web.PrivacyAndRegisterActivity;
import com.android.yunchud.paymentbox.network.bean.BankPayBeforeBean;
import com.android.yunchud.paymentbox.network.bean.PayFeeOrderBean;
import com.android.yunchud.paymentbox.network.bean.PersonInfoBean;
import com.android.yunchud.paymentbox.network.bean.WeChatPayBean;
import com.android.yunchud.paymentbox.network.bean.ZhiFuBaoPayBean;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;
import com.android.yunchud.paymentbox.utils.StringUtils;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;
import com.android.yunchud.paymentbox.view.PayDeficiencyPopup;
import com.android.yunchud.paymentbox.view.password.PasswordPopup;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 支付宝、微信、预存款、银行卡
 * 费用缴纳
 */
public class PayRechargeActivity extends BaseActivity implements PayRechargeContract.View, View.OnClickListener {

    /**
     * Extras key for the Serializable order bean; start writes it and initData reads it back with
     * getSerializable, so both must use this key.
     */
    private static final String KEY_PAY_FEE_BEAN = "pay_fee_bean";
    /**
     * Extras key for the int type; start stores it with putExtra and initData reads it from
     * getExtras, which works because putExtras merges the bean bundle into the same extras.
     */
    private static final String RECHARGE_TYPE = "recharge_type";
    @BindView(R.id.toolbar_title)
    TextView mTvToolbarTitle;
    @BindView(R.id.cb_wallet)
    CheckBox mCbWallet;
    @BindView(R.id.cb_wx)
    CheckBox mCbWx;
    @BindView(R.id.cb_zhiFuBao)
    CheckBox mCbZhiFuBao;
    @BindView(R.id.cb_bank)
    CheckBox mCbBank;
    @BindView(R.id.ll_pay_wallet)
    LinearLayout mLlPayWallet;
    @BindView(R.id.ll_zhiFuBao)
    LinearLayout mLlZhiFuBao;
    /**
     * Link to bind a bank card; personInfoSuccess shows it only while no card is bound, and in
     * that state it replaces the bank checkbox.
     */
    @BindView(R.id.tv_band)
    TextView mTvBand;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.tv_confirm_pay)
    TextView mTvConfirmPay;
    @BindView(R.id.tv_recharge_account)
    TextView mTvRechargeAccount;
    @BindView(R.id.tv_commodity_name)
    TextView mTvCommodityName;
    @BindView(R.id.ll_see_and_hear_vip)
    LinearLayout mLlSeeAndHearVip;
    @BindView(R.id.ll_gas_card_recharge)
    LinearLayout mLlGasCardRecharge;
    /**
     * Shows the available wallet balance, filled in from the profile in personInfoSuccess.
     */
    @BindView(R.id.tv_can_user)
    TextView mTvCanUser;
    @BindView(R.id.tv_need_pay)
    TextView mTvNeedPay;
    @BindView(R.id.tv_protect)
    TextView mTvProtect;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_gas_type)
    TextView mTvGasType;
    @BindView(R.id.tv_gas_number)
    TextView mTvGasNumber;
    @BindView(R.id.tv_gas_monkey)
    TextView mTvGasMonkey;
    @BindView(R.id.ll_electric_water_fuel_gas)
    LinearLayout mLlElectricWaterFuelGas;
    @BindView(R.id.tv_e_w_f_name)
    TextView mTvEWFName;
    @BindView(R.id.tv_e_w_f_number)
    TextView mTvEWFNumber;
    @BindView(R.id.tv_e_w_f_type)
    TextView mTVEWFType;
    @BindView(R.id.tv_e_w_f_monkey)
    TextView mTvEWFMonkey;
    @BindView(R.id.ll_telephone_recharge)
    LinearLayout mLlTelephoneRecharge;
    @BindView(R.id.tv_telephone_number)
    TextView mTvTelephoneNumber;
    @BindView(R.id.tv_telephone_manufacturer)
    TextView mTVTelephoneManufacturer;
    @BindView(R.id.tv_telephone_monkey)
    TextView mTvTelephoneMonkey;
    @BindView(R.id.ll_flow)
    LinearLayout mLlFlow;
    @BindView(R.id.tv_flow_account)
    TextView mTvFlowAccount;
    @BindView(R.id.tv_flow_operator)
    TextView mTvFlowOperator;
    @BindView(R.id.tv_flow_recharge)
    TextView mTvFlowRecharge;
    @BindView(R.id.tv_flow_pay_monkey)
    TextView mTvFLowPayMonkey;
    @BindView(R.id.ll_broadband)
    LinearLayout mLlBroadband;
    @BindView(R.id.tv_broadband_account)
    TextView mTvBroadbandAccount;
    @BindView(R.id.tv_broadband_operator)
    TextView mTvBroadbandOperator;
    @BindView(R.id.tv_broadband_monkey)
    TextView mTvBroadbandMonkey;
    @BindView(R.id.ll_traffic_fine)
    LinearLayout mLlTrafficFine;
    @BindView(R.id.tv_traffic_car_info)
    TextView mTvTrafficCarInfo;
    @BindView(R.id.tv_traffic_engine_number)
    TextView mTvTrafficEngineNumber;
    @BindView(R.id.tv_traffic_car_type)
    TextView mTvTrafficCarType;
    @BindView(R.id.tv_traffic_punish_number)
    TextView mTvTrafficPunishNumber;
    @BindView(R.id.tv_traffic_punish_monkey)
    TextView mTvTrafficPunishMonkey;
    @BindView(R.id.tv_traffic_commission_monkey)
    TextView mTvTrafficCommissionMonkey;
    private PayRechargePresenter mPresenter;
    private IWXAPI mWxapi;
    private AlipayUtil mAlipayUtil;
    /**
     * Real name from the profile; while it is null or empty, binding a card and paying by bank
     * card both stop at a verify-your-identity dialog.
     */
    private String mRealNameIdentity;
    /**
     * Login token read once in initData and passed to every presenter request.
     */
    private String mToken;
    /**
     * Pay-password flag from the profile, where 0 means none is set; it stays 0 until
     * personInfoSuccess runs, so a wallet or bank confirm before then prompts to set a password.
     */
    private int mHasPayPwd;
    /**
     * Created on the first insufficient-balance failure and reused for later ones.
     */
    private PayDeficiencyPopup mDeficiencyPopup;
    /**
     * Product type code; it picks the detail block in initData, and every type up to 5 sends code
     * 0 to the finish and confirm screens while higher types send 2.
     */
    private int mType;
    /**
     * Order being paid; its order number and amount feed every payment request.
     */
    private PayFeeOrderBean mOrderBean;

    /**
     * Launches the screen for one order; the type and the bean are both read back in initData.
     */
    public static void start(Activity context, int type, PayFeeOrderBean bean) {
        Intent starter = new Intent(context, PayRechargeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_PAY_FEE_BEAN, bean);
        starter.putExtra(RECHARGE_TYPE, type);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    public void initToolBar() {
        setToolBar(R.id.toolbar, new ToolBarOptions());
    }

    @Override
    public void initPresenter() {
        mPresenter = new PayRechargePresenter(this, this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //获取参数
        if (getIntent() != null && getIntent().getExtras() != null) {
            // When the type key is absent getInt returns 0, which matches none of the branches
            // below, so no detail block becomes visible.
            mType = getIntent().getExtras().getInt(RECHARGE_TYPE);
            mOrderBean = (PayFeeOrderBean) getIntent().getExtras().getSerializable(KEY_PAY_FEE_BEAN);
        }
        //隐私保护下划线
        mTvProtect.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        //获得token
        mToken = SharedPreferenceUtils.getInstance(PayRechargeActivity.this).getString("login_token");
        mTvNeedPay.setText("5");
        //初始化布局,判断显示布局
        if (mType == 5) {
            //燃气卡充值
            mTvToolbarTitle.setText(getString(R.string.gas_card_title));
            mLlGasCardRecharge.setVisibility(View.VISIBLE);
            // A null info object leaves the card-type text empty instead of dereferencing it; the
            // telephone and flow branches do the same for the operator.
            mTvGasType.setText(mOrderBean.getInfo() == null ? "" : mOrderBean.getInfo().getCardname());
            mTvGasNumber.setText(mOrderBean.getGasCardAccount());
            mTvGasMonkey.setText(mOrderBean.getMonkey() + "元");

        } else if (mType == 4) {
            //手机充值
            mTvToolbarTitle.setText(getString(R.string.recharge_telephone_title2));
            mLlTelephoneRecharge.setVisibility(View.VISIBLE);
            mTvTelephoneNumber.setText(mOrderBean.getTelephoneNumber());
            mTVTelephoneManufacturer.setText(mOrderBean.getInfo() == null ? "" : mOrderBean.getInfo().getOperators());
            // The phone amount goes through StringUtils.integerFormat, while the gas and utility
            // branches append the raw getMonkey value.
            mTvTelephoneMonkey.setText(StringUtils.integerFormat(mOrderBean.getMonkey()) + "元");
        } else if (mType == 1 || mType == 2 || mType == 3) {
            //水电气
            mTvToolbarTitle.setText(getString(R.string.recharge_confirm_order_title));
            mLlElectricWaterFuelGas.setVisibility(View.VISIBLE);
            mTvEWFName.setText(mOrderBean.getUserName());
            mTvEWFNumber.setText(mOrderBean.getPayFamily());
            mTVEWFType.setText(mOrderBean.getPayCompany());
            mTvEWFMonkey.setText(mOrderBean.getMonkey() + "元");
        } else if (mType == 18 || mType == 17 || mType == 15 || mType == 8
                || mType == 14 || mType == 16 || mType == 6
                || mType == 7 || mType == 9 || mType == 10) {
            // All these type codes share one block showing the recharge account and commodity
            // name, with no amount line of their own.
            mTvToolbarTitle.setText(getString(R.string.recharge_confirm_order_title));
            int type = mType;
            mLlSeeAndHearVip.setVisibility(View.VISIBLE);
            mTvRechargeAccount.setText(mOrderBean.getRechargeAccount());
            mTvCommodityName.setText(mOrderBean.getCommodityName());
        } else if (mType == 13) {
            //流量充值
            mTvToolbarTitle.setText(getString(R.string.recharge_confirm_order_title));
            mLlFlow.setVisibility(View.VISIBLE);
            mTvFlowAccount.setText(mOrderBean.getFlowAccount());
            mTvFlowOperator.setText(mOrderBean.getInfo() == null ? "" : mOrderBean.getInfo().getOperators());
            mTvFlowRecharge.setText(mOrderBean.getFlowRecharge());
            // The flow block displays getFlowPayMonkey, but the payable total below and every
            // payment request use getMonkey.
            mTvFLowPayMonkey.setText(mOrderBean.getFlowPayMonkey() + "元");
        } else if (mType == 11 || mType == 12) {
            //宽带缴费
            mTvToolbarTitle.setText(getString(R.string.pay_broadband_title));
            mLlBroadband.setVisibility(View.VISIBLE);
            mTvBroadbandAccount.setText(mOrderBean.getBroadbandAccount());
            mTvBroadbandOperator.setText(mOrderBean.getBroadbandOperator());
            // The broadband amount is shown as given, without the 元 suffix the other blocks add.
            mTvBroadbandMonkey.setText(mOrderBean.getBroadbandPayMonkey());
        } else if (mType == 20) {
            //交警
            mTvToolbarTitle.setText(getString(R.string.recharge_confirm_order_title));
            mLlTrafficFine.setVisibility(View.VISIBLE);
            mTvTrafficCarInfo.setText(mOrderBean.getTrafficCarInfo());
            mTvTrafficEngineNumber.setText(mOrderBean.getTrafficEngineNumber());
            mTvTrafficCarType.setText(mOrderBean.getTrafficCarType());
            mTvTrafficPunishNumber.setText(mOrderBean.getTrafficPunishNumber());
            mTvTrafficPunishMonkey.setText(mOrderBean.getTrafficPunishMonkey());
            mTvTrafficCommissionMonkey.setText(mOrderBean.getTrafficCommissionMonkey());
        }
        //设置支付价格
        mTvNeedPay.setText(StringUtils.getDecimalsMonkey(mOrderBean.getMonkey()));
        //设置监听
        mCbWallet.setOnClickListener(this);
        mCbWx.setOnClickListener(this);
        mCbZhiFuBao.setOnClickListener(this);
        mCbBank.setOnClickListener(this);
        mTvBand.setOnClickListener(this);
        mTvConfirmPay.setOnClickListener(this);
        mTvProtect.setOnClickListener(this);
        // Tapping anywhere on the wallet row opens wallet recharge, separate from ticking the
        // wallet checkbox.
        mLlPayWallet.setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the screen becomes visible, so coming back from identity,
        // password, bank-card or recharge screens reloads the profile; the null check covers a
        // presenter already cleared by onDestroyActivity.
        if (mPresenter != null) {
            mPresenter.personInfo(mToken);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cb_wallet:
                // The four checkboxes act as one radio group: each click sets only the tapped one,
                // so tapping a ticked box again leaves it ticked instead of clearing it.
                mCbWallet.setChecked(true);
                mCbWx.setChecked(false);
                mCbZhiFuBao.setChecked(false);
                mCbBank.setChecked(false);
                break;
            case R.id.cb_wx:
                mCbWallet.setChecked(false);
                mCbWx.setChecked(true);
                mCbZhiFuBao.setChecked(false);
                mCbBank.setChecked(false);
                break;
            case R.id.cb_zhiFuBao:
                mCbWallet.setChecked(false);
                mCbWx.setChecked(false);
                mCbZhiFuBao.setChecked(true);
                mCbBank.setChecked(false);
                break;

            case R.id.cb_bank:
                mCbWallet.setChecked(false);
                mCbWx.setChecked(false);
                mCbZhiFuBao.setChecked(false);
                mCbBank.setChecked(true);
                break;

            case R.id.tv_band:
                // Binding a card needs a real name first; without one the dialog offers identity
                // verification, otherwise the bank-card screen opens directly.
                if (TextUtils.isEmpty(mRealNameIdentity)) {
                    new MaterialDialog.Builder(this)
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
                                    NameIdentityActivity.start(PayRechargeActivity.this.mActivity);
                                }
                            }).show();
                } else {
                    BankCardActivity.start(mActivity);
                }
                break;
            case R.id.tv_confirm_pay:
                // At least one payment method must be ticked; otherwise only a toast is shown.
                if (mCbWallet.isChecked() ||
                        mCbWx.isChecked()
                        || mCbZhiFuBao.isChecked()
                        || mCbBank.isChecked()) {
                    // Nothing further happens unless StringUtils.isNotFastClick returns true for
                    // this tap.
                    if (StringUtils.isNotFastClick()) {
                        // Methods are checked in the order wallet, bank, WeChat, Alipay; wallet
                        // passes 0 and bank passes 1 to inputPwd, and that value is carried
                        // through to checkTradePwdSuccess.
                        if (mCbWallet.isChecked()) {
                            //余额+carbon支付
                            inputPwd(0);
                        } else if (mCbBank.isChecked()) {
                            //银行卡支付
                            inputPwd(1);
                        } else if (mCbWx.isChecked()) {
                            //微信支付
                            if (mPresenter != null) {
                                // WeChat takes the order number before the amount, while the
                                // Alipay call below takes the amount before the order number.
                                mPresenter.weChatPay(mToken,
                                        mOrderBean.getOrder_no(),
                                        mOrderBean.getMonkey());
                            }
                        } else if (mCbZhiFuBao.isChecked()) {
                            //支付宝支付
                            if (mPresenter != null) {
                                mPresenter.zhiFuBaoPay(mToken, mOrderBean.getMonkey(),
                                        mOrderBean.getOrder_no());
                            }
                        }
                    }

                } else {
                    showToast("您还未选择支付方式");
                }
                break;
            case R.id.ll_pay_wallet://充值钱包
                // Opens wallet recharge with the flag set to true, the same call used by the
                // insufficient-balance popup.
                RechargeWalletActivity.start(this, true);
                break;
            case R.id.tv_protect:
                //须知和协议
                PrivacyAndRegisterActivity.start(mActivity, "3");
                break;
            default:
        }
    }

    /**
     * Gathers the pay password for wallet (0) or bank (1) payment; a real name is required only
     * for bank, then a pay password must exist, and only then is the entry popup shown.
     */
    public void inputPwd(final int payType) {
        if (TextUtils.isEmpty(mRealNameIdentity) && payType == 1) {
            new MaterialDialog.Builder(this)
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
                            NameIdentityActivity.start(PayRechargeActivity.this.mActivity);
                        }
                    }).show();
            // Returning here means no password prompt appears until the user verifies and confirms
            // again.
            return;
        }
        // With no pay password set the user is sent to set one; the payment does not resume on its
        // own afterwards.
        if (mHasPayPwd == 0) {
            new MaterialDialog.Builder(this)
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
                            // mHasPayPwd is always 0 on this path, so the password screen receives
                            // 0.
                            SetPayPwdActivity.start(PayRechargeActivity.this.mActivity, mHasPayPwd);
                        }
                    }).show();
        } else {
            final PasswordPopup popup = new PasswordPopup(this);
            Rect frame = new Rect();
            getWindow().getDecorView()
                    .getWindowVisibleDisplayFrame(frame);
            // The bottom offset is the window height minus the bottom of the visible frame, which
            // lifts the popup above any covered area; for example height 1920 and frame.bottom
            // 1200 give an offset of 720.
            int height = getWindow().getDecorView().getHeight();
            popup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, height - frame.bottom);
            //输入完成回调
            popup.setListener(new PasswordPopup.OnPopWindowClickListener() {
                @Override
                public void onPopWindowClickListener(String pwd, boolean isFinish) {
                    // Only a finished entry acts: the popup closes, a verifying loader appears,
                    // and payType travels with the request so the success callback knows which
                    // route to take.
                    if (isFinish) {

                        popup.dismiss();
                        if (mPresenter != null) {
                            showLoading("验证中...");
                            mPresenter.checkTradePwd(mToken, pwd, payType);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void bankPayBeforeSuccess(BankPayBeforeBean bean) {
        // Types up to 5 send 0 and higher types send 2, together with the merchant order number
        // and bank phone; finish then closes this screen so going back skips it.
        if (mType <= 5) {
            ConfirmPayActivity.start(this,
                    bean.getInfo().getMerOrderNo(),
                    bean.getInfo().getBank_phone(),
                    0,
                    false);
        } else {
            ConfirmPayActivity.start(this,
                    bean.getInfo().getMerOrderNo(),
                    bean.getInfo().getBank_phone(),
                    2,
                    false);
        }
        finish();
    }

    @Override
    public void bankPayBeforeFail(String msg) {
        hideLoading();
        // A message equal to the login-error constant logs the user out instead of showing it; the
        // other fail callbacks follow the same rule.
        if (msg.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(msg);
        }
    }

    @Override
    public void checkTradePwdSuccess(int payType) {
        // Swaps the verifying loader for a paying loader, which stays up until the wallet or bank
        // callback hides it.
        hideLoading();
        showLoading("支付中...");
        if (mPresenter != null) {
            // payType 0 charges the wallet directly; any other value, which is 1 from the bank
            // route, asks the presenter for a bank pre-order.
            if (payType == 0) {
                mPresenter.payCarbonAndWallet(mToken,
                        mOrderBean.getMonkey(),
                        mOrderBean.getOrder_no(),
                        payType);
            } else {
                mPresenter.bankPayBefore(mToken, mOrderBean.getOrder_no());
            }
        }
    }

    @Override
    public void checkTradePwdFail(String msg) {
        hideLoading();
        if (msg.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(msg);
        }
    }

    @Override
    public void weChatPaySuccess(final WeChatPayBean bean) {
        // The API object is created and the app id registered before the request is built, then
        // sending runs on a new thread with every signing field copied from the server bean.
        mWxapi = WXAPIFactory.createWXAPI(this, null);
        mWxapi.registerApp("YOUR_WECHAT_APP_ID");

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayReq req = new PayReq();
                req.appId = "YOUR_WECHAT_APP_ID";
                req.partnerId = bean.getPartnerid();
                req.prepayId = bean.getPrepayid();
                req.packageValue = bean.getPackageX();
                req.nonceStr = bean.getNoncestr();
                req.timeStamp = bean.getTimestamp();
                req.sign = bean.getSign();
                mWxapi.sendReq(req);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void weChatPayFail(String msg) {
        hideLoading();
        if (msg.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(msg);
        }
    }

    /**
     * Delivered on the main thread; code "0" counts as success and opens the finish screen, "-1"
     * and "-2" show a failure toast, and any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WXPayEvent wxPayEvent) {
        switch (wxPayEvent.getCode()) {
            case "0":
                showToast("支付成功");
                if (mType <= 5) {
                    PayFinishActivity.start(mActivity, 0);
                } else {
                    PayFinishActivity.start(mActivity, 2);
                }
                break;
            case "-1":
            case "-2":
                showToast("支付失败");
                break;
            default:
                break;
        }
    }

    @Override
    public void zhiFuBaoPaySuccess(ZhiFuBaoPayBean bean) {
        // AlipayUtil receives mHandler, so the Alipay result comes back as a Message handled by
        // mHandler below rather than through a return value.
        hideLoading();
        mAlipayUtil = new AlipayUtil(PayRechargeActivity.this, mHandler);
        mAlipayUtil.pay(bean.getSign());
    }

    @Override
    public void zhiFuBaoPayFail(String msg) {
        hideLoading();
        if (msg.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(msg);
        }
    }

    @Override
    public void personInfoSuccess(PersonInfoBean bean) {
        //实名认证/银行绑卡/Carbon
        if (mTvCanUser != null && mTvBand != null) {
            // Profile values are stored only while both views are non-null, so a reply that
            // arrives when they are not bound changes neither the fields nor the UI.
            mHasPayPwd = bean.getIs_pinpass();
            mRealNameIdentity = bean.getReal_name();
            mTvCanUser.setText("(可用余额 ¥ " + StringUtils.getMoneyEllipsis(bean.getAccount_money()) + ")");
            // epay_status is parsed as an integer; any non-zero value counts as a bound card and
            // shows the bank checkbox, 0 shows the bind link instead, and a non-numeric value
            // throws NumberFormatException.
            if (Integer.valueOf(bean.getEpay_status()) != 0) { //已经绑卡
                mTvBand.setVisibility(View.GONE);
                mCbBank.setVisibility(View.VISIBLE);

            } else {
                mTvBand.setVisibility(View.VISIBLE);
                mCbBank.setVisibility(View.GONE);

            }
        }
    }

    @Override
    public void personInfoFail(String msg) {
        hideLoading();
        if (msg.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(msg);
        }
    }

    @Override
    public void payCarbonAndWalletSuccess() {
        hideLoading();
        // The wallet payment is complete at this point; types up to 5 open the finish screen with
        // 0, the others with 2, the same split used for WeChat and Alipay.
        if (mType <= 5) {
            PayFinishActivity.start(mActivity, 0);
        } else {
            PayFinishActivity.start(mActivity, 2);
        }
    }

    @Override
    public void payCarbonAndWalletFail(String msg) {
        hideLoading();
        if (msg.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            // Only this exact message text opens the insufficient-balance popup; any other message
            // is shown as a toast.
            if (msg.equals("余额不足")) {
                if (mDeficiencyPopup == null) {
                    mDeficiencyPopup = new PayDeficiencyPopup(mActivity);
                }
                mDeficiencyPopup.setOutSideTouchable(false);
                // The listener is set again on each failure: continue just closes the popup, leave
                // closes it and opens wallet recharge.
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

            } else {
                showToast(msg);
            }
        }
    }

    @Override
    public void onDestroyActivity() {
        // Clearing the presenter makes every later guarded presenter call a no-op.
        mPresenter = null;
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_pay_recharge;
    }

    //支付宝支付回调的handler
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Alipay status arrives in msg.what; 9000 shows success and opens the finish screen
            // with 0 or 2 by type, while 8000 and every other code do nothing and show no failure
            // message.
            switch (msg.what) {
                case 8000:
                    break;
                case 9000:
                    // 9000 表示支付成功
                    showToast("支付成功");
                    if (mType <= 5) {
                        PayFinishActivity.start(mActivity, 0);
                    } else {
                        PayFinishActivity.start(mActivity, 2);
                    }
                    break;
                default:
                    break;
            }
        }
    };
}
