/*
 * Relays four payment-password requests between view and model: sending a code, setting a password
 * with a code, checking the current password and changing it. Each method hands its arguments to
 * the model with an anonymous listener, whose callbacks call the matching view methods and pass
 * failure messages unchanged. The presenter enforces no order among these calls; for example, the
 * view decides whether checkTradePwd runs before changePayPwd.
 */
package com.android.yunchud.paymentbox.module.person.presenter;

import com.android.yunchud.paymentbox.module.person.contract.SetPayPwdContract;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;

public class SetPayPwdPresenter implements SetPayPwdContract.Presenter {

    private final HttpModel mModel;
    private SetPayPwdContract.View mView;

    public SetPayPwdPresenter(SetPayPwdContract.View view) {

        this.mView = view;
        mModel = new HttpModel();
    }

    @Override
    public void sendVerifyCode(String phone, String type) {
        mModel.sendVerifyCode(phone, type, new IHttpModel.sendVerifyCodeListener() {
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
    public void setPayPwd(String token, String pwd, String code) {
        mModel.setPayPwd(token, pwd, code, new IHttpModel.setPayPwdListener() {
            @Override
            public void setPayPwdSuccess() {
                mView.setPayPwdSuccess();
            }

            @Override
            public void setPayPwdFail(String message) {
                mView.setPayPwdFail(message);
            }
        });
    }

    @Override
    public void checkTradePwd(String token, String pwd) {
        mModel.checkTradePwd(token, pwd, new IHttpModel.checkTradePwdListener() {
            @Override
            public void checkTradePwdSuccess() {
                mView.checkTradePwdSuccess();
            }

            @Override
            public void checkTradePwdFail(String message) {
                mView.checkTradePwdFail(message);
            }
        });
    }

    @Override
    public void changePayPwd(String token, String pwd) {
        mModel.changePayPwd(token, pwd, new IHttpModel.changePayPwdListener() {
            @Override
            public void changePayPwdSuccess() {
                mView.changePayPwdSuccess();
            }

            @Override
            public void changePayPwdFail(String message) {
                mView.changePayPwdFail(message);
            }
        });
    }
}
