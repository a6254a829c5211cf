/*
 * Relays the current-number check between view and model. One call asks the model to send a code,
 * and another asks it to verify that code. Each anonymous listener passes the outcome to the
 * matching view method. Neither method returns anything or keeps state, so the view learns each
 * result only through its callbacks.
 */
package com.android.yunchud.paymentbox.module.person.presenter;

import com.android.yunchud.paymentbox.module.person.contract.ChangeOldNumberContract;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;

public class ChangeOldNumberPresenter implements ChangeOldNumberContract.Presenter {

    private final HttpModel mModel;
    private ChangeOldNumberContract.View mView;

    public ChangeOldNumberPresenter(ChangeOldNumberContract.View view) {
        this.mView = view;
        mModel = new HttpModel();
    }

    @Override
    public void sendVerifyCode(String mobile, String event) {
        mModel.sendVerifyCode(mobile, event, new IHttpModel.sendVerifyCodeListener() {
            @Override
            public void verifyCodeSuccess() {
                mView.getVerifyCodeSuccess();
            }

            @Override
            public void verifyCodeFail(String message) {
                mView.getVerifyCodeFail(message);
            }
        });
    }

    @Override
    public void identityVerifyCode(String mobile, String code) {
        // The code is checked server-side, sent in the wire order (verify_code, mobile). The
        // presenter only forwards the outcome to the view.
        mModel.identityVerifyCode(code, mobile, new IHttpModel.identityVerifyCodeListener() {
            @Override
            public void identityVerifyCodeSuccess() {
                mView.identityVerifyCodeSuccess();
            }

            @Override
            public void identityVerifyCodeFail(String message) {
                mView.identityVerifyCodeFail(message);
            }
        });
    }
}
