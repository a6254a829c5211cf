/*
 * Sends the confirm-pay screen's two requests, the pre-payment step and the start of payment, to
 * its own HttpModel. It forwards each bean or failure message unchanged to the matching view
 * callback.
 */
package com.android.yunchud.paymentbox.module.bank.presenter;

import com.android.yunchud.paymentbox.module.bank.contract.ConfirmPayContract;
import com.android.yunchud.paymentbox.network.bean.BankPayBean;
import com.android.yunchud.paymentbox.network.bean.BankPayBeforeBean;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;

public class ConfirmPayPresenter implements ConfirmPayContract.Presenter {
    private ConfirmPayContract.View mView;
    private final HttpModel mModel;

    public ConfirmPayPresenter(ConfirmPayContract.View view){
        mView = view;
        mModel = new HttpModel();
    }

    @Override
    public void bankPayBefore(String paySummary, final String transAmount) {
        // Summary and amount go to the model exactly as received; a success hands the view the
        // pre-payment bean.
        mModel.bankPayBefore(paySummary, transAmount, new IHttpModel.bankPayBeforeListener() {
            @Override
            public void bankPayBeforeSuccess(BankPayBeforeBean bean) {
                mView.bankPayBeforeSuccess(bean);
            }

            @Override
            public void bankPayBeforeFail(String msg) {
                mView.bankPayBeforeFail(msg);
            }
        });
    }

    @Override
    public void bankStartPay(String paySummary, String transAmount, String validCode) {
        // Forwards the summary, amount and verification code in that order; the view receives the
        // payment bean on success or the model's message on failure.
        mModel.bankStartPay(paySummary, transAmount, validCode, new IHttpModel.bankStartPayListener() {
            @Override
            public void bankStartPaySuccess(BankPayBean bean) {
                mView.bankStartPaySuccess(bean);
            }

            @Override
            public void bankStartPayFail(String msg) {
                mView.bankStartPayFail(msg);
            }
        });
    }
}
