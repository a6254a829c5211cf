/*
 * Pairs a view and presenter for redeeming an exchange code. The presenter takes a user id and the
 * code, and the view hears either success or a failure message.
 */
package com.android.yunchud.paymentbox.module.wallet.contract;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;

public interface ExchangeCodeContract {

    interface View extends IBaseView{

        void codeExchangeSuccess();

        void codeExchangeFail(String msg);

    }

    interface Presenter extends IBasePresenter{

        void codeExchange(String userId, String exchangeCode);

    }
}
