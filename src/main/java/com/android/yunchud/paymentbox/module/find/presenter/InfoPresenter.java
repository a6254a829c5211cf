/*
 * Forwards InfoContract's paged article-list request to a private HttpModel. The listener relays
 * the bean or the error message to the view without changing it.
 */
package com.android.yunchud.paymentbox.module.find.presenter;

import com.android.yunchud.paymentbox.module.find.contract.InfoContract;
import com.android.yunchud.paymentbox.network.bean.ArticleListBean;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;

/**
 * Uses the same model method as FindPresenter.articleList, but reports results to a different view
 * type.
 */
public class InfoPresenter implements InfoContract.Presenter {

    private InfoContract.View mView;
    private final HttpModel mModel;

    public InfoPresenter(InfoContract.View view) {
        mView = view;
        mModel = new HttpModel();
    }

    @Override
    public void articleList(int page, int pageSize, int userID) {
        mModel.articleList(page, pageSize, userID, new IHttpModel.articleListListener() {
            @Override
            public void articleListSuccess(ArticleListBean articleListBean) {
                mView.articleListSuccess(articleListBean);
            }

            @Override
            public void articleListFail(String message) {
                mView.articleListFail(message);
            }
        });
    }
}
