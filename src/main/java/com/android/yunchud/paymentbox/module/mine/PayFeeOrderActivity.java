/*
 * Shows the signed-in user's fee-payment orders in a paged, pull-to-refresh list that can be
 * filtered by fee type. initData reads the login token, wires the list, the refresh and load-more
 * listeners and the type popup, then asks the presenter for page 1 of type 0. Refresh, load-more
 * and a popup selection all call payFeeList with the shared mToken, mType and mNowPage. The
 * presenter answers through payFeeListSuccess or payFeeListFail, which update those same fields
 * and the list. Tapping a row opens its detail page.
 */
package com.android.yunchud.paymentbox.module.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.base.Constant;
import com.android.yunchud.paymentbox.module.mine.contract.PayFeeOrderContract;
import com.android.yunchud.paymentbox.module.mine.presenter.PayFeeOrderPresenter;
import com.android.yunchud.paymentbox.network.bean.PayFeeOrderListBean;
import com.android.yunchud.paymentbox.utils.DynamicTimeFormat;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;
import com.android.yunchud.paymentbox.utils.StringUtils;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/***
 * 缴费订单页面
 */
public class PayFeeOrderActivity extends BaseActivity implements PayFeeOrderContract.View, View.OnClickListener {
    /**
     * Page size sent with every payFeeList request.
     */
    private static final int PAGE_LIMIT = 10;  //每页数据
    private PayFeeOrderPresenter mPresenter;
    private PopupWindow mPopupWindow;
    private View mPopupType;
    private String mToken;
    /**
     * Fee type sent to the server; 0 is the value the popup mapping gives the "all" label.
     */
    private int mType = 0;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.fl_empty)
    FrameLayout mFlEmpty;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Backing list shared with mAdapter; row clicks index into it directly, so it must stay in
     * step with what the adapter shows.
     */
    private List<PayFeeOrderListBean.ListBean> mPayFeeOrderBean = new ArrayList<>();
    private PayFeeOrderAdapter mAdapter;
    private ClassicsHeader mClassicsHeader;
    private Drawable mDrawableProgress;
    /**
     * 1-based page number of the last page requested; the fail callback steps it back when a later
     * page fails.
     */
    private int mNowPage = 1;
    /**
     * Page count from the last successful response; it stays 0 until the first one arrives, so
     * load-more before that only shows the "all loaded" toast.
     */
    private int mTotalPage;
    private StateView mStateView;

    /**
     * Launches this screen from the given activity with no extras.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, PayFeeOrderActivity.class));
    }

    @Override
    public void initToolBar() {
        mToolbarTitle.setText(getString(R.string.pay_fee_order_title));
        setToolBar(R.id.toolbar, new ToolBarOptions());
    }

    @Override
    public void initPresenter() {
        mPresenter = new PayFeeOrderPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The token is read once here and reused for every request made from this screen.
        mToken = SharedPreferenceUtils.getInstance(this).getString("login_token");

        mTvType.setOnClickListener(this);

        mStateView = StateView.inject(mFlEmpty);
        mStateView.setEmptyResource(R.layout.order_view_empty);

        mClassicsHeader = (ClassicsHeader) mRefreshLayout.getRefreshHeader();
        mClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis()));
        mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        mClassicsHeader.setTimeFormat(new DynamicTimeFormat("更新于 %s"));
        mDrawableProgress = ((ImageView) mClassicsHeader.findViewById(ClassicsHeader.ID_IMAGE_PROGRESS)).getDrawable();
        if (mDrawableProgress instanceof LayerDrawable) {
            mDrawableProgress = ((LayerDrawable) mDrawableProgress).getDrawable(0);
        }

        // The adapter gets the same list instance that the callbacks below clear and append to.
        mAdapter = new PayFeeOrderAdapter(mActivity, mPayFeeOrderBean);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setListener(new PayFeeOrderAdapter.OnListener() {
            @Override
            public void onClickView(int position) {
                // Returns without opening details when StringUtils.isNotFastClick() reports false.
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                PayFeeOrderDetailActivity.start(mActivity, mPayFeeOrderBean.get(position));
            }
        });

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1, so the success callback clears the old rows
                // before adding the new ones.
                mNowPage = 1;
                mPresenter.payFeeList(mToken, mType, mNowPage, PAGE_LIMIT);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Another page is requested only while pages remain; for example, with mTotalPage
                // 3 and mNowPage 3 it stops the footer after 300 ms and shows a toast instead.
                if (mNowPage < mTotalPage) {
                    mNowPage++;
                    mPresenter.payFeeList(mToken, mType, mNowPage, PAGE_LIMIT);
                } else {
                    mRefreshLayout.finishLoadMore(300);
                    showToast(getString(R.string.refresh_loading_all));
                }
            }
        });

        // Initial load for all types, page 1, under a loading indicator that either callback
        // hides.
        showLoading(getString(R.string.loading));
        mType = 0;
        mNowPage = 1;
        mPresenter.payFeeList(mToken, mType, mNowPage, PAGE_LIMIT);

        mPopupType = LayoutInflater.from(mActivity).inflate(R.layout.popup_pay_fee_type, null);
        // The popup is built once and reused; its contents are set each time it opens in
        // showPopup.
        mPopupWindow = new PopupWindow(mPopupType, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setFocusable(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_type:
                String payType = mTvType.getText().toString();
                showPopup(payType);
                break;
        }
    }

    /**
     * Toggles the type popup: dismisses it if it is open, otherwise shows it under mTvType and
     * rebuilds its list, passing the label currently shown on mTvType.
     */
    private void showPopup(String payType) {
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            // On API 24 and up, the height is first set to the space left below mTvType; for
            // example, a 1920 px screen with rect.bottom 300 gives a 1620 px popup. Older versions
            // use the MATCH_PARENT height given at construction.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                mPopupWindow.showAsDropDown(mTvType, 0, 0);
            } else {
                Rect rect = new Rect();
                mTvType.getGlobalVisibleRect(rect);
                int h = mTvType.getResources().getDisplayMetrics().heightPixels - rect.bottom;
                mPopupWindow.setHeight(h);
                mPopupWindow.showAsDropDown(mTvType, 0, 0);
            }
            RecyclerView rvType = mPopupType.findViewById(R.id.rv_type);
            View mViewShadow = mPopupType.findViewById(R.id.view_shadow);
            // Tapping the shadow area outside the list closes the popup without changing the
            // filter.
            mViewShadow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopupWindow.dismiss();
                }
            });

            // Labels offered in the popup, in display order; the selection handler below maps a
            // label back to a type number by comparing text, not by position.
            List<String> payType2 = new ArrayList<>();
            payType2.add(getString(R.string.pay_fee_order_all));
            payType2.add(getString(R.string.pay_fee_order_water));
            payType2.add(getString(R.string.pay_fee_order_electric));
            payType2.add(getString(R.string.pay_fee_order_fuel_gas));
            payType2.add(getString(R.string.pay_fee_order_telephone));
            payType2.add(getString(R.string.pay_fee_order_gas_card));
            payType2.add(getString(R.string.pay_fee_order_broadband));
            payType2.add(getString(R.string.pay_fee_order_phone_flow));
            payType2.add(getString(R.string.pay_fee_order_IQiY));
            payType2.add(getString(R.string.pay_fee_order_youKu));
            payType2.add(getString(R.string.pay_fee_order_QMonkey));
            payType2.add(getString(R.string.pay_fee_order_tencent));

            PayFeePopupAdapter adapter = new PayFeePopupAdapter(this, payType2, payType);
            rvType.setLayoutManager(new LinearLayoutManager(this));
            rvType.setAdapter(adapter);
            adapter.setListener(new PayFeePopupAdapter.OnListener() {
                @Override
                public void onClickView(String payType, int position) {
                    mTvType.setText(payType);
                    mPopupWindow.dismiss();
                    mNowPage = 1;
                    // Maps the label to its server type number, such as water to 1 or broadband to
                    // 11. A label matching none of the branches leaves mType at its previous
                    // value.
                    if (TextUtils.equals(payType, getString(R.string.pay_fee_order_all))) {
                        mType = 0;
                    } else if (TextUtils.equals(payType, getString(R.string.pay_fee_order_water))) {
                        mType = 1;
                    } else if (TextUtils.equals(payType, getString(R.string.pay_fee_order_electric))) {
                        mType = 2;
                    } else if (TextUtils.equals(payType, getString(R.string.pay_fee_order_fuel_gas))) {
                        mType = 3;
                    } else if (TextUtils.equals(payType, getString(R.string.pay_fee_order_telephone))) {
                        mType = 4;
                    } else if (TextUtils.equals(payType, getString(R.string.pay_fee_order_gas_card))) {
                        mType = 5;
                    } else if (TextUtils.equals(payType, getString(R.string.pay_fee_order_souHu))) {
                        mType = 6;
                    } else if (TextUtils.equals(payType, getString(R.string.pay_fee_order_kuGou_music))) {
                        mType = 7;
                    } else if (TextUtils.equals(payType, getString(R.string.pay_fee_order_wangYi_music))) {
                        mType = 8;
                    } else if (TextUtils.equals(payType, getString(R.string.pay_fee_order_qq_music))) {
                        mType = 9;
                    } else if (TextUtils.equals(payType, getString(R.string.pay_fee_order_blog))) {
                        mType = 10;
                    } else if (TextUtils.equals(payType, getString(R.string.pay_fee_order_broadband))) {
                        mType = 11;
                    } else if (TextUtils.equals(payType, getString(R.string.pay_fee_order_phone_flow))) {
                        mType = 12;
                    } else if (TextUtils.equals(payType, getString(R.string.pay_fee_order_IQiY))) {
                        mType = 13;
                    } else if (TextUtils.equals(payType, getString(R.string.pay_fee_order_mangGuo_tv))) {
                        mType = 14;
                    } else if (TextUtils.equals(payType, getString(R.string.pay_fee_order_youKu))) {
                        mType = 15;
                    } else if (TextUtils.equals(payType, getString(R.string.pay_fee_order_QMonkey))) {
                        mType = 16;
                    } else if (TextUtils.equals(payType, getString(R.string.pay_fee_order_tencent))) {
                        mType = 17;
                    } else if (TextUtils.equals(payType, getString(R.string.pay_fee_order_traffic_fine))) {
                        mType = 18;
                    }
                    showLoading(getString(R.string.loading));
                    mPresenter.payFeeList(mToken, mType, mNowPage, PAGE_LIMIT);
                }
            });
        }
    }

    /**
     * Applies a page of results: page 1 replaces the list, later pages are appended, and the empty
     * view is shown only when no rows remain.
     */
    @Override
    public void payFeeListSuccess(PayFeeOrderListBean data) {
        hideLoading();
        // mFlEmpty is null once the view bindings are cleared, so a response arriving after that
        // changes nothing beyond hiding the loading indicator.
        if (null == mFlEmpty) {
            return;
        }
        // Clearing only for page 1 lets refresh and type changes replace rows while load-more
        // appends them.
        if (mNowPage == 1) {
            mPayFeeOrderBean.clear();
        }
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore(true);
            mRefreshLayout.finishRefresh(true);
        }

        // The total page count arrives as a string; Integer.valueOf throws NumberFormatException
        // if it is not numeric.
        mTotalPage = Integer.valueOf(data.getTotalpage());
        mPayFeeOrderBean.addAll(data.getList());
        // With 25 orders over three pages of 10, the list holds 10, 20 and then 25 rows, and the
        // adapter is refreshed each time.
        if (mPayFeeOrderBean.size() > 0) {
            mRefreshLayout.setVisibility(View.VISIBLE);
            mFlEmpty.setVisibility(View.GONE);
            if (null != mAdapter) {
                mAdapter.refresh(mPayFeeOrderBean);
            }
        } else {
            // Nothing loaded: the StateView empty layout is shown in place of the list.
            mStateView.showEmpty();
            mRefreshLayout.setVisibility(View.GONE);
            mFlEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles a failed request: hides loading, stops both refresh animations, then either logs out
     * or shows the message.
     */
    @Override
    public void payFeeListFail(String msg) {
        hideLoading();
        // Undoes the increment from load-more so the next attempt asks for the same page; for
        // example, a failed request for page 3 leaves mNowPage at 2.
        if (mNowPage > 1) {
            mNowPage--;
        }
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore(true);
            mRefreshLayout.finishRefresh(true);
        }
        // The LOGIN_ERROR message leads to exitLogin instead of a toast.
        if (msg.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(msg);
        }
    }

    @Override
    public void onDestroyActivity() {
        // Drops the presenter reference when the activity is destroyed.
        mPresenter = null;
    }

    @Override
    public int setContentLayout() {
        // Layout that holds the views bound by the @BindView fields.
        return R.layout.activity_pay_fee_order;
    }

}
