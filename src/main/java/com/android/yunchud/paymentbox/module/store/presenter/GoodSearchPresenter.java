/*
 * Backs a goods search screen: it fetches hot keywords, paged search results, the cart item count
 * and the list of product areas. Each method forwards its arguments to a network model and hands
 * the callback result, a success bean or an error message, unchanged to the matching view method.
 * The calls are independent of each other and can be made in any order. Nothing is cached here, so
 * each refresh needs a new call.
 */
package com.android.yunchud.paymentbox.module.store.presenter;

import com.android.yunchud.paymentbox.module.store.contract.GoodSearchContract;
import com.android.yunchud.paymentbox.network.bean.GoodsAreasBean;
import com.android.yunchud.paymentbox.network.bean.GoodsListBean;
import com.android.yunchud.paymentbox.network.bean.HotKeywordBean;
import com.android.yunchud.paymentbox.network.bean.ShopCarNumberBean;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;

import java.util.TreeMap;

public class GoodSearchPresenter implements GoodSearchContract.Presenter {

    private GoodSearchContract.View mView;
    private final HttpModel mModel;

    public GoodSearchPresenter(GoodSearchContract.View view) {
        this.mView = view;
        // Each presenter in this package builds its own HttpModel, so this model instance is not
        // shared with other screens.
        mModel = new HttpModel();
    }

    @Override
    public void hotKeyWord() {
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

    @Override
    public void searchGoodList(String shopId, String areaId, String categoryId, String keyword, int page, String size) {
        // The page is passed as an int and the size as a String, matching the model's signature.
        // The areaId, categoryId and keyword filters are forwarded as given, with no check or
        // default applied here.
        mModel.searchGoodList(shopId, areaId, categoryId, keyword, page, size, new IHttpModel.searchGoodListListener() {
            @Override
            public void searchGoodListSuccess(GoodsListBean bean) {
                mView.searchGoodListSuccess(bean);
            }

            @Override
            public void searchGoodListFail(String errorMsg) {
                mView.searchGoodListFail(errorMsg);
            }
        });
    }

    /**
     * 获取购物车商品数量
     */
    @Override
    public void shopCarNum(String shopId) {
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

    /**
     * 查看地区
     */
    @Override
    public void getProductArea() {
        // The area lookup takes a parameter map, and an empty TreeMap is passed, so no filter
        // values are supplied from this side. The model's lookGoodArea callbacks are mapped onto
        // the view's productArea methods.
        mModel.getGoodsAreaList(new TreeMap<>(), new IHttpModel.lookGoodsAreaListener() {
            @Override
            public void lookGoodAreaSuccess(GoodsAreasBean bean) {
                mView.productAreaSuccess(bean);
            }

            @Override
            public void lookGoodAreaFail(String errorMsg) {
                mView.productAreaFail(errorMsg);
            }
        });
    }
}
