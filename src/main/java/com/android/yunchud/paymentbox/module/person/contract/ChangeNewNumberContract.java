/*
 * Declares the presenter and view for moving a login to a new number. One request sends a code,
 * and another submits the old number, the new number and the code. Each request is answered by a
 * success or failure callback on the view.
 */
package com.android.yunchud.paymentbox.module.person.contract;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;

public interface ChangeNewNumberContract {

    interface Presenter extends IBasePresenter{
        void sendVerifyCode(String mobile, String event);
        void changeLoginNewNumber(String mobile, String mobileNew, String code);
    }

    interface View extends IBaseView{
        void getVerifyCodeSuccess();
        void getVerifyCodeFail(String message);

        void changeLoginNewNumberSuccess();
        void changeLoginNewNumberFail(String message);
    }
}
