/*
 * Shows the signed-in user's shop orders as a paged list, filtered by one of five status tabs.
 * Refresh, load-more, tab clicks and onStart all send the token, status code and page number to
 * the presenter. The presenter reports back through the contract's success and fail callbacks,
 * which fill or append the shared list and update the adapter. The page counters, status and list
 * are state shared by these handlers. Cancel, delete and confirm each store the row position
 * before a dialog asks for confirmation, and the matching success callback later reads that
 * position.
 */
package com.android.yunchud.paymentbox.module.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.base.Constant;
import com.android.yunchud.paymentbox.module.mine.contract.ShopCityOrderContract;
import com.android.yunchud.paymentbox.module.mine.presenter.ShopCityOrderPresenter;
import com.android.yunchud.paymentbox.module.store.GoodDetailActivity;
import com.android.yunchud.paymentbox.module.store.ShopPayCenterActivity;
import com.android.yunchud.paymentbox.network.bean.ShopCityOrderListBean;
import com.android.yunchud.paymentbox.network.bean.ShopOrderBean;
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

public class ShopCityOrderActivity extends BaseActivity implements ShopCityOrderContract.View {
    /**
     * Opens on the all-orders tab by putting status 0 in the "data" extra; initData reads that
     * extra through getExtras(), so callers should always come through one of these start methods.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ShopCityOrderActivity.class);
        starter.putExtra("data", 0);
        context.startActivity(starter);
    }

    /**
     * orderStatus should be one of the status constants below. Any other value matches no case in
     * initData's switch, so no tab is selected there, yet the raw value is still sent to the
     * presenter.
     */
    public static void start(Context context, int orderStatus) {
        Intent starter = new Intent(context, ShopCityOrderActivity.class);
        starter.putExtra("data", orderStatus);
        context.startActivity(starter);
    }

