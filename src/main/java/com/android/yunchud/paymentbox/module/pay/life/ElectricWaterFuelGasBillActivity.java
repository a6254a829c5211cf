/*
 * Shows a water, electricity or gas bill for an account looked up earlier, and turns it into a
 * payment order. start packs the QueryAccountInfoBean and an int pay type into the Intent.
 * initData reads them back along with the saved login token, fills the labels and sets the title
 * and address row by type. Tapping the pay button sends the bill's fields to the presenter, which
 * answers through payFeeSuccess or payFeeFail. On success the bill details are copied onto the
 * returned order and PayRechargeActivity opens, while the top-up row leads to
 * RechargeWalletActivity instead.
 */
package com.android.yunchud.paymentbox.module.pay.life;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.base.Constant;
import com.android.yunchud.paymentbox.module.pay.PayRechargeActivity;
import com.android.yunchud.paymentbox.module.pay.contract.ElectricWaterFuelGasBillContract;
import com.android.yunchud.paymentbox.module.pay.presenter.ElectricWaterFuelGasBillPresenter;
import com.android.yunchud.paymentbox.module.wallet.RechargeWalletActivity;
import com.android.yunchud.paymentbox.network.bean.PayFeeOrderBean;
import com.android.yunchud.paymentbox.network.bean.QueryAccountInfoBean;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;
import com.android.yunchud.paymentbox.utils.StringUtils;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;
import com.umeng.analytics.MobclickAgent;

/**
 * @units
 * 	1._____编写类说明：水费、电费 、燃气费
 */

