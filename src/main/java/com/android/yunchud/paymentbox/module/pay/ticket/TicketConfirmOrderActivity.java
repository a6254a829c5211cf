/*
 * Shows a train or plane ticket order handed in through start and lets the user pay for it by
 * wallet, bank card, WeChat or Alipay. initData reads the order bundle and fills the visible
 * section, and onStart asks the presenter for the user's profile, whose success callback stores
 * the pay-password flag and real-name field and picks between the bank checkbox and the bind link.
 * Wallet and bank payments go through inputPwd, then checkTradePwd, then checkTradePwdSuccess,
 * which starts the wallet or bank call. WeChat and Alipay first fetch a signed order and hand it
 * to the SDK, with results arriving through onEvent or mHandler. Every failure callback logs out
 * on Constant.LOGIN_ERROR and otherwise shows the message.
 */
package com.android.yunchud.paymentbox.module.pay.ticket;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.android.yunchud.paymentbox.module.pay.contract.TicketConfirmOrderContract;
import com.android.yunchud.paymentbox.module.pay.presenter.TicketConfirmOrderPresenter;
import com.android.yunchud.paymentbox.module.person.NameIdentityActivity;
import com.android.yunchud.paymentbox.module.person.SetPayPwdActivity;
import com.android.yunchud.paymentbox.module.wallet.RechargeWalletActivity;
import com.android.yunchud.paymentbox.module.web.PrivacyAndRegisterActivity;
import com.android.yunchud.paymentbox.network.bean.BankPayBeforeBean;
import com.android.yunchud.paymentbox.network.bean.PersonInfoBean;
import com.android.yunchud.paymentbox.network.bean.TicketConfirmOrderInfoBean;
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

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * describe：确认订单
 */
