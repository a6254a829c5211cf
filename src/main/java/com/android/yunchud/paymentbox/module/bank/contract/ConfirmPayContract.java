/*
 * Pairs a bank payment confirmation screen with its presenter. It has a pre-payment request and a
 * start-payment request, both taking the pay summary and the amount as strings.
 */
package com.android.yunchud.paymentbox.module.bank.contract;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;
import com.android.yunchud.paymentbox.network.bean.BankPayBean;
import com.android.yunchud.paymentbox.network.bean.BankPayBeforeBean;

public interface ConfirmPayContract {
    interface View extends IBaseView {
        void bankPayBeforeSuccess(BankPayBeforeBean bean);
        void bankPayBeforeFail(String msg);

        void bankStartPaySuccess(BankPayBean bean);
        void bankStartPayFail(String msg);
    }

    interface Presenter extends IBasePresenter {
        void bankPayBefore(String paySummary, String transAmount);
        /**
         * Takes the same summary and amount as bankPayBefore, plus a verification code.
         */
        void bankStartPay(String paySummary, String transAmount, String validCode);
    }
}
