/*
 * Feeds the store home screen with banners, goods categories, general store data, hot keywords and
 * the cart item count. Each public method starts one independent request on the presenter's own
 * network model. It maps the two listener callbacks one-to-one onto view methods, so the view can
 * start several at once and fill each section as its result arrives. No results are kept in the
 * presenter.
 */
package com.android.yunchud.paymentbox.module.store.presenter;

import com.android.yunchud.paymentbox.module.store.contract.StoreContract;
import com.android.yunchud.paymentbox.network.bean.BannerBean;
import com.android.yunchud.paymentbox.network.bean.GoodsCategoryBean;
import com.android.yunchud.paymentbox.network.bean.HotKeywordBean;
import com.android.yunchud.paymentbox.network.bean.ShopCarNumberBean;
import com.android.yunchud.paymentbox.network.bean.StoreBean;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;

public class StorePresenter implements StoreContract.Presenter {

    private StoreContract.View mView;
    private final HttpModel mModel;

    public StorePresenter(StoreContract.View view) {
        this.mView = view;
        mModel = new HttpModel();
    }

    @Override
    public void banner(int appVersion) {
        // The appVersion is an int passed straight to the model; the presenter does not look up
        // any version itself, so the caller must supply it.
        mModel.banner(appVersion, new IHttpModel.bannerListener() {
            @Override
            public void bannerSuccess(BannerBean bean) {
                mView.bannerSuccess(bean);
            }

            @Override
            public void bannerFail(String errorMsg) {
                mView.bannerFail(errorMsg);
            }
        });
    }

    @Override
    public void goodsCategory(String shopId) {
        mModel.goodsCategory(shopId, new IHttpModel.goodsCategoryListener() {
            @Override
            public void goodsCategorySuccess(GoodsCategoryBean bean) {
                mView.goodsCategorySuccess(bean);
            }

            @Override
            public void goodsCategoryFail(String errorMsg) {
                mView.goodsCategoryFail(errorMsg);
            }
        });
    }

    @Override
    public void storeData() {
        // The storeData and hotKeyWord methods take no arguments, so their requests depend on
        // nothing the view passes in.
        mModel.storeData(new IHttpModel.storeDataListener() {
            @Override
            public void storeDataSuccess(StoreBean bean) {
                mView.storeDataSuccess(bean);
            }

            @Override
            public void storeDataFail(String errorMsg) {
                mView.storeDataFail(errorMsg);
            }
        });
    }

    @Override
    public void hotKeyWord() {
        // This is the same request and callback pair as GoodSearchPresenter.hotKeyWord; each
        // presenter issues it separately through its own model.
        mModel.hotKeyWord(new IHttpModel.hotKeywordListener() {
            @Override
            public void hotKeywordSuccess(HotKeywordBean bean) {
                mView.hotKeywordSuccess(bean);
            }

            @Override
            public void hotKeywordFail(String errorMsg) {
                mView.hotKeywordFail(errorMsg);
            }
        });
    }

    /**
     * 获取购物车商品数量
     */
    @Override
    public void shopCarNum(String shopId) {
        // This duplicates GoodSearchPresenter.shopCarNum, so both screens get the cart count from
        // the same kind of request and bean.
        mModel.shopCarNum(shopId, new IHttpModel.shopCarNumListener() {
            @Override
            public void shopCarNumSuccess(ShopCarNumberBean bean) {
                mView.shopCarNumSuccess(bean);
            }

            @Override
            public void shopCarNumFail(String errorMsg) {
                mView.shopCarNumFail(errorMsg);
            }
        });
    }

}
