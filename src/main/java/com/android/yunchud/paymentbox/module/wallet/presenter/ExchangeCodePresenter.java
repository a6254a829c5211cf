/*
 * Handles the exchange code request by handing the user id and code to an HttpModel that the
 * presenter creates itself. The attached listener relays the model's success or failure straight
 * to the view. Between calls the presenter keeps nothing beyond the view and model references.
 */
package com.android.yunchud.paymentbox.module.wallet.presenter;

import com.android.yunchud.paymentbox.module.wallet.contract.ExchangeCodeContract;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;

public class ExchangeCodePresenter implements ExchangeCodeContract.Presenter {

    /**
     * Set once in the constructor, and both callbacks write to this view.
     */
    private ExchangeCodeContract.View mView;
    private final HttpModel mModel;

    public ExchangeCodePresenter(ExchangeCodeContract.View mView) {
        this.mView = mView;
        this.mModel = new HttpModel();
    }

    @Override
    public void codeExchange(String userId, String exchangeCode) {
        // The anonymous listener captures mView, so results reach the view that was given to the
        // constructor.
        mModel.codeExchange(userId, exchangeCode, new IHttpModel.codeExchangeListener() {
            @Override
            public void codeExchangeSuccess() {
                mView.codeExchangeSuccess();
            }

            @Override
            public void codeExchangeFail(String msg) {
                mView.codeExchangeFail(msg);
            }
        });
    }
}
