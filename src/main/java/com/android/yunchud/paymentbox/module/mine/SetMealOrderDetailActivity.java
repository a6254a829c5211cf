/*
 * Shows the full details of one set-meal order passed in through an Intent, and on request opens a
 * popup listing its repayment plan. start packs the order bean into the Intent extras; initData
 * reads it back, fills the bound views and creates the popup, or stops early and leaves the layout
 * as inflated when no bean arrives. Tapping the view-plan text shows the popup and then fills it
 * from the same bean, turning each detail entry into a back-plan bean for
 * WalletDetailRecordAdapter. mDataBean is the state shared between initData and the popup code.
 */
package com.android.yunchud.paymentbox.module.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.module.wallet.WalletDetailRecordAdapter;
import com.android.yunchud.paymentbox.network.bean.SetMealBackPlanBean;
import com.android.yunchud.paymentbox.network.bean.UserSetMealBean;
import com.android.yunchud.paymentbox.utils.DateUtil;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;
import com.android.yunchud.paymentbox.view.MaxHeightRecyclerView;
import com.android.yunchud.paymentbox.view.SetMealOrderDetailPopup;

import java.util.ArrayList;
import java.util.List;

public class SetMealOrderDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Extras key used by both start and initData; the bean is found only if both use this same
     * string.
     */
    private static final String KEY_USER_SET_MEAL_DETAIL = "user_set_meal_detail";
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_status_desc)
    TextView mTvStatusDesc;
    @BindView(R.id.tv_look_plan)
    TextView mTvLookPlan;
    @BindView(R.id.tv_order_name)
    TextView mTvOrderName;
    @BindView(R.id.ll_month)
    LinearLayout mLlMonth;
    @BindView(R.id.tv_month)
    TextView mTvMonth;
    @BindView(R.id.tv_pay_month_desc)
    TextView mTvPayMonthDesc;
    @BindView(R.id.tv_month_monkey)
    TextView mTvMonthMonkey;
    @BindView(R.id.tv_month_carbon_monkey)
    TextView mTvMonthCarbonMonkey;
    @BindView(R.id.tv_account_time)
    TextView mTvAccountTime;
    @BindView(R.id.tv_pay_time)
    TextView mTvPayTime;
    @BindView(R.id.tv_pay_way)
    TextView mTvPayWay;
    @BindView(R.id.tv_order_all_monkey)
    TextView mTvOrderAllMonkey;
    @BindView(R.id.tv_order_info)
    TextView mTvOrderInfo;
    @BindView(R.id.tv_order_no)
    TextView mTvOrderNo;
    @BindView(R.id.tv_red_package)
    TextView mTvRedPackage;
    @BindView(R.id.tv_real_pay)
    TextView mTvRealPay;
    private UserSetMealBean.DataBean mDataBean;
    private SetMealOrderDetailPopup mPopup;
    /**
     * Reused across popup openings and cleared before each refill, so entries are not duplicated.
     */
    private List<SetMealBackPlanBean.DataBean> mDetailBeans = new ArrayList<>();

    public static void start(Activity activity, UserSetMealBean.DataBean dataBean) {
        Intent intent = new Intent(activity, SetMealOrderDetailActivity.class);
        Bundle bundle = new Bundle();
        // The bean travels as Serializable, so the activity receives a deserialized copy rather
        // than the caller's object.
        bundle.putSerializable(KEY_USER_SET_MEAL_DETAIL, dataBean);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_set_meal_order_detail;
    }

    @Override
    public void initToolBar() {
        mToolbarTitle.setText(getString(R.string.set_meal_order_detail_title));
        setToolBar(R.id.toolbar, new ToolBarOptions());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getIntent() != null && getIntent().getExtras() != null) {
            mDataBean = (UserSetMealBean.DataBean) getIntent().getExtras().getSerializable(KEY_USER_SET_MEAL_DETAIL);
        }
        // Without a bean nothing below runs: the click listener is never set and mPopup stays
        // null, so onClick cannot reach the popup code.
        if (mDataBean == null) return;
        mTvOrderName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mTvOrderInfo.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Duration "1" hides the month row and the plan link and switches the amount label; any
        // other value shows both, so only those orders can open the plan popup.
        if (mDataBean.getDuration().equals("1")) {
            mTvOrderName.setText("直充订单");
            mLlMonth.setVisibility(View.GONE);
            mTvLookPlan.setVisibility(View.GONE);
            mTvPayMonthDesc.setText(getString(R.string.set_meal_order_pay_monkey2));
        } else {
            mLlMonth.setVisibility(View.VISIBLE);
            mTvLookPlan.setVisibility(View.VISIBLE);
            mTvPayMonthDesc.setText(getString(R.string.set_meal_order_month_monkey2));
            mTvOrderName.setText("分期订单");
        }
        // Only "1" maps to the pending string; every other status, "0" included, shows the
        // finished string.
        if (mDataBean.getPay_status().equals("1")) {
            mTvStatusDesc.setText(getString(R.string.set_meal_order_util));
        } else {
            mTvStatusDesc.setText(getString(R.string.set_meal_order_finish));

        }
        mTvMonth.setText(mDataBean.getDuration() + "个月");
        mTvMonthMonkey.setText(mDataBean.getPer_capital() + "元");
        mTvMonthCarbonMonkey.setText(mDataBean.getPer_interest() + "元");

        String stringByFormat = DateUtil.getStringByFormat(Long.valueOf(mDataBean.getAdd_time()), "yyyy-MM-dd");

        // The date is formatted as yyyy-MM-dd and substring(8) keeps the two day-of-month
        // characters; a date ending in "-07" gives "每月07号23:59前".
        mTvAccountTime.setText("每月" + stringByFormat.substring(8, stringByFormat.length()) + "号23:59前");
        mTvPayTime.setText(DateUtil.getStringByFormat(Long.valueOf(mDataBean.getAdd_time()), "yyyy-MM-dd HH:mm:ss"));
        mTvPayWay.setText(mDataBean.getPay_type());
        mTvOrderAllMonkey.setText(mDataBean.getSum_money() + "元");
        mTvOrderNo.setText(mDataBean.getOrder_no());
        // Shown with the currency sign but without moneyFormat, exactly as the bean holds it.
        mTvRealPay.setText("¥" + mDataBean.getReal_pay());
        mTvRedPackage.setText("红包：-¥ " + mDataBean.getCoupon_money());
        mTvLookPlan.setOnClickListener(this);
        // Created once per activity and reused for every opening of the plan.
        mPopup = new SetMealOrderDetailPopup(this);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onDestroyActivity() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_look_plan) {
            // The popup is shown first and filled afterwards; showPopup looks up its child views
            // again on each call.
            mPopup.showPopupWindow();
            showPopup();
        }
    }

    private void showPopup() {
        TextView tvWalletSetMeal = (TextView) mPopup.findViewById(R.id.tv_wallet_set_meal);
        TextView tvBackMonth = (TextView) mPopup.findViewById(R.id.tv_back_month);
        TextView tvNotBackMonth = (TextView) mPopup.findViewById(R.id.tv_not_back_month);
        MaxHeightRecyclerView rvTime = (MaxHeightRecyclerView) mPopup.findViewById(R.id.rv_time);
        TextView tvKnow = (TextView) mPopup.findViewById(R.id.tv_know);

        tvWalletSetMeal.setText("分期订单");
        tvBackMonth.setText(mDataBean.getNow_sort());
        // Remaining months are duration minus now_sort, e.g. "12" and "3" give "9"; both must be
        // integer strings or Integer.valueOf throws NumberFormatException.
        tvNotBackMonth.setText("" + (Integer.valueOf(mDataBean.getDuration()) - Integer.valueOf(mDataBean.getNow_sort())));
        mDetailBeans.clear();
        // Only deadline and receive_capital are copied from each detail entry, because
        // WalletDetailRecordAdapter takes SetMealBackPlanBean items.
        for (int i = 0; i < mDataBean.getDetail().size(); i++) {
            SetMealBackPlanBean.DataBean dataBean = new SetMealBackPlanBean.DataBean();
            dataBean.setDeadline(mDataBean.getDetail().get(i).getDeadline());
            dataBean.setReceive_capital(mDataBean.getDetail().get(i).getReceive_capital());
            mDetailBeans.add(dataBean);
        }

        // A new adapter and layout manager are attached on every opening, so the list always shows
        // the freshly rebuilt mDetailBeans.
        WalletDetailRecordAdapter adapter = new WalletDetailRecordAdapter(mActivity, mDetailBeans);
        rvTime.setLayoutManager(new LinearLayoutManager(this));
        rvTime.setAdapter(adapter);
        // This button only dismisses; the popup and its data stay for the next opening.
        tvKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopup != null) {
                    mPopup.dismiss();
                }
            }
        });
    }
}
