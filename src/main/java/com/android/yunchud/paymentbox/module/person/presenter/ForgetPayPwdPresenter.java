/*
 * Relays the forgotten payment password flow through two requests. One has a code sent to the
 * mobile number, and the other submits the number, the code and the new password. Each request's
 * anonymous listener reports success or the failure message back to the view. No token is
 * involved, and the presenter holds only the view and a model it creates itself.
 */
package com.android.yunchud.paymentbox.module.person.presenter;

import com.android.yunchud.paymentbox.module.person.contract.ForgetPayPwdContract;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;

public class ForgetPayPwdPresenter implements ForgetPayPwdContract.Presenter {

    private final HttpModel mModel;
    private ForgetPayPwdContract.View mView;

    public ForgetPayPwdPresenter(ForgetPayPwdContract.View view) {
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
    public void forgetPayPwd(String mobile, String code, String newPayPwd) {
        mModel.forgetPayPwd(mobile, code, newPayPwd, new IHttpModel.forgetPayPwdListener() {
            @Override
            public void forgetPayPwdSuccess() {
                mView.forgetPayPwdSuccess();
            }

            @Override
            public void forgetPayPwdFail(String message) {
                mView.forgetPayPwdFail(message);
            }
        });
    }
}