public class ElectricWaterFuelGasBillActivity extends BaseActivity implements ElectricWaterFuelGasBillContract.View, View.OnClickListener {
    private static final String KEY_ACCOUNT = "pay_account";
    private static final String KEY_CITY = "pay_city";
    private static final String KEY_ORG_OF_NUM = "pay_org_of_num";
    /**
     * These two keys are written by start and read by initData, so they must stay in step; a
     * mismatch leaves mPayType at 0 and mInfoBean null.
     */
    private static final String KEY_PAY_TYPE = "pay_type";
    private static final String KEY_QUERY_ACCOUNT_INFO_BEAN = "query_account_info_bean";
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.tv_pay_company)
    TextView mTvPayCompany;
    @BindView(R.id.tv_family_number)
    TextView mTvFamilyNumber;
    @BindView(R.id.tv_family_name)
    TextView mTvFamilyName;
    @BindView(R.id.ll_address_info)
    LinearLayout mLlAddressInfo;
    @BindView(R.id.tv_address_info)
    TextView mTvAddressInfo;
    @BindView(R.id.tv_pay_monkey)
    TextView mTvPayMonkey;
    @BindView(R.id.rl_immediate_buy)
    RelativeLayout mRlImmediateBuy;
    @BindView(R.id.tv_monkey)
    TextView mTvMonkey;
    @BindView(R.id.tv_go_pay)
    TextView mTvGoPay;

    /**
     * The bill passed in through start is the source of every label, every payFee argument and the
     * details added to the order in payFeeSuccess.
     */
    private QueryAccountInfoBean mInfoBean;
    private ElectricWaterFuelGasBillPresenter mPresenter;
    /**
     * The values 1 (water), 2 (electricity) and 3 (gas) are branched on in initData, and the value
     * is passed unchanged to payFee and PayRechargeActivity.
     */
    private int mPayType;
    /**
     * The login token is read from shared preferences in initData and sent with each payFee call.
     */
    private String mToken;

    /**
     * Callers pass 1, 2 or 3 as payType; any other value leaves the title unset and the address
     * row at its layout default.
     */
    public static void start(Activity activity, QueryAccountInfoBean bean, int payType) {
        Intent intent = new Intent(activity, ElectricWaterFuelGasBillActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_QUERY_ACCOUNT_INFO_BEAN, bean);
        bundle.putInt(KEY_PAY_TYPE, payType);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public void initToolBar() {
        setToolBar(R.id.toolbar, new ToolBarOptions());
    }

    @Override
    public void initPresenter() {
        mPresenter = new ElectricWaterFuelGasBillPresenter(this, this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getIntent() != null && getIntent().getExtras() != null) {
            // getInt returns 0 when the key is absent, and 0 matches none of the type branches
            // below.
            mPayType = getIntent().getExtras().getInt(KEY_PAY_TYPE);
            mInfoBean = (QueryAccountInfoBean) getIntent().getSerializableExtra(KEY_QUERY_ACCOUNT_INFO_BEAN);
        }
        mToken = SharedPreferenceUtils.getInstance(this).getString("login_token");
        // Of the three types, only 2 (electricity) shows the address row; water and gas hide it.
        if (mPayType == 1) {//水类型
            mToolbarTitle.setText(getString(R.string.bill_water));
            mLlAddressInfo.setVisibility(View.GONE);
        } else if (mPayType == 2) { //电类型
            mToolbarTitle.setText(getString(R.string.bill_electric));
            mLlAddressInfo.setVisibility(View.VISIBLE);
        } else if (mPayType == 3) {//燃气费
            mToolbarTitle.setText(getString(R.string.bill_fuel_gas));
            mLlAddressInfo.setVisibility(View.GONE);
        }
        // This step requires the bean from start. The same balance fills both the bill amount and
        // the amount-to-pay label.
        mTvPayCompany.setText(mInfoBean.getAccountName());//缴费单位
        mTvFamilyNumber.setText(mInfoBean.getAccount());//户号
        mTvFamilyName.setText(mInfoBean.getAccount_name());//户主
        mTvAddressInfo.setText(mInfoBean.getAddress());//地址
        mTvPayMonkey.setText(mInfoBean.getBalance());//金额
        mTvMonkey.setText(mInfoBean.getBalance());//待支付金额

        // Both clickable views route to onClick below, which tells them apart by view id.
        mRlImmediateBuy.setOnClickListener(this);
        mTvGoPay.setOnClickListener(this);
    }

    @Override
    public void onDestroyActivity() {
        // With the presenter dropped, a late tap on the pay button skips payFee rather than
        // calling into a released presenter.
        mPresenter = null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_immediate_buy: //跳转充值
                // An analytics event is recorded before leaving for the wallet top-up screen.
                MobclickAgent.onEvent(this, "electric_water_fuel_event");
                RechargeWalletActivity.start(this, true);
                break;
            case R.id.tv_go_pay: //去支付
                if (mInfoBean == null) {
                    return;
                }
                // A balance that integerFormat renders as "0" gets a toast and sends no request.
                if (StringUtils.integerFormat(mInfoBean.getBalance()).equals("0")) {
                    showToast("待支付金额必须大于1元");
                    return;
                }
                if (mPresenter != null) {
                    // The loading dialog stays up until payFeeSuccess or payFeeFail calls
                    // hideLoading. Every account field comes from mInfoBean, and the last argument
                    // is passed as null.
                    showLoading(getString(R.string.loading));
                    mPresenter.payFee(mToken, mInfoBean.getAccount(), mInfoBean.getBalance(), mPayType, mInfoBean.getCardId(), mInfoBean.getPayMentDay(), mInfoBean.getParam1(), mInfoBean.getContentId(), mInfoBean.getContractNo(), null);
                }
                break;
        }
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_electric_water_fuel_bill;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This starts analytics session timing, which the onPause call below ends.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void payFeeSuccess(PayFeeOrderBean bean) {
        // The loading dialog closes first. The bill's holder name, account number, company and
        // balance are then copied onto the order from the server, so the next screen can show them
        // with the same pay type.
        hideLoading();
        //账户名
        bean.setUserName(mInfoBean.getAccount_name());
        //户号
        bean.setPayFamily(mInfoBean.getAccount());
        //缴费单位
        bean.setPayCompany(mInfoBean.getAccountName());
        //待支付金额
        bean.setMonkey(mInfoBean.getBalance());
        PayRechargeActivity.start(this, mPayType, bean);
    }

    @Override
    public void payFeeFail(String message) {
        hideLoading();
        // A message equal to Constant.LOGIN_ERROR logs the user out instead of showing a toast.
        // equals is called on message, so it must not be null.
        if (message.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(message);
        }
    }
}
