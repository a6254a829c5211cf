/*
 * Shows the user's invitation earnings as one flat list. initData sets up the list and asks
 * InviteDetailPresenter for the data with the saved login token. The presenter answers through
 * lowerLevel2Success or lowerLevel2Fail. On success the groups are flattened into mData and an
 * empty-state view shows when there are no entries; a LOGIN_ERROR failure logs the user out.
 * initData uses mPresenter, so it relies on initPresenter having run first.
 */
package com.android.yunchud.paymentbox.module.find;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.base.Constant;
import com.android.yunchud.paymentbox.module.find.contract.InviteDetailContract;
import com.android.yunchud.paymentbox.module.find.presenter.InviteDetailPresenter;
import com.android.yunchud.paymentbox.network.bean.InviteDetailBean;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * What the user's invitations have earned, newest first: the date and what happened.
 */
public class InviteDetailActivity extends BaseActivity implements InviteDetailContract.View {

    private InviteDetailPresenter mPresenter;
    /**
     * Filled in place and shared with the adapter by reference.
     */
    private final List<InviteDetailBean.DataBean.DatasBean> mData = new ArrayList<>();
    private InviteItemAdapter mAdapter;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, InviteDetailActivity.class));
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_invite_detail;
    }

    @Override
    public void initToolBar() {
        ((TextView) findViewById(R.id.toolbar_title)).setText(getString(R.string.invite_detail_title));
        setToolBar(R.id.toolbar, new ToolBarOptions());
    }

    @Override
    public void initPresenter() {
        mPresenter = new InviteDetailPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new InviteItemAdapter(this, mData);
        recyclerView.setAdapter(mAdapter);
        showLoading(getString(R.string.loading));
        // Sends the token stored under "login_token" in shared preferences.
        mPresenter.lowerLevel2(SharedPreferenceUtils.getInstance(this).getString("login_token"));
    }

    @Override
    public void lowerLevel2Success(InviteDetailBean inviteDetailBean) {
        hideLoading();
        // Cleared first, so a repeated success replaces the rows rather than adding to them.
        mData.clear();
        if (inviteDetailBean.getData() != null) {
            // Each group's entries are appended in the order received: groups of 2 and 3 entries
            // give 5 rows.
            for (InviteDetailBean.DataBean month : inviteDetailBean.getData()) {
                mData.addAll(month.getDatas());
            }
        }
        mAdapter.notifyDataSetChanged();
        // tv_empty shows only when no entry was added, which includes a response whose data is
        // null.
        findViewById(R.id.tv_empty).setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void lowerLevel2Fail(String message) {
        hideLoading();
        // The login-error message logs the user out instead of showing a toast.
        if (message.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(message);
        }
    }

    @Override
    public void onDestroyActivity() {
        // Drops the presenter reference when the activity is destroyed.
        mPresenter = null;
    }
}
