/*
 * Pairs a login view with its presenter: each Presenter request has matching success and failure
 * callbacks on View. Every failure callback receives a message string for display.
 */
package com.android.yunchud.paymentbox.module.login.contract;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;
import com.android.yunchud.paymentbox.network.bean.BindThirdBean;
import com.android.yunchud.paymentbox.network.bean.PersonInfoBean;
import com.android.yunchud.paymentbox.network.bean.UserInfoBean;

public interface LoginContract {
    interface View extends IBaseView {

        void verifyCodeSuccess(UserInfoBean data);

        void verifyCodeFail(String msg);

        void sendVerifyCodeSuccess();

        void sendVerifyCodeFail(String msg);

        void personInfoSuccess(PersonInfoBean data);

        void personInfoFail(String msg);

        void bindThirdSuccess(BindThirdBean data);

        void bindThirdFail(String msg);

        void thirdLoginSuccess(UserInfoBean data);

        void thirdLoginFail(String msg);
    }

    interface Presenter extends IBasePresenter {

        void verifyCodeLogin(String phone, String verifyCode);

        void sendVerifyCode(String phone, String type);

        void personInfo(String token);

        void bindThird(String openId);

        /**
         * Takes the same five strings as MobilePhoneVerifyContract's thirdLogin, so both
         * presenters can forward them to the same model call.
         */
        void thirdLogin(String openId,String phone, String verifyCode, String platForm, String name);
    }

}