    /**
     * These are server status codes, not tab indices: tabs run all, 6, 1, 7, 2, so WAIT_PAY_ORDER
     * (6) is shown at tab 1.
     */
    public static final int ALL_ORDER = 0;
    public static final int WAIT_CONSIGNMENT_ORDER = 1;
    public static final int FINISH_GET_ORDER = 2;
    public static final int WAIT_PAY_ORDER = 6;
    public static final int WAIT_GET_ORDER = 7;

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.fl_empty)
    FrameLayout mFlEmpty;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private String mToken;
    /**
     * Last page number reported by the server; load-more stops once mNowPage reaches it.
     */
    private int mTotalPage;
    private int mOrderStatus = 0;
    /**
     * One-based page index; refresh, tab clicks and onStart reset it to 1, which makes the success
     * callback replace the list instead of appending.
     */
    private int mNowPage = 1;
    private ShopCityOrderPresenter mPresenter;
    /**
     * The adapter is built with this same list, and success callbacks clear or append to it before
     * calling refresh.
     */
    private List<ShopCityOrderListBean.DataBean> mDataBeanList = new ArrayList<>();
    private ShopCityOrderAdapter mAdapter;
    private StateView mStateView;
    private ClassicsHeader mClassicsHeader;
    private Drawable mDrawableProgress;

    @Override
    public int setContentLayout() {
        return R.layout.activity_shop_city_order;
    }

    @Override
    public void initToolBar() {
        mToolbarTitle.setText(getString(R.string.shop_city_order_title));
        ToolBarOptions options = new ToolBarOptions();
        setToolBar(R.id.toolbar, options);
    }

    @Override
    public void initPresenter() {
        mPresenter = new ShopCityOrderPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mToken = SharedPreferenceUtils.getInstance(mActivity).getString("login_token");
        mOrderStatus = getIntent().getExtras().getInt("data");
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
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarting at page 1 makes shopCityOrderListSuccess clear the old rows.
                mNowPage = 1;
                mPresenter.shopCityOrderList(mToken, mOrderStatus, mNowPage);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: at page 2 of 3 this requests page 3. At page 3 of 3 it only closes the
                // footer after 300 ms and shows the all-loaded toast.
                if (mNowPage < mTotalPage) {
                    mNowPage += 1;
                    mPresenter.shopCityOrderList(mToken, mOrderStatus, mNowPage);
                } else {
                    mRefreshLayout.finishLoadMore(300);
                    showToast(getString(R.string.refresh_loading_all));
                }
            }
        });

        mAdapter = new ShopCityOrderAdapter(this, mDataBeanList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setListener(new ShopCityOrderAdapter.OnListener() {
            @Override
            public void orderCancel(String orderNumber, int postion) {
                // Each handler returns early when StringUtils.isNotFastClick() is false, so a
                // rapid repeat tap does nothing.
                if (!StringUtils.isNotFastClick()) return;
                // The success callback receives no position, so it is kept here and read by
                // userCancelOrderSuccess.
                mCancelPosition = postion;
                remindType(1, "确认取消订单？", orderNumber);
            }

            @Override
            public void orderDelete(String orderNumber, int postion) {
                if (!StringUtils.isNotFastClick()) return;
                mDeletePosition = postion;
                remindType(2, "确认删除订单？", orderNumber);
            }

            @Override
            public void immediatePay(String juan_sn, String order_id,String allPrice) {
                if (!StringUtils.isNotFastClick()) return;
                // Copies the row's price, order number and id into a ShopOrderBean for the pay
                // screen; juan_sn is stored as the order_sn.
                ShopOrderBean bean = new ShopOrderBean();
                bean.setAll_price(allPrice);
                bean.setOrder_sn(juan_sn);
                bean.setOrder_id(order_id);
                ShopPayCenterActivity.start(mActivity,bean,true);
            }

            @Override
            public void againPay(String order) {
                if (!StringUtils.isNotFastClick()) return;
                GoodDetailActivity.start(mActivity, order, 0);
            }

            @Override
            public void lookLogistics(String order) {
                if (!StringUtils.isNotFastClick()) return;
                LookLogisticsActivity.start(mActivity, order);
            }

            @Override
            public void confirmGood(String orderNumber, int postion) {
                if (!StringUtils.isNotFastClick()) return;
                mConfirmPosition = postion;
                remindType(3, "是否确认订单？", orderNumber);
            }

            @Override
            public void itemOnCLick(String order) {
                if (!StringUtils.isNotFastClick()) return;
                ShopCityOrderDetailActivity.start(mActivity, order, 0);
            }
        });
        // Tabs must exist before the switch below, because getTabAt returns null for a tab that
        // has not been added.
        initTab();
        // Select the tab that matches the requested order status
        TabLayout.Tab tab = null;
        // Maps the status code to its tab, e.g. status 7 selects tab 3. Selecting a tab here does
        // not request data; the first load happens in onStart.
        switch (mOrderStatus) {
            case 0:
                mOrderStatus = ALL_ORDER;
                tab = mTabLayout.getTabAt(0);
                break;
            case 1:
                mOrderStatus = WAIT_CONSIGNMENT_ORDER;
                tab = mTabLayout.getTabAt(2);
                break;
            case 2:
                mOrderStatus = FINISH_GET_ORDER;
                tab = mTabLayout.getTabAt(4);
                break;
            case 6:
                mOrderStatus = WAIT_PAY_ORDER;
                tab = mTabLayout.getTabAt(1);
                break;
            case 7:
                mOrderStatus = WAIT_GET_ORDER;
                tab = mTabLayout.getTabAt(3);
                break;
        }
        if (tab != null) {
            tab.select();
        }
    }

    /**
     * The array order fixes the tab indices that the click handler's switch maps back to status
     * codes.
     */
    private String[] tabs = {"全部", "待付款", "待发货", "待收货", "已收货"};

    private void initTab() {
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        for (int i = 0; i < tabs.length; i++) {
            // Each tab gets a custom TextView whose click listener does the status change and
            // reload, instead of a tab-selected listener.
            TextView view = (TextView) LayoutInflater.from(getApplication()).inflate(R.layout.tabview_item, mTabLayout, false);

            TabLayout.Tab tab = mTabLayout.newTab();
            view.setText(tabs[i]);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index was stored as the tag when the tab was built, before any click can
                    // arrive.
                    int tag = (int) v.getTag();
                    TabLayout.Tab tab = mTabLayout.getTabAt(tag);
                    if (tab != null) {
                        tab.select();
                    }
                    // Map tab index to order status
                    switch (tag) {
                        case 0:
                            mOrderStatus = ALL_ORDER;
                            break;
                        case 1:
                            mOrderStatus = WAIT_PAY_ORDER;
                            break;
                        case 2:
                            mOrderStatus = WAIT_CONSIGNMENT_ORDER;
                            break;
                        case 3:
                            mOrderStatus = WAIT_GET_ORDER;
                            break;
                        case 4:
                            mOrderStatus = FINISH_GET_ORDER;
                            break;
                    }
                    showLoading(getString(R.string.loading));
                    mNowPage = 1;
                    mPresenter.shopCityOrderList(mToken, mOrderStatus, mNowPage);
                }
            });
            view.setTag(i);
            tab.setCustomView(view);
            mTabLayout.addTab(tab);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads page 1 for the current status each time the activity becomes visible, so changes
        // made on the detail or pay screens show up on return.
        showLoading(getString(R.string.loading));
        mNowPage = 1;
        mPresenter.shopCityOrderList(mToken, mOrderStatus, mNowPage);
    }

    /**
     * One pending position per action kind, written by the adapter listeners and read by the
     * matching success callback; a second action of the same kind before the first answer
     * overwrites it.
     */
    private int mCancelPosition;
    private int mDeletePosition;
    private int mConfirmPosition;

    /**
     * type 1 cancels, 2 deletes and 3 confirms receipt of orderNumber. Only the positive button
     * acts: it shows a loading message and calls the presenter. The null checks cover
     * onDestroyActivity having already cleared mPresenter.
     */
    public void remindType(final int type, String string, final String orderNumber) {
        new MaterialDialog.Builder(this)
                .canceledOnTouchOutside(false)
                .title(getString(R.string.remind))
                .content(string)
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
                        dialog.dismiss();
                        if (type == 1) {
                            showLoading("取消中...");
                            if (mPresenter != null) {
                                mPresenter.userCancelOrder(mToken, orderNumber);
                            }
                        } else if (type == 2) {
                            showLoading("删除中...");
                            if (mPresenter != null) {
                                mPresenter.userDeleteOrder(mToken, orderNumber);
                            }
                        } else if (type == 3) {
                            showLoading("确认中...");
                            if (mPresenter != null) {
                                mPresenter.userConfirmGet(mToken, orderNumber);
                            }
                        }
                    }
                })
                .show();
    }

    @Override
    public void shopCityOrderListSuccess(ShopCityOrderListBean byOrderBean) {
        hideLoading();
        // mFlEmpty is nulled when the view bindings are cleared, so this returns before touching
        // any views.
        if (mFlEmpty == null) return;
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore(true);
            mRefreshLayout.finishRefresh(true);
        }
        // last_page arrives as a string and is parsed here; a non-numeric value would throw
        // NumberFormatException.
        mTotalPage = Integer.valueOf(byOrderBean.getLast_page());
        // Page 1 replaces the list, while later pages append to it; e.g. page 2 adds its rows
        // after page 1's rows.
        if (mNowPage == 1) mDataBeanList.clear();
        // Row timers are cancelled before the list is rebuilt, and again in onStop.
        if (mAdapter != null) mAdapter.cancelAllTimers();
        // A response with no rows hides the list and shows the empty layout.
        if (mAdapter != null && byOrderBean.getData().size() > 0) {
            mDataBeanList.addAll(byOrderBean.getData());
            mAdapter.refresh(mDataBeanList);
            mRefreshLayout.setVisibility(View.VISIBLE);
            mFlEmpty.setVisibility(View.GONE);
        } else {
            mStateView.showEmpty();
            mRefreshLayout.setVisibility(View.GONE);
            mFlEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void shopCityOrderListFail(String str) {
        hideLoading();
        // Steps back the page that load-more advanced, so the next load-more asks again for the
        // failed page; e.g. page 3 fails and mNowPage returns to 2.
        if (mNowPage > 1) mNowPage -= 1;
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore(true);
            mRefreshLayout.finishRefresh(true);
        }
        // The login-error string logs the user out; any other message is shown as a toast.
        if (str.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(str);
        }
    }

    @Override
    public void userCancelOrderSuccess() {
        hideLoading();
        if (mFlEmpty == null) return;
        // Updates only the stored row through the adapter instead of reloading the list.
        if (mAdapter != null) mAdapter.refreshCancelItem(mCancelPosition);
    }

    @Override
    public void userCancelOrderFail(String str) {
        hideLoading();
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore(true);
            mRefreshLayout.finishRefresh(true);
        }
        if (str.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(str);
        }
    }

    @Override
    public void userDeleteOrderSuccess() {
        hideLoading();
        if (mFlEmpty == null) return;
        if (mAdapter != null) mAdapter.refreshDeleteItem(mDeletePosition);
    }

    @Override
    public void userDeleteOrderFail(String str) {
        hideLoading();
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore(true);
            mRefreshLayout.finishRefresh(true);
        }
        if (str.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(str);
        }
    }

    @Override
    public void userConfirmGetSuccess() {
        hideLoading();
        if (mFlEmpty == null) return;
        if (mAdapter != null) mAdapter.refreshConfirmItem(mConfirmPosition);
    }

    @Override
    public void userConfirmGetFail(String str) {
        hideLoading();
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore(true);
            mRefreshLayout.finishRefresh(true);
        }
        if (str.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(str);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops row timers while the screen is hidden; onStart reloads page 1 when it returns.
        if (mAdapter != null) mAdapter.cancelAllTimers();
    }

    @Override
    public void onDestroyActivity() {
        // Clearing the presenter makes the dialog's null checks skip any later request.
        mPresenter = null;
    }
}
