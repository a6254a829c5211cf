/*
 * Shows a paged article list with two tabs, hot (selected first) and newest, loaded through
 * InfoPresenter with pull-to-refresh and load-more. The tab clicks, the refresh listeners and the
 * articleListSuccess/articleListFail callbacks share mType, mNowPage and mTotalPage, and every
 * request sends the current type and page. Switching tab or refreshing resets the page to 1, so
 * the next success replaces the list, while load-more appends and a failed load-more steps the
 * page back. Tapping an article with a non-empty URL opens InfoDetailActivity.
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
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.module.find.contract.InfoContract;
import com.android.yunchud.paymentbox.module.find.presenter.InfoPresenter;
import com.android.yunchud.paymentbox.network.bean.ArticleListBean;
import com.android.yunchud.paymentbox.utils.DynamicTimeFormat;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;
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

public class InfoActivity extends BaseActivity implements InfoContract.View, View.OnClickListener {

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_commend)
    TextView mTvCommend;
    @BindView(R.id.tv_new)
    TextView mTvNew;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private static final int PAGE_LIMIT = 10;

    /**
     * Type codes sent to the presenter as the first argument of articleList.
     */
    private static final int TYPE_NEW = 0;                  // 最新
    private static final int TYPE_HOT = 1;                  // 热门

    private int mNowPage = 1;               // 当前第几页
    /**
     * Zero until the first successful response, so a load-more before that reports everything
     * loaded without a request.
     */
    private int mTotalPage;                 // 总页数
    /**
     * Starts at TYPE_HOT to match the tv_commend tab, which initData marks selected.
     */
    private int mType = TYPE_HOT;           // 文章类别

    private InfoPresenter mPresenter;

    /**
     * Backing list handed to the adapter; cleared only when a page-1 response arrives, otherwise
     * appended to.
     */
    private List<ArticleListBean.ListsBean> mArticleList = new ArrayList<>();
    private InfoAdapter mAdapter;

    private ClassicsHeader mClassicsHeader;                 // 刷新头部
    private Drawable mDrawableProgress;                     // 刷新组件中间进度

    public static void start(Context context) {
        Intent intent = new Intent(context, InfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_info;
    }

    @Override
    public void initToolBar() {
        mToolbarTitle.setText(getString(R.string.find_info_title));
        setToolBar(R.id.toolbar, new ToolBarOptions());
    }

    @Override
    public void initPresenter() {
        mPresenter = new InfoPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // 默认选择热门栏目
        mTvCommend.setSelected(true);
        // The selected flags double as the tab state: onClick only reloads when the tapped tab is
        // not already selected.
        mTvNew.setSelected(false);

        // 最新和热门点击事件
        mTvCommend.setOnClickListener(this);
        mTvNew.setOnClickListener(this);

        // The hot list's page 1 is requested before the adapter is built further down, hence the
        // null check on mAdapter in articleListSuccess.
        showLoading(getString(R.string.loading));
        // 加载文章列表(默认加载热门列表)
        mPresenter.articleList(mType, mNowPage, PAGE_LIMIT);

        // 加载头部
        mClassicsHeader = (ClassicsHeader) mRefreshLayout.getRefreshHeader();
        mClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis()));
        mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        mClassicsHeader.setTimeFormat(new DynamicTimeFormat("更新于 %s"));
        mDrawableProgress = ((ImageView) mClassicsHeader.findViewById(ClassicsHeader.ID_IMAGE_PROGRESS)).getDrawable();
        if (mDrawableProgress instanceof LayerDrawable) {
            mDrawableProgress = ((LayerDrawable) mDrawableProgress).getDrawable(0);
        }

        mAdapter = new InfoAdapter(this, mArticleList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setListener(new InfoAdapter.Listener() {
            @Override
            public void onClick(String jumpUrl, int i) {
                // Blank or null URLs are ignored; there is no token handling on this screen.
                if (!TextUtils.isEmpty(jumpUrl)) {
                    InfoDetailActivity.start(mActivity, 1, jumpUrl);
                }
            }
        });

        // 下拉刷新
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Keeps the current tab's type and restarts at page 1, so the success callback
                // clears the list before adding.
                mNowPage = 1;
                mPresenter.articleList(mType, mNowPage, PAGE_LIMIT);
            }
        });

        // 上拉加载
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // E.g. with totalpage 2 only one load-more request is sent; after that the footer
                // closes after 300 ms with an "all loaded" toast.
                if (mNowPage < mTotalPage) {
                    // Advanced before the request; articleListFail undoes it so the next load-more
                    // retries the same page.
                    mNowPage++;
                    mPresenter.articleList(mType, mNowPage, PAGE_LIMIT);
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
    public void onClick(View v) {
        switch (v.getId()) {
            // 热门
            case R.id.tv_commend:
                // Switching to this tab updates both selection flags, sets the type and resets to
                // page 1 so the old tab's items are cleared when the new list arrives; tapping the
                // already selected tab does nothing.
                if (!mTvCommend.isSelected()) {
                    mTvCommend.setSelected(true);
                    mTvNew.setSelected(false);
                    mNowPage = 1;
                    mType = TYPE_HOT;
                    showLoading(getString(R.string.loading));
                    mPresenter.articleList(mType, mNowPage, PAGE_LIMIT);
                }

                break;
            // 最新
            case R.id.tv_new:

                // Same steps as the hot branch, with TYPE_NEW and the selection flags swapped.
                if (!mTvNew.isSelected()) {
                    mTvCommend.setSelected(false);
                    mTvNew.setSelected(true);
                    mNowPage = 1;
                    mType = TYPE_NEW;
                    showLoading(getString(R.string.loading));
                    mPresenter.articleList(mType, mNowPage, PAGE_LIMIT);
                }

                break;
        }
    }

    @Override
    public void articleListSuccess(ArticleListBean articleListBean) {
        hideLoading();

        // Integer.valueOf throws NumberFormatException on a non-numeric totalpage. The total is
        // re-read on every response, so after a tab switch load-more is bounded by the new list's
        // totalpage.
        mTotalPage = Integer.valueOf(articleListBean.getTotalpage());

        // Page 1 comes from the first load, a refresh or a tab switch, so old items are dropped;
        // later pages are appended.
        if (mNowPage == 1) {
            mArticleList.clear();
        }

        // Both header and footer are finished because either gesture may have started this
        // request.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore(true);
            mRefreshLayout.finishRefresh(true);
        }

        mArticleList.addAll(articleListBean.getLists());
        if (mAdapter != null) {
            mAdapter.refresh(mArticleList);
        }
    }

    @Override
    public void articleListFail(String message) {
        hideLoading();
        // Rolls back the load-more increment, never below page 1, e.g. a failed page 2 leaves
        // mNowPage at 1.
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
