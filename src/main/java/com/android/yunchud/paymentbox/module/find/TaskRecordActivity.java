/*
 * Shows the user's task award records as a paged list with pull-to-refresh and load-more. initData
 * reads the login token, requests page 1, and sets up the refresh header and the list. The refresh
 * listener resets mNowPage to 1, and load-more advances it only while it is below mTotalPage. The
 * presenter answers through taskAwardRecordSuccess, which converts each record into a
 * TaskAwardListBean.DataBean so TaskAdapter can show it, or through taskAwardRecordFail, which
 * rolls the page counter back.
 */
package com.android.yunchud.paymentbox.module.find;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.base.Constant;
import com.android.yunchud.paymentbox.module.find.contract.TaskRecordContract;
import com.android.yunchud.paymentbox.module.find.presenter.TaskRecordPresenter;
import com.android.yunchud.paymentbox.network.bean.TaskAwardListBean;
import com.android.yunchud.paymentbox.network.bean.TaskAwardRecordBean;
import com.android.yunchud.paymentbox.utils.DynamicTimeFormat;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;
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

public class TaskRecordActivity extends BaseActivity implements TaskRecordContract.View {
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private TaskAdapter mAdapter;
    private TaskRecordPresenter mPresenter;
    /**
     * Owned by this activity and handed to TaskAdapter; records pile up here across pages until a
     * page-1 response clears it.
     */
    private List<TaskAwardListBean.DataBean> mBeans = new ArrayList<>();
    private String mToken;
    //时间显示
    private ClassicsHeader mClassicsHeader;
    //进度显示
    private Drawable mDrawableProgress;
    /**
     * Page size sent with every request.
     */
    private static final int LIMIT = 10;
    /**
     * One-based page of the last request; changed before the request is sent, so a failure has to
     * undo it.
     */
    private int mNowPage = 1;
    /**
     * Parsed from the server's totalpage on each non-empty success; it stays 0 until then, so an
     * early load-more takes the "all loaded" branch (1 < 0 is false).
     */
    private int mTotalPage;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, TaskRecordActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_task_record;
    }

    @Override
    public void initToolBar() {
        mToolbarTitle.setText(getString(R.string.task_record_title));
        setToolBar(R.id.toolbar, new ToolBarOptions());
    }

    @Override
    public void initPresenter() {
        mPresenter = new TaskRecordPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The same token goes with every record request made from this screen.
        mToken = SharedPreferenceUtils.getInstance(mActivity).getString("login_token");
        // This first request is sent before the adapter exists; taskAwardRecordSuccess checks
        // mAdapter for null before refreshing it.
        mPresenter.taskAwardRecord(mToken, mNowPage, LIMIT);
        // The cast assumes the layout's refresh header is a ClassicsHeader; any other header
        // throws ClassCastException here.
        mClassicsHeader = (ClassicsHeader) mRefreshLayout.getRefreshHeader();
        //显示下拉刷新的时间
        mClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis()));
        mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        mClassicsHeader.setTimeFormat(new DynamicTimeFormat("更新于 %s"));
        mDrawableProgress = ((ImageView) mClassicsHeader.findViewById(ClassicsHeader.ID_IMAGE_PROGRESS)).getDrawable();
        // When the progress image holds a layered drawable, only its first layer is kept.
        if (mDrawableProgress instanceof LayerDrawable) {
            mDrawableProgress = ((LayerDrawable) mDrawableProgress).getDrawable(0);
        }
        mAdapter = new TaskAdapter(this, mBeans);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Back to page 1 so the success handler clears the old records instead of
                // appending to them.
                mNowPage = 1;
                mPresenter.taskAwardRecord(mToken, mNowPage, LIMIT);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With totalpage "3": from page 2 one more request for page 3 is sent; on page 3
                // no request is made, the footer is closed after a 300 ms delay, and the "all
                // loaded" toast shows.
                if (mNowPage < mTotalPage) {
                    mNowPage++;
                    mPresenter.taskAwardRecord(mToken, mNowPage, LIMIT);
                } else {
                    mRefreshLayout.finishLoadMore(300);
                    showToast(getString(R.string.refresh_loading_all));
                }
            }
        });
    }

    @Override
    public void taskAwardRecordSuccess(TaskAwardRecordBean bean) {
        hideLoading();
        // Both finish calls are made because one response may answer either a pull-to-refresh or a
        // load-more; the null check covers views already cleared by unbinding.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore(true);
            mRefreshLayout.finishRefresh(true);
        }
        // A null or empty list hides the whole refresh area and shows the empty view in its place.
        if (bean.getLists() == null || !(bean.getLists().size() > 0)) {
            mRefreshLayout.setVisibility(View.GONE);
            mLlEmpty.setVisibility(View.VISIBLE);
        } else {
            // Only a page-1 response replaces the list; later pages are appended after the
            // existing records.
            if (mNowPage == 1) {
                mBeans.clear();
            }
            mRefreshLayout.setVisibility(View.VISIBLE);
            mLlEmpty.setVisibility(View.GONE);
            // Integer.valueOf throws NumberFormatException if totalpage is not a numeric string.
            mTotalPage = Integer.valueOf(bean.getTotalpage());
            // 框架数据不统一,这里需要转化
            List<TaskAwardRecordBean.ListsBean> listsBeans = bean.getLists();
            for (int i = 0; i < listsBeans.size(); i++) {
                TaskAwardListBean.DataBean dataBean = new TaskAwardListBean.DataBean();
                dataBean.setInfo(listsBeans.get(i).getRemark());
                dataBean.setName(listsBeans.get(i).getName());
                dataBean.setThumb(listsBeans.get(i).getThumb());
                // Every converted record gets the same status string "2"; how that status is shown
                // is decided by TaskAdapter.
                dataBean.setStatus("2");
                dataBean.setSummoney(listsBeans.get(i).getMoney());
                dataBean.setAdd_time(listsBeans.get(i).getAdd_time());
                mBeans.add(dataBean);
            }
            if (mAdapter != null) {
                // Passes the same list object the adapter was built with, after it has been
                // changed in place.
                mAdapter.refresh(mBeans);
            }
        }
    }

    @Override
    public void taskAwardRecordFail(String msg) {
        hideLoading();
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore(true);
            mRefreshLayout.finishRefresh(true);
        }
        // Undoes the increment from load-more: if page 3 was requested and failed, mNowPage goes
        // back to 2, so the next load-more asks for page 3 again. Page 1 is never lowered.
        if (mNowPage > 1) {
            mNowPage--;
        }
        // A login-error message ends the session instead of showing a toast.
        if (msg.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(msg);
        }
    }

    @Override
    public void onDestroyActivity() {
        // Callbacks in this class do not check mPresenter, but the listeners that use it can no
        // longer fire once the screen is gone.
        mPresenter = null;
    }
}
