/*
 * Lists the user's set-meal orders under three tabs: all, pending and finished. initData reads the
 * login token from shared preferences, marks the first tab, asks SetMealOrderPresenter for orders
 * with status 0 and wires up the list adapter. The selected tab is kept only as which underline
 * view is visible; tapping another tab moves it and requests the matching status 0, 1 or 2.
 * Results return through userSetMealSuccess, which swaps between an empty state view and the
 * refreshed list, or userSetMealFail, which logs out on a login error.
 */
package com.android.yunchud.paymentbox.module.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.base.Constant;
import com.android.yunchud.paymentbox.module.mine.contract.SetMealOrderContract;
import com.android.yunchud.paymentbox.module.mine.presenter.SetMealOrderPresenter;
import com.android.yunchud.paymentbox.network.bean.UserSetMealBean;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;
import com.android.yunchud.paymentbox.utils.StringUtils;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;
import com.github.nukc.stateview.StateView;

import java.util.List;

/**
 * 功能描述 : 我的套餐
 */
public class SetMealOrderActivity extends BaseActivity implements SetMealOrderContract.View, View.OnClickListener {

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.fl_empty)
    FrameLayout mFlEmpty;
    @BindView(R.id.line_all_order)
    View mLineAllOrder;
    @BindView(R.id.ll_all_order)
    LinearLayout mLlAllOrder;
    @BindView(R.id.line_util_order)
    View mLineUtilOrder;
    @BindView(R.id.ll_util_order)
    LinearLayout mLlUtilOrder;
    @BindView(R.id.line_finish_order)
    View mLineFinishOrder;
    @BindView(R.id.ll_finish_order)
    LinearLayout mLlFinishOrder;
    @BindView(R.id.rv)
    RecyclerView mRv;

    /**
     * Status codes sent to the presenter for the all, pending and finished tabs.
     */
    private static final int all_order_status = 0;
    private static final int util_order_status = 1;
    private static final int finish_order_status = 2;

    private SetMealOrderPresenter mPresenter;
    private StateView mStateView;
    /**
     * Latest list from the server; item clicks index into it, so it must match what the adapter
     * shows.
     */
    private List<UserSetMealBean.DataBean> mBeanData;
    private String mToken;
    private SetMealOrderAdapter mAdapter;

    /**
     * 跳转
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SetMealOrderActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_set_meal_order;
    }

    @Override
    public void initToolBar() {
        mToolbarTitle.setText(getString(R.string.set_meal_order_title));

        ToolBarOptions options = new ToolBarOptions();
        setToolBar(R.id.toolbar, options);
    }

    @Override
    public void initPresenter() {
        mPresenter = new SetMealOrderPresenter(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The token saved under "login_token" is reused for every later request, including
        // retries.
        mToken = SharedPreferenceUtils.getInstance(mActivity).getString("login_token");
        mLineAllOrder.setVisibility(View.VISIBLE);
        mLineUtilOrder.setVisibility(View.INVISIBLE);
        mLineFinishOrder.setVisibility(View.INVISIBLE);
        mLlAllOrder.setOnClickListener(this);
        mLlUtilOrder.setOnClickListener(this);
        mLlFinishOrder.setOnClickListener(this);
        showLoading(getString(R.string.loading));
        mPresenter.userSetMeal(mToken, all_order_status);

        // StateView is injected into the empty frame and shows the order_view_empty layout when a
        // reply has no items.
        mStateView = StateView.inject(mFlEmpty);
        mStateView.setEmptyResource(R.layout.order_view_empty);

        // mBeanData has not been assigned yet here; the adapter gets its rows later through
        // refresh.
        mAdapter = new SetMealOrderAdapter(this, mBeanData);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(mAdapter);

        mAdapter.setListener(new SetMealOrderAdapter.onListener() {
            @Override
            public void itemClick(int position) {
                // Taps that StringUtils.isNotFastClick reports as too fast are dropped.
                if (!StringUtils.isNotFastClick()) return;

                // Opens the detail screen with the order at the tapped position in the last loaded
                // list.
                SetMealOrderDetailActivity.start(mActivity, mBeanData.get(position));
            }
        });
    }

    /**
     * A retry after a network error always reloads the all-orders status, whichever tab underline
     * is visible.
     */
    @Override
    public void reNetworkRefresh() {
        super.reNetworkRefresh();
        if (mPresenter != null) {
            showLoading(getString(R.string.loading));
            mPresenter.userSetMeal(mToken, all_order_status);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_all_order:
                if (!StringUtils.isNotFastClick()) return;

                // A tap on the tab that is already selected, shown by its visible underline, does
                // nothing.
                if (mLineAllOrder.getVisibility() != View.VISIBLE) {
                    mLineAllOrder.setVisibility(View.VISIBLE);
                    mLineUtilOrder.setVisibility(View.INVISIBLE);
                    mLineFinishOrder.setVisibility(View.INVISIBLE);
                    // The loading dialog opened here is closed in both the success and the fail
                    // callback.
                    showLoading(getString(R.string.loading));
                    mPresenter.userSetMeal(mToken, all_order_status);
                }
                break;
            case R.id.ll_util_order:
                if (!StringUtils.isNotFastClick()) return;

                if (mLineUtilOrder.getVisibility() != View.VISIBLE) {
                    mLineAllOrder.setVisibility(View.INVISIBLE);
                    mLineUtilOrder.setVisibility(View.VISIBLE);
                    mLineFinishOrder.setVisibility(View.INVISIBLE);
                    showLoading(getString(R.string.loading));
                    mPresenter.userSetMeal(mToken, util_order_status);
                }
                break;
            case R.id.ll_finish_order:
                if (!StringUtils.isNotFastClick()) return;

                if (mLineFinishOrder.getVisibility() != View.VISIBLE) {
                    mLineAllOrder.setVisibility(View.INVISIBLE);
                    mLineUtilOrder.setVisibility(View.INVISIBLE);
                    mLineFinishOrder.setVisibility(View.VISIBLE);
                    showLoading(getString(R.string.loading));
                    mPresenter.userSetMeal(mToken, finish_order_status);
                }
                break;
        }
    }

    @Override
    public void userSetMealSuccess(UserSetMealBean userSetMealBean) {
        hideLoading();
        // A null mFlEmpty means the bound views were cleared, as unbind does, so the reply is
        // dropped.
        if (mFlEmpty == null) return;

        mBeanData = userSetMealBean.getData();
        if (mFlEmpty == null) return;

        // With no items the list hides and the StateView empty layout shows; otherwise the adapter
        // gets the new rows.
        if (mBeanData.size() <= 0) {
            mFlEmpty.setVisibility(View.VISIBLE);
            mRv.setVisibility(View.GONE);
            mStateView.showEmpty();
        } else {
            mFlEmpty.setVisibility(View.GONE);
            mRv.setVisibility(View.VISIBLE);
            if (mAdapter != null) {
                mAdapter.refresh(mBeanData);
            }
        }
    }

    @Override
    public void userSetMealFail(String error) {
        hideLoading();
        // A login error ends the session through exitLogin instead of showing the message.
        if (error.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(error);
        }
    }

    @Override
    public void onDestroyActivity() {
        mPresenter = null;
    }
}
