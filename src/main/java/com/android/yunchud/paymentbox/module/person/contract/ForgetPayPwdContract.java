/*
 * Declares the presenter and view for resetting the payment password without a token. One request
 * has a code sent to the mobile number, and another submits the number, the code and the new
 * password. Each step reports success or a failure message.
 */
package com.android.yunchud.paymentbox.module.person.contract;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;

public interface ForgetPayPwdContract {

    interface Presenter extends IBasePresenter{
        void sendVerifyCode(String mobile, String event);
        void forgetPayPwd(String mobile, String code, String newPayPwd);
    }

    interface View extends IBaseView{
        void getVerifyCodeSuccess();
        void getVerifyCodeFail(String message);

        void forgetPayPwdSuccess();
        void forgetPayPwdFail(String message);
    }
}
