/*
 * Lists every farm vertically and opens the tapped farm's detail page. initData builds the adapter
 * over mFarms, shows a loading indicator and requests the farms through HttpModel. On success the
 * list's contents are replaced and the adapter is notified; on failure the message is shown as a
 * toast. The screen has no presenter, so initPresenter and onDestroyActivity are empty.
 */
package com.android.yunchud.paymentbox.module.farm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.network.bean.FarmListBean;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * Every farm; a tap opens the farm.
 */
public class FarmListActivity extends BaseActivity {

    /**
     * Shared with FarmHomeAdapter by reference and filled in place, so the adapter sees new rows
     * once notified.
     */
    private final List<FarmListBean.DataBean> mFarms = new ArrayList<>();
    private FarmHomeAdapter mAdapter;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, FarmListActivity.class));
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_farm_list;
    }

    @Override
    public void initToolBar() {
        ((TextView) findViewById(R.id.toolbar_title)).setText(getString(R.string.farm_list_title));
        setToolBar(R.id.toolbar, new ToolBarOptions());
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        RecyclerView recyclerView = findViewById(R.id.rv_farm);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new FarmHomeAdapter(this, mFarms);
        mAdapter.setListener(new FarmHomeAdapter.Listener() {
            @Override
            public void onClick(int id) {
                // The adapter reports a row position; this maps it to that row's farm and passes
                // the farm's id on.
                FarmDetialActivity.start(mActivity, mFarms.get(id).getId());
            }
        });
        recyclerView.setAdapter(mAdapter);
        showLoading(getString(R.string.loading));
        // An empty TreeMap sends the request with no extra parameters.
        new HttpModel().getFarmList(new TreeMap<String, Object>(), new IHttpModel.lookFarmListListener() {
            @Override
            public void lookFarmListSuccess(FarmListBean data) {
                hideLoading();
                // Clearing before addAll replaces the rows rather than appending to any earlier
                // result.
                mFarms.clear();
                mFarms.addAll(data.getData());
                // Needed because mFarms changed in place; without it the list stays as it was on
                // screen.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void lookFarmListFail(String message) {
                hideLoading();
                showToast(message);
            }
        });
    }

    @Override
    public void onDestroyActivity() {
    }
}
