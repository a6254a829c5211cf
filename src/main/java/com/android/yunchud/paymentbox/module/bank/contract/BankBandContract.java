/*
 * Pairs the bank-details recognition screen with its presenter. One presenter call takes a card
 * type and card number, and the result comes back through the view's success or failure callback.
 */
package com.android.yunchud.paymentbox.module.bank.contract;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;
import com.android.yunchud.paymentbox.network.bean.DiscernBankInfoBean;

public interface BankBandContract {
    interface View extends IBaseView {
        /**
         * Receives the bean exactly as the model delivered it.
         */
        void discernBandInfoSuccess(DiscernBankInfoBean info);
        void discernBandInfoFail(String msg);
    }

    interface Presenter extends IBasePresenter {
        void discernBandInfo(String cardType, String cardNo);
    }
}
