/*
 * A smaller contract for the verify screen, with only code sending and thirdLogin, each with
 * success and failure callbacks.
 */
package com.android.yunchud.paymentbox.module.login.contract;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;
import com.android.yunchud.paymentbox.network.bean.UserInfoBean;

public interface MobilePhoneVerifyContract {
    interface View extends IBaseView {

        void getVerifyCodeSuccess();

        void getVerifyCodeFail(String msg);

        void thirdLoginSuccess(UserInfoBean data);

        void thirdLoginFail(String msg);
    }

    interface Presenter extends IBasePresenter {

        void sendVerifyCode(String phone, String type);

        void thirdLogin(String openId, String phone, String verifyCode, String platForm, String name);
    }
}
