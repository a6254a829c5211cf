/*
 * Sends one lower-level request for a string user ID through a private HttpModel. The response
 * comes back to InviteDetailContract.View either as an InviteDetailBean or as a failure message.
 */
package com.android.yunchud.paymentbox.module.find.presenter;

import com.android.yunchud.paymentbox.module.find.contract.InviteDetailContract;
import com.android.yunchud.paymentbox.network.bean.InviteDetailBean;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;

/**
 * Stateless apart from its view and model, so each call is independent.
 */
public class InviteDetailPresenter implements InviteDetailContract.Presenter {

    private InviteDetailContract.View mView;
    private final HttpModel mModel;

    public InviteDetailPresenter(InviteDetailContract.View view) {
        mView = view;
        mModel = new HttpModel();
    }

    @Override
    public void lowerLevel2(String userID) {
        // The listener maps the model's success and fail callbacks directly onto the view's
        // matching methods.
        mModel.lowerLevel2(userID, new IHttpModel.lowerLevel2Listener() {
            @Override
            public void lowerLevel2Success(InviteDetailBean inviteDetailBean) {
                mView.lowerLevel2Success(inviteDetailBean);
            }

            @Override
            public void lowerLevel2Fail(String message) {
                mView.lowerLevel2Fail(message);
            }
        });
    }
}
