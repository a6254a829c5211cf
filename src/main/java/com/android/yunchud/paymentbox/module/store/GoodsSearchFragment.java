/*
 * Shows a paged, filterable list of goods in a pull-to-refresh RecyclerView, fetching each page
 * through a presenter and drawing the results when its callbacks return. newInstance stores the
 * filter values as arguments, and init, run from initPresenter, reads them, asks for page 1, sets
 * up the refresh header and attaches the adapter and listeners. Pull-to-refresh and choiceScreen
 * reset the page to 1, and load-more moves it forward while it is below the last page the server
 * reported. The shared mNowPage decides whether a successful result replaces the list or is
 * appended to it, so it is set before every request.
 */
package com.android.yunchud.paymentbox.module.store;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseFragment;
import com.android.yunchud.paymentbox.module.store.contract.GoodsSearchFragmentContract;
import com.android.yunchud.paymentbox.module.store.presenter.GoodsSearchFragmentPresenter;
import com.android.yunchud.paymentbox.network.bean.GoodsListBean;
import com.android.yunchud.paymentbox.utils.DynamicTimeFormat;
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

public class GoodsSearchFragment extends BaseFragment implements GoodsSearchFragmentContract.View {

    //商品ID
    private String mCartId;
    //排序方式
    private String KEY_PRICE_TYPE = "";
    //销量
    private String KEY_SALES = "";
    //地区
    private String area;

    //Bundle 参数键
    private static final String KEY_ID = "id";
    private static final String KEY_PRICE = "price";
    private static final String KEY_SALE = "sale";
    private static final String KEY_AREA = "area";

    @BindView(R.id.page_refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.page_rv_good)
    RecyclerView mPageRvGood;
    /**
     * Current page, starting at 1; searchGoodListSuccess reads it to choose between replacing and
     * appending, so it must already hold the requested page when the result arrives.
     */
    private int mNowPage = 1;
    /**
     * Last page from the most recent successful result; it stays 0 until then, so a load-more
     * before the first success goes to the "all loaded" branch.
     */
    private int mTotalPage;
    private Activity mActivity;
    private GoodsSearchFragmentPresenter mPresenter;
    private boolean mSynthesize = true;
    private GoodsSearchAdapter mGoodsSearchAdapter;
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place rather than swapped
     * for a new list.
     */
    private List<GoodsListBean.DataBean> mGoodListBean = new ArrayList<>();
    private Drawable mDrawableProgress;
    private ClassicsHeader mClassicsHeader;

