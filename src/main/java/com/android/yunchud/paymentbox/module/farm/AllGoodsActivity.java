/*
 * Shows every product of the store in a two-column grid. initData sets up the grid and the adapter
 * over mGoods, then calls HttpModel.searchGoodList with every text argument empty and 1, behind a
 * loading dialog. On success it rebuilds mGoods from the returned items and refreshes the adapter;
 * on failure it toasts the server's message. A tap on an item opens GoodDetailActivity for that
 * item's id.
 */
package com.android.yunchud.paymentbox.module.farm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.module.home.GoodRecommendAdapter;
import com.android.yunchud.paymentbox.module.store.GoodDetailActivity;
import com.android.yunchud.paymentbox.network.bean.GoodBean;
import com.android.yunchud.paymentbox.network.bean.GoodsListBean;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * All goods of the store, of every category; a tap opens the product.
 */
public class AllGoodsActivity extends BaseActivity {

    /**
     * Handed to the adapter in initData and refilled in the success callback, which is followed by
     * notifyDataSetChanged so the grid shows the new contents.
     */
    private final List<GoodBean> mGoods = new ArrayList<>();
    private GoodRecommendAdapter mAdapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AllGoodsActivity.class));
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_all_goods;
    }

    @Override
    public void initToolBar() {
        ((TextView) findViewById(R.id.toolbar_title)).setText(getString(R.string.all_goods_title));
        setToolBar(R.id.toolbar, new ToolBarOptions());
    }

    /**
     * There is no presenter here; initData calls HttpModel itself.
     */
    @Override
    public void initPresenter() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        RecyclerView recyclerView = findViewById(R.id.rv_good);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new GoodRecommendAdapter(this, mGoods);
        mAdapter.setListener(new GoodRecommendAdapter.onListener() {
            @Override
            public void onClickView(GoodBean bean, int position) {
                // The second argument, 0, is passed as it stands.
                GoodDetailActivity.start(mActivity, bean.getGoods_id(), 0);
            }
        });
        recyclerView.setAdapter(mAdapter);
        // The dialog stays up until one of the two callbacks calls hideLoading.
        showLoading(getString(R.string.loading));
        new HttpModel().searchGoodList("", "", "", "", 1, "", new IHttpModel.searchGoodListListener() {
            @Override
            public void searchGoodListSuccess(GoodsListBean data) {
                hideLoading();
                // Clearing first means a response replaces the list rather than adding to it, so
                // the same goods never appear twice.
                mGoods.clear();
                for (GoodsListBean.DataBean goods : data.getData()) {
                    GoodBean bean = new GoodBean();
                    // The numeric id and sales count are turned into text with String.valueOf,
                    // because those fields of GoodBean are set from strings.
                    bean.setGoods_id(String.valueOf(goods.getGoods_id()));
                    bean.setGoods_name(goods.getGoods_name());
                    bean.setOriginal_img(goods.getOriginal_img());
                    bean.setShop_price(goods.getShop_price());
                    bean.setMarket_price(goods.getMarket_price());
                    bean.setVirtual_sales_sum(String.valueOf(goods.getVirtual_sales_sum()));
                    bean.setGoods_remark(goods.getGoods_remark());
                    mGoods.add(bean);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void searchGoodListFail(String message) {
                hideLoading();
                showToast(message);
            }
        });
    }

    @Override
    public void onDestroyActivity() {
    }
}
