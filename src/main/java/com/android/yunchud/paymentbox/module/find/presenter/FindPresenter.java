/*
 * Connects FindContract.View to the HTTP model. Each presenter method starts one model request and
 * passes a listener whose two callbacks forward the result straight to the view, either the bean
 * or the failure message. The presenter keeps no request state of its own, so the six calls are
 * independent and may be made in any order. Results reach the view only through the listener,
 * never as return values.
 */
package com.android.yunchud.paymentbox.module.find.presenter;

import android.content.Context;

import com.android.yunchud.paymentbox.module.find.contract.FindContract;
import com.android.yunchud.paymentbox.network.bean.ArticleListBean;
import com.android.yunchud.paymentbox.network.bean.BannerBean;
import com.android.yunchud.paymentbox.network.bean.FindTaskListBean;
import com.android.yunchud.paymentbox.network.bean.GasPriceBean;
import com.android.yunchud.paymentbox.network.bean.SignBean;
import com.android.yunchud.paymentbox.network.bean.SignJudgeBean;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;

public class FindPresenter implements FindContract.Presenter {

    /**
     * Set once in the constructor and used by every listener. The presenter never clears it.
     */
    private FindContract.View mView;
    /**
     * Each presenter instance creates its own HttpModel, not a shared one.
     */
    private final HttpModel mModel;
    private Context mContext;

    /**
     * The view passed here receives every callback this presenter forwards.
     */
    public FindPresenter(Context context, FindContract.View view) {
        mContext = context;
        mView = view;
        mModel = new HttpModel();
    }

    @Override
    public void signGetAward(String userID) {
        // The listener translates the model's callbacks into the view's methods one to one,
        // passing the bean or message through unchanged.
        mModel.signGetAward(userID, new IHttpModel.signGetAwardListener() {
            @Override
            public void signGetAwardSuccess(SignBean signBean) {
                mView.signGetAwardSuccess(signBean);
            }

            @Override
            public void signGetAwardFail(String message) {
                mView.signGetAwardFail(message);
            }
        });
    }

    @Override
    public void signJudge(String userID) {
        mModel.signJudge(userID, new IHttpModel.signJudgeListener() {
            @Override
            public void signJudgeSuccess(SignJudgeBean signJudgeBean) {
                mView.signJudgeSuccess(signJudgeBean);
            }

            @Override
            public void signJudgeFail(String message) {
                mView.signJudgeFail(message);
            }
        });
    }

    /**
     * The city, type and user ID are forwarded to the model in the same order they arrive.
     */
    @Override
    public void gasPriceList(String cityName, int type, int userID) {
        mModel.gasPriceList(cityName, type, userID, new IHttpModel.gasPriceListListener() {
            @Override
            public void gasPriceListSuccess(GasPriceBean gasPriceBean) {
                mView.gasPriceListSuccess(gasPriceBean);
            }

            @Override
            public void gasPriceListFail(String message) {
                mView.gasPriceListFail(message);
            }
        });
    }

    @Override
    public void articleList(int page, int planID, int userID) {
        mModel.articleList(page, planID, userID, new IHttpModel.articleListListener() {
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

    @Override
    public void findTaskList() {
        // Takes no arguments, so the request depends on nothing the caller supplies.
        mModel.findTaskList(new IHttpModel.findTaskListListener() {
            @Override
            public void findTaskListSuccess(FindTaskListBean findTaskListBean) {
                mView.findTaskListSuccess(findTaskListBean);
            }

            @Override
            public void findTaskListFail(String message) {
                mView.findTaskListFail(message);
            }
        });
    }

    @Override
    public void banner(int userID) {
        // Uses the same forwarding pattern as UpManagerPresenter.banner, with its own model
        // instance.
        mModel.banner(userID, new IHttpModel.bannerListener() {
            @Override
            public void bannerSuccess(BannerBean bannerBean) {
                mView.bannerSuccess(bannerBean);
            }

            @Override
            public void bannerFail(String message) {
                mView.bannerFail(message);
            }
        });
    }
}