    /**
     * Packs the four filter values under the bundle keys that init reads back; null values are
     * stored as given.
     */
    public static GoodsSearchFragment newInstance(String id, String price,
                                                  String sale, String area) {
        GoodsSearchFragment goodsSearchFragment = new GoodsSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ID, id);
        bundle.putString(KEY_PRICE, price);
        bundle.putString(KEY_SALE, sale);
        bundle.putString(KEY_AREA, area);
        goodsSearchFragment.setArguments(bundle);
        return goodsSearchFragment;
    }

    @Override
    public int setContentLayout() {
        return R.layout.page_item;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initToolBar() {
        mActivity = getActivity();

    }

    @Override
    public void initPresenter() {
        init();
    }


    /**
     * Uses the bound mRefreshLayout and mPageRvGood, so it must run after the views are bound.
     */
    private void init() {

        // Without arguments, the filters keep their defaults: empty price and sales strings, and
        // null id and area.
        if (getArguments() != null) {
            mCartId = getArguments().getString(KEY_ID);
            KEY_PRICE_TYPE = getArguments().getString(KEY_PRICE);
            KEY_SALES = getArguments().getString(KEY_SALE);
            area = getArguments().getString(KEY_AREA);
        }

        mPresenter = new GoodsSearchFragmentPresenter(this);

        // mNowPage is already 1 here, so the first success clears the list before filling it.
        mPresenter.searchGoodList("", mCartId, KEY_PRICE_TYPE, KEY_SALES, 1, area);

        mClassicsHeader = (ClassicsHeader) mRefreshLayout.getRefreshHeader();
        mClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis()));
        mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        mClassicsHeader.setTimeFormat(new DynamicTimeFormat("更新于 %s"));
        // Reads the header's progress image drawable, and if it is layered, keeps only its first
        // layer.
        mDrawableProgress = ((ImageView) mClassicsHeader.findViewById(ClassicsHeader.ID_IMAGE_PROGRESS)).getDrawable();
        if (mDrawableProgress instanceof LayerDrawable) {
            mDrawableProgress = ((LayerDrawable) mDrawableProgress).getDrawable(0);
        }

        mGoodsSearchAdapter = new GoodsSearchAdapter(getActivity(), mGoodListBean);

        mPageRvGood.setLayoutManager(new LinearLayoutManager(getActivity()));

        mPageRvGood.setAdapter(mGoodsSearchAdapter);

        mGoodsSearchAdapter.setListener(new GoodsSearchAdapter.onListener() {
            @Override
            public void itemClick(String goodId, int position) {
                GoodDetailActivity.start(mActivity, goodId, 0);
            }
        });

        /**
         * 下拉刷新
         */
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before the request so that the success callback clears the old items
                // instead of appending to them.
                mNowPage = 1;
                if (mSynthesize) {
                    mPresenter.searchGoodList("", mCartId, KEY_PRICE_TYPE, KEY_SALES, mNowPage,
                            area);
                } else {
                    mPresenter.searchGoodList("", mCartId, KEY_PRICE_TYPE, KEY_SALES, mNowPage, area);
                }
            }
        });

        /**
         * 上拉加载
         */
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With mNowPage 2 and mTotalPage 3, page 3 is requested; at 3 of 3 the else branch
                // runs instead.
                if (mNowPage < mTotalPage) {
                    mNowPage++;
                    if (mSynthesize) {
                        mPresenter.searchGoodList("", mCartId, KEY_PRICE_TYPE,
                                KEY_SALES, mNowPage, area);
                    } else {
                        mPresenter.searchGoodList("", mCartId, KEY_PRICE_TYPE, KEY_SALES,
                                mNowPage, area);
                    }
                } else {
                    // No request is made, so the load-more state is closed here after a 300 ms
                    // delay.
                    mRefreshLayout.finishLoadMore(300);
                    showToast(getString(R.string.refresh_loading_all));
                }
            }
        });
    }

    /**
     * 筛选
     *
     * @param priceType 价格筛选条件
     * @param sales     销量筛选条件
     * @param area      地区
     */
    public void choiceScreen(String priceType, String sales, String area) {
        KEY_PRICE_TYPE = priceType;
        KEY_SALES = sales;
        this.area = area;
        // mPresenter is null before init and after onDestroyFragment; the new filters are still
        // stored and are used by the next refresh or load-more.
        if (mPresenter != null) {

            showLoading(getString(R.string.loading));
            // 新的筛选条件从第一页开始加载
            mNowPage = 1;
            mPresenter.searchGoodList("", mCartId, priceType, sales, mNowPage, area);
        }
    }

    @Override
    public void onDestroyFragment() {
        mPresenter = null;
    }

    @Override
    public void searchGoodListSuccess(GoodsListBean data) {
        hideLoading();
        // Records the last page so that later load-more calls know when to stop.
        mTotalPage = data.getLast_page();
        if (mNowPage == 1) {
            mGoodListBean.clear();
        }
        mGoodListBean.addAll(data.getData());
        if (mGoodsSearchAdapter != null) {
            // Passes the same list instance the adapter already holds, so this only asks it to
            // redraw.
            mGoodsSearchAdapter.refresh(mGoodListBean);
        }
        if (mRefreshLayout != null) {
            // Both states are closed because the same callback serves the first load, refresh,
            // load-more and filtering.
            mRefreshLayout.finishLoadMore(true);
            mRefreshLayout.finishRefresh(true);
        }
    }

    @Override
    public void searchGoodListFail(String message) {
        // Also dismisses the dialog that choiceScreen shows.
        hideLoading();
        // On failure mNowPage has already been advanced by load-more, so it is stepped back and the
        // next load-more asks for the same page again.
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
