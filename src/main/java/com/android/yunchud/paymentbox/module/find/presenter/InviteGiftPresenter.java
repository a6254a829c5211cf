/*
 * Serves the invite gift screen through a private HttpModel. Four independent requests are
 * offered: gift data, task award claim, client manager check and the user's invite info. Each
 * request is keyed by a string user ID. Every listener forwards the model's bean or failure
 * message to InviteGiftContract.View unchanged. The award result is forwarded with its bean
 * intact, unlike in InviteGiftListPresenter.
 */
package com.android.yunchud.paymentbox.module.find.presenter;

import com.android.yunchud.paymentbox.module.find.contract.InviteGiftContract;
import com.android.yunchud.paymentbox.network.bean.GetTaskAwardBean;
import com.android.yunchud.paymentbox.network.bean.InviteGiftBean;
import com.android.yunchud.paymentbox.network.bean.ManagerBean;
import com.android.yunchud.paymentbox.network.bean.MyInviterBean;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;

/**
 * Holds only the view and model references, so no call depends on an earlier one having finished.
 */
public class InviteGiftPresenter implements InviteGiftContract.Presenter {

    private InviteGiftContract.View mView;
    private final HttpModel mModel;

    public InviteGiftPresenter(InviteGiftContract.View view) {
        mView = view;
        mModel = new HttpModel();
    }

    @Override
    public void inviteGift(String userID) {
        mModel.inviteGift(userID, new IHttpModel.inviteGiftListener() {
            @Override
            public void inviteGiftSuccess(InviteGiftBean inviteGiftBean) {
                mView.inviteGiftSuccess(inviteGiftBean);
            }

            @Override
            public void inviteGiftFail(String message) {
                mView.inviteGiftFail(message);
            }
        });
    }

    @Override
    public void getTaskAward(String userID, int taskID) {
        // The same model method is used by TaskPresenter and InviteGiftListPresenter. This is the
        // only one of the three that hands the bean to its view.
        mModel.getTaskAward(userID, taskID, new IHttpModel.getTaskAwardListener() {
            @Override
            public void getTaskAwardSuccess(GetTaskAwardBean getTaskAwardBean) {
                // The bean is passed through, so the view can read the award details.
                mView.getTaskAwardSuccess(getTaskAwardBean);
            }

            @Override
            public void getTaskAwardFail(String message) {
                mView.getTaskAwardFail(message);
            }
        });
    }

    @Override
    public void isClientManager(String userID) {
        // The view receives the ManagerBean as it is, and reads any manager status from it.
        mModel.isClientManager(userID, new IHttpModel.isClientManagerListener() {
            @Override
            public void isClientManagerSuccess(ManagerBean managerBean) {
                mView.isClientManagerSuccess(managerBean);
            }

            @Override
            public void isClientManagerFail(String message) {
                mView.isClientManagerFail(message);
            }
        });
    }

    @Override
    public void myInvite(String userID) {
        // The listener type is myInviteListener, and its success callback delivers a
        // MyInviterBean.
        mModel.myInvite(userID, new IHttpModel.myInviteListener() {
            @Override
            public void myInviteSuccess(MyInviterBean myInviterBean) {
                mView.myInviteSuccess(myInviterBean);
            }

            @Override
            public void myInviteFail(String message) {
                mView.myInviteFail(message);
            }
        });
    }
}
