/*
 * Shows the full detail of one fee-payment order, handed over by start as a Serializable ListBean.
 * start puts the bean into the intent's extras under KEY_BEAN, and initData reads it back with the
 * same key. initData then fills the status label, an order title chosen by the source code, the
 * extra rows that only some sources show, and the shared price, payer, time, payment method and
 * order number fields. For source 18 the account row is hidden and a traffic-fine block is filled
 * from the bean's nested info object instead. If the extras or the bean are missing, initData
 * returns before touching any view, leaving the layout's default content.
 */
package com.android.yunchud.paymentbox.module.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.network.bean.PayFeeOrderListBean;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;

public class PayFeeOrderDetailActivity extends BaseActivity {

    /**
     * Used by both start and initData; the two must agree on this key, or initData finds no bean
     * and returns early.
     */
    private static final String KEY_BEAN = "bean";

    /**
     * The ButterKnife-bound views below must already be bound when initToolBar and initData run,
     * since both set text on them directly.
     */
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.tv_order_name)
    TextView mTvOrderName;
    @BindView(R.id.tv_status_desc)
    TextView mTvStatusDesc;
    @BindView(R.id.tv_pay_monkey)
    TextView mTvPayMonkey;
    @BindView(R.id.tv_pay_number)
    TextView mTvPayNumber;
    @BindView(R.id.tv_real_monkey)
    TextView mTvRealMonkey;
    @BindView(R.id.tv_commodity_name)
    TextView mTvCommodityName;
    @BindView(R.id.tv_operator)
    TextView mTvOperator;
    @BindView(R.id.tv_recharge_flow)
    TextView mTvRechargeFlow;
    @BindView(R.id.tv_order_no)
    TextView mTvOrderNo;
    @BindView(R.id.tv_pay_time)
    TextView mTvPayTime;
    @BindView(R.id.tv_pay_way)
    TextView mTvPayWay;
    /**
     * initData changes the visibility of these rows by source: it makes them VISIBLE, or for the
     * account row GONE. It never resets them, so each screen shows only what its single bean
     * enables.
     */
    @BindView(R.id.rl_account_info)
    RelativeLayout mRlAccountInfo;
    @BindView(R.id.rl_commodity_name)
    RelativeLayout mRlCommodityName;
    @BindView(R.id.rl_operator)
    RelativeLayout mRlOperator;
    @BindView(R.id.rl_recharge_flow)
    RelativeLayout mRlRechargeFlow;
    @BindView(R.id.rl_traffic_fine)
    RelativeLayout mRlTrafficFine;
    @BindView(R.id.tv_traffic_car_number)
    TextView mTvTrafficCarNumber;
    @BindView(R.id.tv_traffic_engine_number)
    TextView mTvTrafficEngineNumber;
    @BindView(R.id.tv_traffic_car_type)
    TextView mTvTrafficCarType;
    @BindView(R.id.tv_traffic_punish_number)
    TextView mTvTrafficPunishNumber;
    @BindView(R.id.tv_traffic_owner_name)
    TextView mTvTrafficOwnerName;
    @BindView(R.id.tv_traffic_owner_phone)
    TextView mTvTrafficOwnerPhone;
    @BindView(R.id.tv_traffic_time)
    TextView mTvTrafficTime;
    @BindView(R.id.tv_traffic_punish_monkey)
    TextView mTvTrafficPunishMonkey;
    @BindView(R.id.tv_traffic_commission_monkey)
    TextView mTvTrafficCommissionMonkey;
    @BindView(R.id.tv_traffic_fine_monkey)
    TextView mTvTrafficMonkey;

    /**
     * Set once in initData from the intent extras; stays null when the extras or the bean are
     * missing.
     */
    private PayFeeOrderListBean.ListBean mPayFeeOrderDetail;


    /**
     * Any caller with an activity and a bean can open this screen. The bean travels in a Bundle
     * under KEY_BEAN via putSerializable, which requires ListBean to be Serializable.
     */
    public static void start(Activity activity, PayFeeOrderListBean.ListBean bean) {
        Intent intent = new Intent(activity, PayFeeOrderDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_BEAN, bean);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_pay_fee_order_detail;
    }

    @Override
    public void initToolBar() {
        mToolbarTitle.setText(getString(R.string.set_meal_order_detail_title));
        setToolBar(R.id.toolbar, new ToolBarOptions());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both checks cover the screen being opened without start. With no extras, or no bean
        // under KEY_BEAN, setup ends and no view is changed.
        if (getIntent() == null || getIntent().getExtras() == null) {
            return;
        }
        mPayFeeOrderDetail = (PayFeeOrderListBean.ListBean) getIntent().getExtras().getSerializable(KEY_BEAN);
        if (mPayFeeOrderDetail == null) {
            return;
        }

        // Same status mapping as the list adapter: 0 to 3 have their own labels and any other
        // value gets the last one. Keep the two in step when status codes change.
        int status = mPayFeeOrderDetail.getStatus();
        if (status == 0) {
            mTvStatusDesc.setText("未支付");
        } else if (status == 1) {
            mTvStatusDesc.setText("已支付");
        } else if (status == 2) {
            mTvStatusDesc.setText("已完成");
        } else if (status == 3) {
            mTvStatusDesc.setText("已取消");
        } else {
            mTvStatusDesc.setText("已过期");
        }

        // Sources 1 to 5 only set the title. Sources 6 to 10 and 13 to 17 also show the commodity
        // row with getShop_name(). Source 11 shows the operator row. Source 12 shows the operator
        // and recharge-flow rows, reusing getShop_name() for the flow text. Source 18 swaps the
        // account block for the traffic-fine block. An unknown source sets no title, so the
        // layout's default title stays, unlike the adapter's fallback label.
        int source = mPayFeeOrderDetail.getSource();
        if (source == 1) {
            mTvOrderName.setText("水费充值");
        } else if (source == 2) {
            mTvOrderName.setText("电费充值");
        } else if (source == 3) {
            mTvOrderName.setText("燃气费充值");
        } else if (source == 4) {
            mTvOrderName.setText("话费充值");
        } else if (source == 5) {
            mTvOrderName.setText("油卡充值");
        } else if (source == 6) {
            // Titles for sources 6 to 18 come from the same string resources as the adapter's
            // labels, so the list and detail titles match.
            mTvOrderName.setText(mActivity.getResources().getString(R.string.pay_fee_order_souHu));
            mRlCommodityName.setVisibility(View.VISIBLE);
            mTvCommodityName.setText(mPayFeeOrderDetail.getShop_name());

        } else if (source == 7) {
            mTvOrderName.setText(mActivity.getResources().getString(R.string.pay_fee_order_kuGou_music));
            mRlCommodityName.setVisibility(View.VISIBLE);
            mTvCommodityName.setText(mPayFeeOrderDetail.getShop_name());
        } else if (source == 8) {
            mTvOrderName.setText(mActivity.getResources().getString(R.string.pay_fee_order_wangYi_music));
            mRlCommodityName.setVisibility(View.VISIBLE);
            mTvCommodityName.setText(mPayFeeOrderDetail.getShop_name());
        } else if (source == 9) {
            mTvOrderName.setText(mActivity.getResources().getString(R.string.pay_fee_order_qq_music));
            mRlCommodityName.setVisibility(View.VISIBLE);
            mTvCommodityName.setText(mPayFeeOrderDetail.getShop_name());
        } else if (source == 10) {
            mTvOrderName.setText(mActivity.getResources().getString(R.string.pay_fee_order_blog));
            mRlCommodityName.setVisibility(View.VISIBLE);
            mTvCommodityName.setText(mPayFeeOrderDetail.getShop_name());
        } else if (source == 11) {
            mTvOrderName.setText(mActivity.getResources().getString(R.string.pay_fee_order_broadband));
            mRlOperator.setVisibility(View.VISIBLE);
            mTvOperator.setText(mPayFeeOrderDetail.getService_provider());
        } else if (source == 12) {
            mTvOrderName.setText(mActivity.getResources().getString(R.string.pay_fee_order_phone_flow));
            mRlOperator.setVisibility(View.VISIBLE);
            mRlRechargeFlow.setVisibility(View.VISIBLE);
            mTvOperator.setText(mPayFeeOrderDetail.getService_provider());
            mTvRechargeFlow.setText(mPayFeeOrderDetail.getShop_name());
        } else if (source == 13) {
            mTvOrderName.setText(mActivity.getResources().getString(R.string.pay_fee_order_IQiY));
            mRlCommodityName.setVisibility(View.VISIBLE);
            mTvCommodityName.setText(mPayFeeOrderDetail.getShop_name());
        } else if (source == 14) {
            mTvOrderName.setText(mActivity.getResources().getString(R.string.pay_fee_order_mangGuo_tv));
            mRlCommodityName.setVisibility(View.VISIBLE);
            mTvCommodityName.setText(mPayFeeOrderDetail.getShop_name());
        } else if (source == 15) {
            mTvOrderName.setText(mActivity.getResources().getString(R.string.pay_fee_order_youKu));
            mRlCommodityName.setVisibility(View.VISIBLE);
            mTvCommodityName.setText(mPayFeeOrderDetail.getShop_name());
        } else if (source == 16) {
            mTvOrderName.setText(mActivity.getResources().getString(R.string.pay_fee_order_QMonkey));
            mRlCommodityName.setVisibility(View.VISIBLE);
            mTvCommodityName.setText(mPayFeeOrderDetail.getShop_name());
        } else if (source == 17) {
            mTvOrderName.setText(mActivity.getResources().getString(R.string.pay_fee_order_tencent));
            mRlCommodityName.setVisibility(View.VISIBLE);
            mTvCommodityName.setText(mPayFeeOrderDetail.getShop_name());
        } else if (source == 18) {
            // Every field in this branch dereferences getInfo(), so a source-18 bean must carry a
            // non-null info object. The fine, agency and total fees are shown as returned, with no
            // unit or prefix added.
            mTvOrderName.setText(mActivity.getResources().getString(R.string.pay_fee_order_traffic_fine));
            // GONE rather than INVISIBLE, so the hidden account block takes no space above the
            // fine block.
            mRlAccountInfo.setVisibility(View.GONE);
            mRlTrafficFine.setVisibility(View.VISIBLE);
            mTvTrafficCarNumber.setText(mPayFeeOrderDetail.getInfo().getCar_no());
            mTvTrafficEngineNumber.setText(mPayFeeOrderDetail.getInfo().getEngine_id());
            mTvTrafficCarType.setText(mPayFeeOrderDetail.getInfo().getCar_type());
            mTvTrafficPunishNumber.setText(mPayFeeOrderDetail.getInfo().getFine_no());
            mTvTrafficOwnerName.setText(mPayFeeOrderDetail.getInfo().getCar_owner_name());
            mTvTrafficOwnerPhone.setText(mPayFeeOrderDetail.getInfo().getCar_owner_tel());
            mTvTrafficTime.setText(mPayFeeOrderDetail.getInfo().getFine_time());
            mTvTrafficPunishMonkey.setText(mPayFeeOrderDetail.getInfo().getFine_fee());
            mTvTrafficCommissionMonkey.setText(mPayFeeOrderDetail.getInfo().getAgency_fee());
            mTvTrafficMonkey.setText(mPayFeeOrderDetail.getInfo().getAllfee());
        }


        // These shared fields are set for every source, including unknown ones. The price appears
        // twice: a price of 30 gives "30元" here and "¥ 30" in the real-amount field.
        mTvPayMonkey.setText(mPayFeeOrderDetail.getPrice() + "元");
        mTvPayNumber.setText(mPayFeeOrderDetail.getUser_name());
        mTvRealMonkey.setText("¥ " + mPayFeeOrderDetail.getPrice());
        mTvPayTime.setText(mPayFeeOrderDetail.getPay_time());
        mTvPayWay.setText(mPayFeeOrderDetail.getWay());
        mTvOrderNo.setText(mPayFeeOrderDetail.getOrder_no());
    }

    /**
     * No presenter is created; the screen renders only from the bean it is given.
     */
    @Override
    public void initPresenter() {

    }

    /**
     * Nothing to release: this class starts no listeners or background work of its own.
     */
    @Override
    public void onDestroyActivity() {

    }
}
