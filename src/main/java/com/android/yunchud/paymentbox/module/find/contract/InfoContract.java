/*
 * Pairs a paged article-list request with two view callbacks: the list bean on success, or a
 * message string on failure.
 */
package com.android.yunchud.paymentbox.module.find.contract;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;
import com.android.yunchud.paymentbox.network.bean.ArticleListBean;

public interface InfoContract {

    interface View extends IBaseView {
        void articleListSuccess(ArticleListBean articleListBean);

        void articleListFail(String message);
    }

    interface Presenter extends IBasePresenter {
        /**
         * InfoPresenter names the third parameter userID. The value is still forwarded in third
         * position.
         */
        void articleList(int page, int pageSize, int type);
    }
}
