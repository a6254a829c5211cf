/*
 * Shows the goods categories in a two-column grid, with an extra entry at the end that leads to
 * the full goods list. initData builds the adapter over a list the fragment owns. Every onStart
 * re-reads the login token and asks the presenter for categories, and goodsCategorySuccess
 * rebuilds that list and refreshes the adapter. The banner, cart-count, hot-keyword and store-data
 * callbacks do nothing on success; some of their failure callbacks show a toast.
 */
package com.android.yunchud.paymentbox.module.store;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseFragment;
import com.android.yunchud.paymentbox.module.farm.AllGoodsActivity;
import com.android.yunchud.paymentbox.module.home.GoodRecommendAdapter;
import com.android.yunchud.paymentbox.module.store.contract.StoreContract;
import com.android.yunchud.paymentbox.module.store.presenter.StorePresenter;
import com.android.yunchud.paymentbox.network.bean.BannerBean;
import com.android.yunchud.paymentbox.network.bean.GoodsCategoryBean;
import com.android.yunchud.paymentbox.network.bean.HotKeywordBean;
import com.android.yunchud.paymentbox.network.bean.ShopCarNumberBean;
import com.android.yunchud.paymentbox.network.bean.StoreBean;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;
import com.android.yunchud.paymentbox.utils.StringUtils;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 分类
 */
public class StoreFragment extends BaseFragment implements StoreContract.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.rv_goods_category)
    RecyclerView mRvGoodsCategory;

    private StorePresenter mPresenter;
    /**
     * List owned by this fragment and handed to the adapter; it is cleared and refilled in place
     * on each successful load.
     */
    private List<GoodsCategoryBean.DataBean> mGoodsCategoryBean = new ArrayList<>();
    private GoodRecommendAdapter mGoodRecommendAdapter;
    private GoodsCategoryAdapter mGoodsCategoryAdapter;

    private listener mListener;
    private String mToken;


    public void setListener(listener listener) {
        mListener = listener;
    }


    @Override
    public int setContentLayout() {
        return R.layout.fragment_store;
    }

    @Override
    public void initToolBar() {
        mToolbarTitle.setText(getString(R.string.title_category));
        ToolBarOptions options = new ToolBarOptions();
        // Turns off the toolbar's navigation option for this screen.
        options.isNeedNavigate = false;
        setToolBar(R.id.toolbar, options);

    }

    @Override
    public void initPresenter() {
        mPresenter = new StorePresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The adapter receives the same list instance that goodsCategorySuccess later mutates.
        mGoodsCategoryAdapter = new GoodsCategoryAdapter(getContext(), mGoodsCategoryBean);
        mRvGoodsCategory.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRvGoodsCategory.setAdapter(mGoodsCategoryAdapter);

        mGoodsCategoryAdapter.setListener(new GoodsCategoryAdapter.Listener() {
            @Override
            public void onClickView(GoodsCategoryBean.DataBean dataBean) {
                // Ignores repeated taps that StringUtils.isNotFastClick judges too fast.
                if (!StringUtils.isNotFastClick()) return;
                // A category with an id opens its own goods list. An entry whose id is null or
                // empty, such as the one appended after loading, opens the all-goods screen.
                if (!TextUtils.isEmpty(dataBean.getId())) {
                    CategoryGoodsActivity.start(getContext(), dataBean);
                } else {
                    AllGoodsActivity.start(getContext());
                }
            }
        });

    }


    @Override
    public void onStart() {
        super.onStart();
        // Read at every start, so the field reflects the stored value each time the fragment
        // becomes visible.
        mToken = SharedPreferenceUtils.getInstance(getContext()).getString("login_token");
        // The presenter is null after onDestroyFragment, and the check skips the request in that
        // case.
        if (mPresenter != null) {
            mPresenter.goodsCategory("");
        }
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void shopCarNumSuccess(ShopCarNumberBean shopCarNumberBean) {
    }

    @Override
    public void bannerSuccess(BannerBean bannerBean) {
    }


    @Override
    public void bannerFail(String error) {
        showToast(error);
    }

    @Override
    public void shopCarNumFail(String error) {

    }

    @Override
    public void hotKeywordSuccess(HotKeywordBean hotKeywordBean) {
    }

    @Override
    public void goodsCategorySuccess(GoodsCategoryBean goodsCategoryBean) {
        // Clears before refilling so repeated onStart loads do not duplicate categories. For
        // example, three categories from the presenter give four grid cells; the last is the added
        // entry, which has only a name and so routes to the all-goods screen.
        mGoodsCategoryBean.clear();
        mGoodsCategoryBean.addAll(goodsCategoryBean.getData());
        GoodsCategoryBean.DataBean bean = new GoodsCategoryBean.DataBean();
        bean.setName("全部分类");
        mGoodsCategoryBean.add(bean);
        // Guarded in case the adapter has not been created yet.
        if (mGoodsCategoryAdapter != null) {
            mGoodsCategoryAdapter.refresh(mGoodsCategoryBean);
        }
    }

    @Override
    public void storeDataSuccess(StoreBean storeBean) {

    }


    @Override
    public void goodsCategoryFail(String error) {
        showToast(error);
    }

    @Override
    public void storeDataFail(String error) {
        showToast(error);
    }

    @Override
    public void hotKeywordFail(String error) {
        showToast(error);

    }

    @Override
    public void onDestroyFragment() {
        // Drops the presenter so later onStart calls make no request.
        mPresenter = null;
    }

    /**
     * Callback type accepted by setListener, with a single loginRefresh method for the host to
     * implement.
     */
    public interface listener {

        void loginRefresh();
    }


}
