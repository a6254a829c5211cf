/*
 * Relays the new-number flow between view and model. sendVerifyCode and changeLoginNewNumber each
 * hand their arguments to the model with an anonymous listener, and that listener calls the
 * matching success or failure method on the view. The model's listener names differ from the
 * view's; for example, verifyCodeSuccess maps to getVerifyCodeSuccess.
 */
package com.android.yunchud.paymentbox.module.person.presenter;

import com.android.yunchud.paymentbox.module.person.contract.ChangeNewNumberContract;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;

public class ChangeNewNumberPresenter implements ChangeNewNumberContract.Presenter {

    private final HttpModel mModel;
    private ChangeNewNumberContract.View mView;

    public ChangeNewNumberPresenter(ChangeNewNumberContract.View view) {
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
    public void changeLoginNewNumber(String mobile, String mobileNew, String code) {
        mModel.changeLoginNewNumber(mobile, mobileNew, code, new IHttpModel.changeLoginNewNumberListener() {
            @Override
            public void changeLoginNewNumberSuccess() {
                mView.changeLoginNewNumberSuccess();
            }

            @Override
            public void changeLoginNewNumberFail(String message) {
                mView.changeLoginNewNumberFail(message);
            }
        });
    }
}
