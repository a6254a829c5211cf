/*
 * Shows a paged list of activities loaded through FirePresenter, with pull-to-refresh and
 * load-more in a SmartRefreshLayout. initData requests page 1, builds the adapter over mFireList
 * and wires the click and refresh listeners, and the presenter answers through activityListSuccess
 * or activityListFail. The listeners and these callbacks share mNowPage and mTotalPage. A refresh
 * resets the page to 1 so the next success replaces the list, load-more advances the page and
 * appends, and a failure steps the page back. Item clicks open a web page with the saved login
 * token appended, or a detail page.
 */
package com.android.yunchud.paymentbox.module.find;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.module.find.contract.FireContract;
import com.android.yunchud.paymentbox.module.find.presenter.FirePresenter;
import com.android.yunchud.paymentbox.module.web.InviteFriendGetRedActivity;
import com.android.yunchud.paymentbox.network.bean.ActivityListBean;
import com.android.yunchud.paymentbox.utils.DynamicTimeFormat;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;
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

public class FireActivity extends BaseActivity implements FireContract.View {

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.fl_empty)
    FrameLayout mFlEmpty;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    StateView mStateView;

    /**
     * Page size sent with every activity list request; the totalpage field of each response
     * decides how many pages exist.
     */
    private static final int PAGE_LIMIT = 8;

    private int mNowPage = 1;               // 当前第几页
    /**
     * Stays 0 until the first successful response, so a load-more before then goes straight to the
     * "all loaded" branch.
     */
    private int mTotalPage;                 // 总页数

    private FirePresenter mPresenter;

    /**
     * Backing list handed to the adapter; cleared only when a page-1 response arrives, otherwise
     * appended to.
     */
    private List<ActivityListBean.ListsBean> mFireList = new ArrayList<>();
    private FireListAdapter mAdapter;

    private ClassicsHeader mClassicsHeader;                 // 刷新头部
    private Drawable mDrawableProgress;                     // 刷新组件中间进度

    public static void start(Context context) {
        Intent intent = new Intent(context, FireActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_fire;
    }

    @Override
    public void initToolBar() {
        mToolbarTitle.setText(getString(R.string.find_list_title));
        setToolBar(R.id.toolbar, new ToolBarOptions());

    }

    @Override
    public void initPresenter() {
        mPresenter = new FirePresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        mClassicsHeader = (ClassicsHeader) mRefreshLayout.getRefreshHeader();
        mClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis()));
        mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        mClassicsHeader.setTimeFormat(new DynamicTimeFormat("更新于 %s"));
        mDrawableProgress = ((ImageView) mClassicsHeader.findViewById(ClassicsHeader.ID_IMAGE_PROGRESS)).getDrawable();
        if (mDrawableProgress instanceof LayerDrawable) {
            mDrawableProgress = ((LayerDrawable) mDrawableProgress).getDrawable(0);
        }

        // Page 1 is requested before the adapter below exists, which is why activityListSuccess
        // null-checks mAdapter.
        showLoading(getString(R.string.loading));
        // 获取活动列表
        mPresenter.activityList(0, mNowPage, PAGE_LIMIT);


        mAdapter = new FireListAdapter(this, mFireList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        // 跳转不同的活动
        mAdapter.setListener(new FireListAdapter.Listener() {
            @Override
            public void onClickView(String jumpUrl, int i) {
                // Empty or null URLs are ignored. A URL containing "?token=" needs the login
                // token: with no saved token the user goes to fastLogin, otherwise the token is
                // concatenated to the end of the string, e.g. "x?token=" plus "abc" gives
                // "x?token=abc". Any other URL opens in InfoDetailActivity.
                if (!TextUtils.isEmpty(jumpUrl)) {
                    if (jumpUrl.contains("?token=")) {
                        String token = SharedPreferenceUtils.getInstance(mActivity).getString("login_token");
                        if (TextUtils.isEmpty(token)) {
                            fastLogin();
                        } else {
                            jumpUrl += token;
                            InviteFriendGetRedActivity.start(mActivity, jumpUrl);
                        }
                    } else {
                        InfoDetailActivity.start(mActivity, 0, jumpUrl);
                    }

                }
            }
        });

        // 下拉刷新
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes activityListSuccess clear the list before adding, so a
                // refresh replaces the items rather than appending to them.
                mNowPage = 1;
                mPresenter.activityList(0, mNowPage, PAGE_LIMIT);
            }
        });

        // 上拉加载
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Another page is requested only while one remains. E.g. with totalpage 3, pages 2
                // and 3 are fetched, and on page 3 the footer closes after 300 ms with the "all
                // loaded" toast instead.
                if (mNowPage < mTotalPage) {
                    // The page is advanced before the request; activityListFail undoes this so the
                    // next load-more retries the same page.
                    mNowPage++;
                    mPresenter.activityList(0, mNowPage, PAGE_LIMIT);
                } else {
                    mRefreshLayout.finishLoadMore(300);
                    showToast(getString(R.string.refresh_loading_all));
                }
            }
        });

    }

    @Override
    public void onDestroyActivity() {
        mPresenter = null;
    }

    @Override
    public void activityListSuccess(ActivityListBean activityListBean) {
        hideLoading();
        // Integer.valueOf throws NumberFormatException if totalpage is not a numeric string; the
        // total is re-read on every response.
        mTotalPage = Integer.valueOf(activityListBean.getTotalpage());
        // Both the refresh header and the load-more footer are finished because either gesture may
        // have started this request.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore(true);
            mRefreshLayout.finishRefresh(true);
        }

        // Page 1 comes from the initial load or a pull-to-refresh, so the old items are dropped;
        // later pages are appended.
        if (mNowPage == 1) {
            mFireList.clear();
        }

        mFireList.addAll(activityListBean.getLists());
        if (mAdapter != null) {
            mAdapter.refresh(mFireList);
        }
    }

    @Override
    public void activityListFail(String message) {
        hideLoading();
        // Rolls back the increment made by onLoadMore, never below page 1, e.g. a failed page 3
        // leaves mNowPage at 2.
        if (mNowPage > 1) {
            mNowPage--;
        }
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore(true);
            mRefreshLayout.finishRefresh(true);
        }
        showToast(message);
    }
}
