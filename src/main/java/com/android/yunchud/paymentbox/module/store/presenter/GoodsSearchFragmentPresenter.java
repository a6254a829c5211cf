/*
 * Runs paged goods searches for a search results fragment. It passes the shop, area, category,
 * keyword, page and size through to a network model and hands the resulting list or error message
 * straight to the view. It holds no paging state, so the caller must track and supply the page
 * number itself.
 */
package com.android.yunchud.paymentbox.module.store.presenter;

import com.android.yunchud.paymentbox.module.store.contract.GoodsSearchFragmentContract;
import com.android.yunchud.paymentbox.network.bean.GoodsListBean;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;

public class GoodsSearchFragmentPresenter implements GoodsSearchFragmentContract.Presenter {

    private GoodsSearchFragmentContract.View mView;
    private final HttpModel mModel;

    public GoodsSearchFragmentPresenter(GoodsSearchFragmentContract.View view) {
        this.mView = view;
        mModel = new HttpModel();
    }

    @Override
    public void searchGoodList(String shopId, String areaId, String categoryId, String keyword, int page, String size) {
        // Each call registers a new listener, so overlapping searches each report back separately
        // to the same view.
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

}
