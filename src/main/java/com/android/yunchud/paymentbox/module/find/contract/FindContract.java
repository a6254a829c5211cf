/*
 * Declares the find screen's request and response methods. The presenter side starts six requests:
 * sign award, sign check, gas prices, article list, task list and banner. For each request the
 * view side has a success method that takes the matching bean and a fail method that takes a
 * message string.
 */
package com.android.yunchud.paymentbox.module.find.contract;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;
import com.android.yunchud.paymentbox.network.bean.ArticleListBean;
import com.android.yunchud.paymentbox.network.bean.BannerBean;
import com.android.yunchud.paymentbox.network.bean.FindTaskListBean;
import com.android.yunchud.paymentbox.network.bean.GasPriceBean;
import com.android.yunchud.paymentbox.network.bean.SignBean;
import com.android.yunchud.paymentbox.network.bean.SignJudgeBean;

public interface FindContract {

    /**
     * Each request has a success and fail pair here. Implementations report results only through
     * these methods, so adding a request means adding both callbacks.
     */
    interface View extends IBaseView {
        void signGetAwardSuccess(SignBean signBean);

        void signGetAwardFail(String message);

        void signJudgeSuccess(SignJudgeBean signJudgeBean);

        void signJudgeFail(String message);

        void gasPriceListSuccess(GasPriceBean gasPriceBean);

        void gasPriceListFail(String message);

        void articleListSuccess(ArticleListBean articleListBean);

        void articleListFail(String message);

        void findTaskListSuccess(FindTaskListBean findTaskListBean);

        void findTaskListFail(String message);

        void bannerSuccess(BannerBean bannerBean);

        void bannerFail(String message);
    }

    interface Presenter extends IBasePresenter {
        void signGetAward(String userID);

        void signJudge(String userID);

        /**
         * The city name is a string, while the type and user ID are ints.
         */
        void gasPriceList(String cityName, int type, int userID);

        /**
         * The declared order is userID, page, pageSize. FindPresenter names its parameters
         * differently, but the values are forwarded by position.
         */
        void articleList(int userID, int page, int pageSize);

        void findTaskList();

        void banner(int userID);
    }
}
