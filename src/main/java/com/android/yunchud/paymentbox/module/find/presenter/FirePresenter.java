/*
 * Forwards a paged activity-list request from FireContract.View to a private HttpModel. The
 * listener relays the bean or the failure message back to the view unchanged.
 */
package com.android.yunchud.paymentbox.module.find.presenter;

import com.android.yunchud.paymentbox.module.find.contract.FireContract;
import com.android.yunchud.paymentbox.network.bean.ActivityListBean;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;

/**
 * Holds no state besides the view and model, so repeated calls just start new requests.
 */
public class FirePresenter implements FireContract.Presenter {

    private FireContract.View mView;
    private final HttpModel mModel;

    public FirePresenter(FireContract.View view) {
        mView = view;
        mModel = new HttpModel();
    }

    @Override
    public void activityList(int activeID, int page, int pageSize) {
        mModel.activityList(activeID, page, pageSize, new IHttpModel.activityListListener() {
            @Override
            public void activityListSuccess(ActivityListBean activityListBean) {
                mView.activityListSuccess(activityListBean);
            }

            @Override
            public void activityListFail(String message) {
                mView.activityListFail(message);
            }
        });
    }
}
