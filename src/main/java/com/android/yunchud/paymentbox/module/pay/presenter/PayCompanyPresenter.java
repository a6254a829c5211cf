/*
 * Looks up payment organizations for a given type, city and name, and passes the result to the
 * view. The single request goes to a HttpModel created in the constructor, and the success bean or
 * failure message is forwarded to the view unchanged.
 */
package com.android.yunchud.paymentbox.module.pay.presenter;

import android.app.Activity;

import com.android.yunchud.paymentbox.module.pay.contract.PayCompanyContract;
import com.android.yunchud.paymentbox.network.bean.PayOrganizationBean;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;

public class PayCompanyPresenter implements PayCompanyContract.Presenter {

    private final HttpModel mModel;
    private PayCompanyContract.View mView;
    private Activity mActivity;

    public PayCompanyPresenter(Activity activity, PayCompanyContract.View view) {
        this.mActivity = activity;
        this.mView = view;
        this.mModel = new HttpModel();
    }

    /**
     * 获取单位
     *
     * @param type
     * @param city
     * @param name
     */
    @Override
    public void payOrganization(int type, String city, String name) {
        // type, city and name are forwarded exactly as received. Any filtering by these values
        // happens in the model, not here.
        this.mModel.payOrganization(type, city, name, new IHttpModel.payOrganizationListener() {
            @Override
            public void payOrganizationSuccess(PayOrganizationBean data) {
                mView.payOrganizationSuccess(data);
            }

            @Override
            public void payOrganizationFail(String errorMsg) {
                mView.payOrganizationFail(errorMsg);
            }
        });
    }
}
