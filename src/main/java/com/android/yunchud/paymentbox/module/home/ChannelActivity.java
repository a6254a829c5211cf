/*
 * Shows one topic's goods in a two-column grid and opens a product when its cell is tapped. start
 * puts the topic id and name into the intent; the name titles the toolbar and the id goes to
 * ChannelPresenter.topicDetail. The presenter answers through topicDetailSuccess or
 * topicDetailFail. On success each ChannelBean.GoodsBean is copied into a GoodBean, the type
 * GoodRecommendAdapter takes. A LOGIN_ERROR failure logs out and any other failure shows a toast.
 */
package com.android.yunchud.paymentbox.module.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.base.Constant;
import com.android.yunchud.paymentbox.module.home.contract.ChannelContract;
import com.android.yunchud.paymentbox.module.home.presenter.ChannelPresenter;
import com.android.yunchud.paymentbox.module.store.GoodDetailActivity;
import com.android.yunchud.paymentbox.network.bean.ChannelBean;
import com.android.yunchud.paymentbox.network.bean.GoodBean;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * A topic of the home tab: its goods in a grid; a tap opens the product.
 */
public class ChannelActivity extends BaseActivity implements ChannelContract.View {

    /**
     * Extra keys written by start and read back in initToolBar and initData.
     */
    private static final String KEY_TOPIC_ID = "topic_id";
    private static final String KEY_TOPIC_NAME = "topic_name";

    private ChannelPresenter mPresenter;
    private final List<GoodBean> mGoods = new ArrayList<>();
    private GoodRecommendAdapter mAdapter;

    public static void start(Context context, int topicId, String topicName) {
        Intent intent = new Intent(context, ChannelActivity.class);
        intent.putExtra(KEY_TOPIC_ID, topicId);
        intent.putExtra(KEY_TOPIC_NAME, topicName);
        context.startActivity(intent);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_channel;
    }

    @Override
    public void initToolBar() {
        ((TextView) findViewById(R.id.toolbar_title)).setText(getIntent().getStringExtra(KEY_TOPIC_NAME));
        setToolBar(R.id.toolbar, new ToolBarOptions());
    }

    @Override
    public void initPresenter() {
        mPresenter = new ChannelPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        RecyclerView recyclerView = findViewById(R.id.rv_good);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter shares mGoods by reference, so topicDetailSuccess fills that list in place.
        mAdapter = new GoodRecommendAdapter(this, mGoods);
        mAdapter.setListener(new GoodRecommendAdapter.onListener() {
            @Override
            public void onClickView(GoodBean bean, int position) {
                // Uses the bean handed over by the adapter; the position is not needed.
                GoodDetailActivity.start(mActivity, bean.getGoods_id(), 0);
            }
        });
        recyclerView.setAdapter(mAdapter);
        showLoading(getString(R.string.loading));
        // If the extra is missing, topic id 0 is requested.
        mPresenter.topicDetail(getIntent().getIntExtra(KEY_TOPIC_ID, 0));
    }

    @Override
    public void topicDetailSuccess(ChannelBean channelBean) {
        hideLoading();
        // Cleared first, so the grid shows only the latest response.
        mGoods.clear();
        if (channelBean.getGoods() != null) {
            for (ChannelBean.GoodsBean goods : channelBean.getGoods()) {
                // Copies these five fields into a new GoodBean; any other GoodBean field keeps its
                // default value.
                GoodBean bean = new GoodBean();
                bean.setGoods_id(goods.getGoods_id());
                bean.setGoods_name(goods.getGoods_name());
                bean.setOriginal_img(goods.getOriginal_img());
                bean.setShop_price(goods.getShop_price());
                bean.setMarket_price(goods.getMarket_price());
                mGoods.add(bean);
            }
        }
        // Runs even when goods is null, which leaves the grid empty.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void topicDetailFail(String msg) {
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
