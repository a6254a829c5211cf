/*
 * Pairs a bank-info verification screen with its presenter. It covers a real-name binding request
 * and an identity-or-sign request. Each outcome returns through its own success or failure
 * callback.
 */
package com.android.yunchud.paymentbox.module.bank.contract;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;
import com.android.yunchud.paymentbox.network.bean.BankIdentityBean;

public interface BankInfoVerifyContract {
    interface View extends IBaseView {
        void realNameBandSuccess();
        void realNameBandFail(String msg);

        /**
         * cardType is the type argument given to bankIdentityOrSign, echoed back so the view knows
         * which kind of request succeeded.
         */
        void bankIdentityOrSignSuccess(BankIdentityBean bean, String cardType);
        void bankIdentityOrSignFail(String msg);
    }

    interface Presenter extends IBasePresenter {
        void realNameBand(String name, String idCode, String cardNo, String bankName, String phone,String cardType);
        void bankIdentityOrSign(String cardNo, String type, String flag, String validCode);
    }
}
