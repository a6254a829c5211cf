/*
 * Shows the task list, lets the user claim finished rewards, and sends them to the screen where an
 * unfinished task can be done. initData builds an adapter with no data yet and registers the click
 * handlers. onStart asks TaskPresenter for the list each time the screen becomes visible, and
 * taskListSuccess puts the result into both mTaskList and the adapter. A claim goes through
 * getTaskAward, and on success the list is fetched again so the row's status updates. mPresenter
 * is dropped in onDestroyActivity, so every use checks it for null.
 */
package com.android.yunchud.paymentbox.module.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.base.Constant;
import com.android.yunchud.paymentbox.module.find.contract.TaskContract;
import com.android.yunchud.paymentbox.module.find.presenter.TaskPresenter;
import com.android.yunchud.paymentbox.module.main.MainActivity;
import com.android.yunchud.paymentbox.module.wallet.RechargeWalletActivity;
import com.android.yunchud.paymentbox.network.bean.TaskAwardListBean;
import com.android.yunchud.paymentbox.utils.AppManager;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;

import java.util.List;

/**
 * 任务中心
 */
public class TaskActivity extends BaseActivity implements TaskContract.View {

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_task_number)
    TextView mTvTaskNumber;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private TaskPresenter mPresenter;
    private String mToken;
    /**
     * Null until the first list arrives, so the adapter starts with no rows.
     */
    private List<TaskAwardListBean.DataBean> mTaskList;
    private TaskAdapter mAdapter;

    @Override
    public int setContentLayout() {
        return R.layout.activity_task;
    }

    @Override
    public void initToolBar() {

        // The tv_confirm text is shown with the label "领取记录" (claim records). Its click, set at
        // the end of initData, opens TaskRecordActivity.
        mTvConfirm.setVisibility(View.VISIBLE);
        mTvConfirm.setText("领取记录");
        mToolbarTitle.setText(getString(R.string.task_title));
        ToolBarOptions options = new ToolBarOptions();
        setToolBar(R.id.toolbar, options);
    }

    @Override
    public void initPresenter() {
        mPresenter = new TaskPresenter(this);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, TaskActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Read once here and reused for every request on this screen.
        mToken = SharedPreferenceUtils.getInstance(mActivity).getString("login_token");
        // Covers the first request, which onStart sends. taskListSuccess or taskListFail hides it.
        showLoading(getString(R.string.loading));
        mAdapter = new TaskAdapter(this, mTaskList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setListener(new TaskAdapter.OnListener() {
            @Override
            public void onClick(int position) {
                // Status "1" sends a claim using the task's numeric type, and status "2" does
                // nothing. Any other status, or a "1" task when the presenter is already gone,
                // falls through to navigation by task name.
                TaskAwardListBean.DataBean dataBean = mTaskList.get(position);
                // 先判断状态
                if (dataBean.getStatus().equals("1")) {
                    // 可领取
                    if (mPresenter != null) {
                        showLoading("领取中...");
                        // getType must hold an integer string, or Integer.valueOf throws
                        // NumberFormatException.
                        mPresenter.getTaskAward(mToken, Integer.valueOf(dataBean.getType()));
                        return;
                    }
                } else if (dataBean.getStatus().equals("2")) {
                    // 已领取
                    return;
                }

                // 跳转
                String name = dataBean.getName();
                // Names are matched by substring against task_1 to task_7 in order, and the first
                // match wins. A name containing two of these strings takes the earlier branch.
                // task_1, and names matching none of them, stay on this screen.
                if (name.contains(mActivity.getString(R.string.task_1))) {
                    return;
                } else if (name.contains(mActivity.getString(R.string.task_2))) {
                    // Finishes any existing MainActivity before starting it with the fragment
                    // name, then closes this screen.
                    AppManager.getInstance().finishActivity(MainActivity.class);
                    MainActivity.start(mActivity, "home_fragment");
                    finish();
                } else if (name.contains(mActivity.getString(R.string.task_3))) {
                    RechargeWalletActivity.start(mActivity, true);
                    finish();
                } else if (name.contains(mActivity.getString(R.string.task_4))) {
                    AppManager.getInstance().finishActivity(MainActivity.class);
                    MainActivity.start(mActivity, "store_fragment");
                    finish();
                } else if (name.contains(mActivity.getString(R.string.task_5))) {
                    InviteGiftActivity.start(mActivity);
                    finish();
                } else if (name.contains(mActivity.getString(R.string.task_6))) {
                    AppManager.getInstance().finishActivity(MainActivity.class);
                    MainActivity.start(mActivity, "home_fragment");
                    finish();
                } else if (name.contains(mActivity.getString(R.string.task_7))) {
                    RechargeWalletActivity.start(mActivity, true);
                    finish();
                }
            }
        });

        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TaskRecordActivity.start(mActivity);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every return to the screen, so statuses changed on other screens are reloaded.
        if (mPresenter != null) {
            mPresenter.taskList(mToken);
        }
    }

    @Override
    public void taskListSuccess(TaskAwardListBean taskAwardListBean) {
        hideLoading();
        // A null view means the binding was already cleared. A late response then only hides the
        // loading and changes nothing else.
        if (mTvTaskNumber == null) {
            return;
        }
        mTaskList = taskAwardListBean.getData();
        if (mAdapter != null) {
            mAdapter.refresh(mTaskList);
        }
        // For example, five tasks show "5个任务".
        mTvTaskNumber.setText(mTaskList.size() + "个任务");
    }

    @Override
    public void taskListFail(String msg) {
        hideLoading();
        if (msg.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(msg);
        }
    }

    @Override
    public void getTaskAwardSuccess() {
        // The loading shown for the claim stays up, and the list reload hides it when it finishes.
        if (mPresenter != null) {
            mPresenter.taskList(mToken);
        }
    }

    @Override
    public void getTaskAwardFail(String msg) {
        hideLoading();
        if (msg.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(msg);
        }
    }

    @Override
    public void onDestroyActivity() {
        mPresenter = null;
    }
}
