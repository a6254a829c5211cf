/*
 * Pairs the message verification screen with its presenter. Its single identity-or-sign request
 * takes card number, type, flag and verification code, and it reports success with the returned
 * bean or failure with a message.
 */
package com.android.yunchud.paymentbox.module.bank.contract;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;
import com.android.yunchud.paymentbox.network.bean.BankIdentityBean;

public interface MessageApproveContract {
    interface View extends IBaseView {
        /**
         * type is the value the presenter received in bankIdentityOrSign, handed back alongside
         * the result.
         */
        void bankIdentityOrSignSuccess(BankIdentityBean bean, String type);
        void bankIdentityOrSignFail(String msg);
    }


    interface Presenter extends IBasePresenter {
        void bankIdentityOrSign(String cardNo, String type, String flag, String validCode);
    }
}
