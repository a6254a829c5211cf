/*
 * Drives the manager upgrade screen through a private HttpModel. It offers three independent
 * requests: submit the upgrade form, load the banner and load manager data. Each request's
 * listener forwards its outcome to UpManagerContract.View. Upgrade success carries no payload,
 * while the banner and manager data calls pass their beans through.
 */
package com.android.yunchud.paymentbox.module.find.presenter;

import com.android.yunchud.paymentbox.module.find.contract.UpManagerContract;
import com.android.yunchud.paymentbox.network.bean.BannerBean;
import com.android.yunchud.paymentbox.network.bean.ManagerDataBean;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;

/**
 * Keeps no request state, so the banner, manager data and upgrade calls may run in any order.
 */
public class UpManagerPresenter implements UpManagerContract.Presenter {

    private UpManagerContract.View mView;
    private final HttpModel mModel;

    public UpManagerPresenter(UpManagerContract.View view) {
        mView = view;
        mModel = new HttpModel();
    }

    @Override
    public void upManager(String userID, String name, String phone, String yb, String code) {
        mModel.upManager(userID, name, phone, yb, code, new IHttpModel.upManagerListener() {
            @Override
            public void upManagerSuccess() {
                // The model's upgrade listener supplies no bean, so only the success signal
                // reaches the view.
                mView.upManagerSuccess();
            }

            @Override
            public void upManagerFail(String message) {
                mView.upManagerFail(message);
            }
        });
    }

    @Override
    public void banner(int userID) {
        // Uses the same model call and forwarding as FindPresenter.banner, through this
        // presenter's own model instance.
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

    @Override
    public void managerData(String userID) {
        // The ManagerDataBean or the failure message goes straight to the view.
        mModel.managerData(userID, new IHttpModel.managerDataListener() {
            @Override
            public void managerDataSuccess(ManagerDataBean managerDataBean) {
                mView.managerDataSuccess(managerDataBean);
            }

            @Override
            public void managerDataFail(String message) {
                mView.managerDataFail(message);
            }
        });
    }
}