public class TicketConfirmOrderActivity extends BaseActivity
        implements TicketConfirmOrderContract.View,View.OnClickListener {

    /**
     * Views bound by ButterKnife to ids in activity_ticket_confirm_order.
     */
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    /**
     * Link to bind a bank card; shown only when the profile's epay_status is 0, and it requires
     * real-name identity before opening BankCardActivity.
     */
    @BindView(R.id.tv_band)
    TextView mTvBand;
    /**
     * The four pay checkboxes act as one single-choice group; onClick sets their states by hand,
     * and the confirm button reads which one is checked.
     */
    @BindView(R.id.cb_wallet)
    CheckBox mCbWallet;
    @BindView(R.id.cb_wx)
    CheckBox mCbWx;
    @BindView(R.id.cb_zhiFuBao)
    CheckBox mCbZhiFuBao;
    @BindView(R.id.cb_bank)
    CheckBox mCbBank;
    /**
     * Shows the available balance from the profile response.
     */
    @BindView(R.id.tv_can_user)
    TextView mTvCanUser;
    @BindView(R.id.tv_confirm_pay)
    TextView mTvConfirmPay;
    @BindView(R.id.rv_plane_passenger)
    RecyclerView mRvPlanePassenger;
    @BindView(R.id.tv_plane_number)
    TextView mTvPlaneNumber;
    @BindView(R.id.tv_plane_depart_time)
    TextView mTvPlaneDepartTime;
    @BindView(R.id.tv_plane_good_name)
    TextView mTvPlaneGoodName;
    @BindView(R.id.rv_train_passenger)
    RecyclerView mRvTrainPassenger;
    @BindView(R.id.tv_train_number)
    TextView mTvTrainNumber;
    @BindView(R.id.tv_train_depart_time)
    TextView mTvTrainDepartTime;
    @BindView(R.id.tv_train_good_name)
    TextView mTvTrainGoodName;
    @BindView(R.id.tv_need_pay)
    TextView mTvNeedPay;
    @BindView(R.id.ll_pay_wallet)
    LinearLayout mLlPayWallet;
    /**
     * Only one of the train and plane containers is made visible, chosen by mType in initData.
     */
    @BindView(R.id.ll_train)
    LinearLayout mLlTrain;
    @BindView(R.id.ll_plane)
    LinearLayout mLlPlane;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.tv_protect)
    TextView mTvProtect;

    /**
     * Bundle keys shared by start and initData.
     */
    private static final String KEY_DATA = "DATA";
    private static final String KEY_TYPE = "TYPE";
    private PayRemindPopup mRemindPopup;
    private PayDeficiencyPopup mDeficiencyPopup;
    private TicketConfirmOrderPresenter mPresenter;
    /**
     * initData and every payment path dereference this, so the activity has to be launched through
     * start with a non-null order.
     */
    private TicketConfirmOrderInfoBean mOrderInfoBean; // 确认订单是传过来的数据
    /**
     * mHasPayPwd comes from the profile's is_pinpass, and 0 makes inputPwd send the user to set a
     * password. mType is 1 for train and anything else for plane; it is also passed on to
     * TicketPayFinishActivity.
     */
    private int mHasPayPwd,mType;
    /**
     * Login token from SharedPreferences, sent with every presenter request.
     */
    private String mToken;
    /**
     * While this is empty, both bank-card binding and bank-card payment stop at a real-name
     * prompt.
     */
    private String mRealNameIdentity; // 实名制返回的Identity字段
    private AlipayUtil mAlipayUtil;
    /**
     * Created again on each WeChat payment and used by the background thread that sends the
     * request.
     */
    private IWXAPI mWxapi;

    /**
     * Packs the order as a Serializable and the ticket type as an int, then launches this
     * activity.
     */
    public static void start(Activity activity, TicketConfirmOrderInfoBean orderInfo, int type) {
        Intent intent= new Intent(activity, TicketConfirmOrderActivity.class);
        Bundle bundle=new Bundle();
        bundle.putSerializable(KEY_DATA, orderInfo);
        bundle.putInt(KEY_TYPE, type);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public void initToolBar() {

        mToolbarTitle.setText(getString(R.string.ticket_confirm_title));
        setToolBar(R.id.toolbar, new ToolBarOptions());

        // The back arrow does not leave right away: it shows a popup, created once and reused,
        // whose listener is reset on every tap.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mRemindPopup == null)
                    mRemindPopup = new PayRemindPopup(mActivity);
                mRemindPopup.setOutSideTouchable(false);

                // 监听
                mRemindPopup.setListener(new PayRemindPopup.onListener() {
                    @Override
                    public void onContinue() {
                        mRemindPopup.dismiss();
                    }

                    @Override
                    public void onLeave() {
                        mRemindPopup.dismiss();
                        // Only the leave choice closes the screen; continue just hides the popup.
                        onBackPressed();
                    }
                });

                mRemindPopup.showPopupWindow();

            }
        });

    }

    @Override
    public void initPresenter() {
        mPresenter = new TicketConfirmOrderPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Without extras the fields keep their defaults, so mType is 0 and the plane layout is
        // chosen.
        if (getIntent() != null && getIntent().getExtras() != null) {
            mOrderInfoBean = (TicketConfirmOrderInfoBean) getIntent().getSerializableExtra(KEY_DATA);
            mType = getIntent().getExtras().getInt(KEY_TYPE);
        }
        mToken = SharedPreferenceUtils.getInstance(this).getString("login_token");

        // One adapter is shared, but it is attached only to the list in the section that is shown.
        TicketConfirmOrderAdapter orderAdapter = new TicketConfirmOrderAdapter();
        // 火车票
        if (mType == 1) {
            mLlTrain.setVisibility(View.VISIBLE);
            mLlPlane.setVisibility(View.GONE);
            mTvTrainNumber.setText(mOrderInfoBean.getTrainNumber());
            mTvTrainDepartTime.setText(mOrderInfoBean.getTrainDepartTime());
            mRvTrainPassenger.setLayoutManager(new LinearLayoutManager(mActivity));
            mRvTrainPassenger.setAdapter(orderAdapter);

            // 火车票品名
            mTvTrainGoodName.setText(mOrderInfoBean.getGoodName());

        } else {// 机票
            mLlTrain.setVisibility(View.GONE);
            mLlPlane.setVisibility(View.VISIBLE);
            mTvPlaneNumber.setText(mOrderInfoBean.getPlaneFlight());
            mTvPlaneDepartTime.setText(mOrderInfoBean.getPlaneDepartTime());
            mRvPlanePassenger.setLayoutManager(new LinearLayoutManager(mActivity));
            mRvPlanePassenger.setAdapter(orderAdapter);

            // 飞机票品名
            mTvPlaneGoodName.setText(mOrderInfoBean.getGoodName());
        }

        // 需支付金额
        mTvNeedPay.setText(mOrderInfoBean.getPayMonkey());

        // This activity handles all these clicks in onClick, switching on the view id.
        mCbWallet.setOnClickListener(this);
        mCbWx.setOnClickListener(this);
        mCbZhiFuBao.setOnClickListener(this);
        mCbBank.setOnClickListener(this);
        mTvBand.setOnClickListener(this);
        mTvConfirmPay.setOnClickListener(this);
        mTvProtect.setOnClickListener(this);
        mLlPayWallet.setOnClickListener(this);

    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_ticket_confirm_order;
    }

    @Override
    protected void onStart() {
        // Runs each time the screen becomes visible, so coming back from the real-name,
        // pay-password, bank-card or recharge screens refreshes the flags and balance used by
        // inputPwd.
        super.onStart();
        //用户个人信息
        if (mPresenter != null)
            mPresenter.personInfo(mToken);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // A CheckBox toggles itself before this listener runs; setting it checked again keeps
            // a second tap from clearing the choice, while the other three are unchecked.
            case R.id.cb_wallet:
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

            // Tapping the wallet row opens the recharge screen and does not select the wallet.
            case R.id.ll_pay_wallet://充值钱包

                RechargeWalletActivity.start(this,true);

                break;

            case R.id.tv_band:
                // Binding a card needs real-name identity first; the dialog's confirm button opens
                // NameIdentityActivity, and onStart picks up the new identity on return.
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
                                    NameIdentityActivity.start(mActivity);
                                }
                            })
                            .show();

                    return;
                }
                BankCardActivity.start(mActivity);
                break;


            case R.id.tv_confirm_pay://确认支付
                // Stops with a toast unless one pay method is checked.
                if (!mCbWallet.isChecked() && !mCbWx.isChecked() && !mCbZhiFuBao.isChecked()
                        && !mCbBank.isChecked()) {
                    showToast("您还未选择支付方式");
                    return;
                }

                // 防止快速点击
                if (!StringUtils.isNotFastClick()) {
                    return;
                }

                // Checked in the order wallet, bank, WeChat, Alipay. inputPwd gets 0 for wallet
                // and 1 for bank, and that number is carried through checkTradePwd back into
                // checkTradePwdSuccess.
                if (mCbWallet.isChecked()) // 钱包and排碳
                    inputPwd(0);
                else if (mCbBank.isChecked()) // 银行卡
                    inputPwd(1);
                else if (mCbWx.isChecked()) {// 微信
                    if (mPresenter != null)
                        mPresenter.weChatPay(mToken, mOrderInfoBean.getOrderNo(), mOrderInfoBean.getPayMonkey());

                } else if (mCbZhiFuBao.isChecked()) {// 支付宝
                    if (mPresenter != null)
                        mPresenter.zhiFuBaoPay(mToken, mOrderInfoBean.getPayMonkey(), mOrderInfoBean.getOrderNo());
                }
                break;


            case R.id.tv_protect:
                PrivacyAndRegisterActivity.start(mActivity, "3");
                break;

        }
    }

    /*输入交易密码*/

    public void inputPwd(final int type) {

        // 银行卡支付需要先实名认证
        if (TextUtils.isEmpty(mRealNameIdentity) && type == 1) {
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
                            NameIdentityActivity.start(mActivity);
                        }
                    })
                    .show();
            return;
        }

        // 设置交易密码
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
                            SetPayPwdActivity.start(mActivity, mHasPayPwd);
                        }
                    })
                    .show();
            return;
        }


        // 弹出输入交易密码弹框
        final PasswordPopup passwordPopup = new PasswordPopup(this);
        // 获键盘高度(包括导航栏的高度)
        Rect rect = new Rect();
        this.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int screenHeight = this.getWindow().getDecorView().getHeight();
        passwordPopup.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM, 0, screenHeight - rect.bottom);

        // Acts only once isInput is true; the popup closes before the check, and the loading text
        // shown here is replaced or hidden in checkTradePwdSuccess or checkTradePwdFail.
        passwordPopup.setListener(new PasswordPopup.OnPopWindowClickListener() {
            @Override
            public void onPopWindowClickListener(String pwd, boolean isInput) {
                if (isInput) {
                    passwordPopup.dismiss();

                    // 验证交易密码
                    if (mPresenter != null) {
                        showLoading("验证中...");
                        mPresenter.checkTradePwd(mToken, pwd, type);
                    }
                }
            }
        });
    }

    @Override
    public void bankPayBeforeSuccess(BankPayBeforeBean info) {
        // Hands the merchant order number and bank phone to ConfirmPayActivity and finishes this
        // screen, so going back from confirmation does not return to this order.
        ConfirmPayActivity.start(this,info.getInfo().getMerOrderNo(), info.getInfo().getBank_phone(), 0, false);
        finish();
    }

    @Override
    public void bankPayBeforeFail(String info) {
        hideLoading();
        if (info.equals(Constant.LOGIN_ERROR))
            exitLogin();
        else
            showToast(info);
    }

    @Override
    public void checkTradePwdSuccess(int type) {
        hideLoading();
        showLoading("支付中...");
        if (mPresenter != null)
            if (type == 0)
                mPresenter.payCarbonAndWallet(mToken, mOrderInfoBean.getPayMonkey(), mOrderInfoBean.getOrderNo(), type);
            else
                mPresenter.bankPayBefore(mToken, mOrderInfoBean.getOrderNo());
    }

    @Override
    public void checkTradePwdFail(String info) {
        hideLoading();
        if (info.equals(Constant.LOGIN_ERROR))
            exitLogin();
        else
            showToast(info);
    }

    // 支付宝支付结果
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 8000:
                    break;

                case 9000:// 成功
                    showToast("支付成功");
                    TicketPayFinishActivity.start(mActivity, mType);
                    break;
            }
        }
    };

    // 微信支付
    @Override
    public void weChatPaySuccess(final WeChatPayBean weChatInfo) {

        // 注册微信
        mWxapi = WXAPIFactory.createWXAPI(this, null);
        mWxapi.registerApp("YOUR_WECHAT_APP_ID");

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {

                // 微信支付
                PayReq request = new PayReq();
                // This appId has to match the one passed to registerApp above.
                request.appId = "YOUR_WECHAT_APP_ID";
                request.partnerId = weChatInfo.getPartnerid();
                request.prepayId = weChatInfo.getPrepayid();
                request.packageValue = weChatInfo.getPackageX();
                request.nonceStr = weChatInfo.getNoncestr();
                request.timeStamp = weChatInfo.getTimestamp();
                request.sign = weChatInfo.getSign();
                mWxapi.sendReq(request);

            }
        };
        // 在子线程中发起支付请求
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void weChatPayFail(String info) {
        hideLoading();
        if (info.equals(Constant.LOGIN_ERROR))
            exitLogin();
        else
            showToast(info);
    }

    /**
     * Runs on the main thread, so it can show toasts and start activities. Codes arrive as
     * strings; "0" leads to the finish screen, "-1" and "-2" show a failure toast, and any other
     * code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WXPayEvent event) {
        switch (event.getCode()) {
            case "0":// 成功
                showToast("支付成功");
                TicketPayFinishActivity.start(mActivity, mType);
                break;
            case "-1":// 错误
            case "-2":
                showToast("支付失败");
                break;
        }
    }



    @Override
    public void zhiFuBaoPaySuccess(ZhiFuBaoPayBean info) {
        hideLoading();
        mAlipayUtil = new AlipayUtil(this, mHandler);
        mAlipayUtil.pay(info.getSign());
    }

    @Override
    public void zhiFuBaoPayFail(String info) {
        hideLoading();
        if (info.equals(Constant.LOGIN_ERROR))
            exitLogin();
        else
            showToast(info);
    }

    @Override
    public void personInfoSuccess(PersonInfoBean info) {
        // If either view is null the whole response is dropped, including the pay-password and
        // identity fields.
        if (mTvCanUser == null || mTvBand == null)
            return;

        mHasPayPwd = info.getIs_pinpass();  // 交易密码判断
        mRealNameIdentity = info.getReal_name();  // 实名制返回的identity
        // Balance is formatted by getMoneyEllipsis inside parentheses after the label.
        mTvCanUser.setText("(可用余额 ¥ " + StringUtils.getMoneyEllipsis(info.getAccount_money()) +
                ")");

        // A nonzero epay_status shows the bank checkbox and hides the bind link; 0 does the
        // reverse.
        if (Integer.valueOf(info.getEpay_status()) != 0) {
            mTvBand.setVisibility(View.GONE);
            mCbBank.setVisibility(View.VISIBLE);
        } else {
            mTvBand.setVisibility(View.VISIBLE);
            mCbBank.setVisibility(View.GONE);
        }
    }

    @Override
    public void personInfoFail(String info) {
        hideLoading();
        if (info.equals(Constant.LOGIN_ERROR))
            exitLogin();
        else
            showToast(info);
    }

    @Override
    public void payCarbonAndWalletSuccess() {
        hideLoading();
        // 账户余额支付成功
        TicketPayFinishActivity.start(mActivity, mType);
    }

    @Override
    public void payCarbonAndWalletFail(String info) {
        hideLoading();
        if (info.equals(Constant.LOGIN_ERROR))
            exitLogin();
        else if (info.equals("余额不足")) {
            if (mDeficiencyPopup == null)
                mDeficiencyPopup = new PayDeficiencyPopup(mActivity);
            mDeficiencyPopup.setOutSideTouchable(false);

            // 监听
            mDeficiencyPopup.setListener(new PayDeficiencyPopup.onListener() {
                @Override
                public void onContinue() {
                    mDeficiencyPopup.dismiss();
                }

                @Override
                public void onLeave() {
                    mDeficiencyPopup.dismiss();
                    /*充值余额*/
                    RechargeWalletActivity.start(mActivity, true);

                }
            });

            mDeficiencyPopup.showPopupWindow();
        } else
            showToast(info);
    }

    @Override
    public void onDestroyActivity() {
        mPresenter = null;
    }


    // 乘客列表适配器
    class TicketConfirmOrderAdapter extends RecyclerView.Adapter<TicketConfirmOrderAdapter.TicketConfirmOrderViewHolder> {
        @NonNull
        @Override
        public TicketConfirmOrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            return new TicketConfirmOrderViewHolder(LayoutInflater.from(mActivity)
                    .inflate(R.layout.item_ticket_passenger, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull TicketConfirmOrderViewHolder holder, int position) {

            // With no passenger type the row reads name | id card; with a type it reads type |
            // name | id card.
            List<TicketConfirmOrderInfoBean.Passenger> passengers = mOrderInfoBean.getPassengers();

            if (TextUtils.isEmpty(passengers.get(position).getPassengerType()))
                holder.mTvName.setText(passengers.get(position).getPassengerName()
                        + " | " + passengers.get(position).getPassengerIdCard());
            else
                holder.mTvName.setText(passengers.get(position).getPassengerType()
                        + " | " + passengers.get(position).getPassengerName()
                        + " | " + passengers.get(position).getPassengerIdCard());

        }

        @Override
        public int getItemCount() {
            // Zero rows when no order was passed in; otherwise one row per passenger.
            return mOrderInfoBean == null ? 0 : mOrderInfoBean.getPassengers().size();
        }


        /**
         * Caches the tv_name view so binding does not look it up again.
         */
        class TicketConfirmOrderViewHolder extends RecyclerView.ViewHolder {

            private TextView mTvName;

            TicketConfirmOrderViewHolder(View convertView) {
                super(convertView);
                mTvName = (TextView) convertView.findViewById(R.id.tv_name);
            }

        }
    }
}
