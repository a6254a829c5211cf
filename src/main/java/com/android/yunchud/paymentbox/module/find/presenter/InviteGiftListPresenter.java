/*
 * Serves the invite gift list screen through a private HttpModel. Three independent requests are
 * offered: gift data, claiming a task award and a paged lower-level list. Each request's listener
 * forwards its outcome to InviteGiftListContract.View. The award success path is the exception,
 * because it drops the bean and signals only that the claim succeeded.
 */
package com.android.yunchud.paymentbox.module.find.presenter;

import com.android.yunchud.paymentbox.module.find.contract.InviteGiftListContract;
import com.android.yunchud.paymentbox.network.bean.GetTaskAwardBean;
import com.android.yunchud.paymentbox.network.bean.InviteGiftBean;
import com.android.yunchud.paymentbox.network.bean.LowerLevelBean;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;

/**
 * Keeps no per-request state, so calls can overlap without sharing data.
 */
public class InviteGiftListPresenter implements InviteGiftListContract.Presenter {

    private InviteGiftListContract.View mView;
    private final HttpModel mModel;

    public InviteGiftListPresenter(InviteGiftListContract.View view) {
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
        // The model delivers a GetTaskAwardBean, but the view method here takes nothing. Showing
        // award details would need the contract changed first.
        mModel.getTaskAward(userID, taskID, new IHttpModel.getTaskAwardListener() {
            @Override
            public void getTaskAwardSuccess(GetTaskAwardBean getTaskAwardBean) {
                mView.getTaskAwardSuccess();
            }

            @Override
            public void getTaskAwardFail(String message) {
                mView.getTaskAwardFail(message);
            }
        });
    }

    @Override
    public void lowerLevel(String userID, int taskID, int type) {
        mModel.lowerLevel(userID, taskID, type, new IHttpModel.lowerLevelListener() {
            @Override
            public void lowerLevelSuccess(LowerLevelBean lowerLevelBean) {
                mView.lowerLevelSuccess(lowerLevelBean);
            }

            @Override
            public void lowerLevelFail(String message) {
                mView.lowerLevelFail(message);
            }
        });
    }
}
