/*
 * Pairs a screen that loads personal info and unbinds a bank card with its presenter. Each
 * presenter call answers through a matching success or failure callback, and failures carry a
 * message.
 */
package com.android.yunchud.paymentbox.module.bank.contract;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;
import com.android.yunchud.paymentbox.network.bean.PersonInfoBean;

public interface BankCardContract {
    interface View extends IBaseView {
        void personInfoSuccess(PersonInfoBean bean);
        void personInfoFail(String msg);

        void unbindSuccess();
        void unbindFail(String msg);
    }

    interface Presenter extends IBasePresenter {
        /**
         * The presenter passes this string unchanged to the model.
         */
        void personInfo(String userId);
        void unbind(String cardNo);
    }
}
