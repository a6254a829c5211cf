/*
 * Declares the presenter and view for checking a code against the current mobile number. One
 * request has a code sent to that number, and another checks it. Each request gets a success or
 * failure callback on the view.
 */
package com.android.yunchud.paymentbox.module.person.contract;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;

public interface ChangeOldNumberContract {

    interface Presenter extends IBasePresenter{
        void sendVerifyCode(String mobile, String event);
        void identityVerifyCode(String mobile, String code);
    }

    interface View extends IBaseView{
        void getVerifyCodeSuccess();
        void getVerifyCodeFail(String message);

        void identityVerifyCodeSuccess();
        void identityVerifyCodeFail(String message);
    }
}
