/*
 * Declares the presenter and view for the payment password: sending a code, setting a password
 * with a code, checking the current password and changing it, each with its own success and
 * failure callbacks. Unlike setPayPwd, changePayPwd takes no code. Every request except
 * sendVerifyCode carries a token.
 */
package com.android.yunchud.paymentbox.module.person.contract;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;

public interface SetPayPwdContract {

    interface Presenter extends IBasePresenter{
        void sendVerifyCode(String mobile, String event);
        void setPayPwd(String token, String pwd, String code);
        void checkTradePwd(String token, String pwd);
        void changePayPwd(String token, String pwd);
    }

    interface View extends IBaseView{
        void getVerifyCodeSuccess();
        void getVerifyCodeFail(String message);

        void setPayPwdSuccess();
        void setPayPwdFail(String message);

        void checkTradePwdSuccess();
        void checkTradePwdFail(String message);

        void changePayPwdSuccess();
        void changePayPwdFail(String message);
    }
}
