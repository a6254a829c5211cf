/*
 * Fetches one transaction's details. The seven identifying arguments go to an HttpModel in the
 * order received, and the listener forwards the TransactionDetailBean or an error message to the
 * view. Nothing is checked or cached here, so each call makes a new model request.
 */
package com.android.yunchud.paymentbox.module.wallet.presenter;

import com.android.yunchud.paymentbox.module.wallet.contract.TransactionDetailContract;
import com.android.yunchud.paymentbox.network.bean.TransactionDetailBean;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;

public class TransactionDetailPresenter implements TransactionDetailContract.Presenter {

    private TransactionDetailContract.View mView;
    private final HttpModel mModel;

    public TransactionDetailPresenter(TransactionDetailContract.View mView) {
        this.mView = mView;
        this.mModel = new HttpModel();
    }

    @Override
    public void transactionDetail(String userId, String source, String orderNo, int type, String time, int operateType, int tradeType) {
        // Argument order must match the model's parameter order exactly. The three ints are easy
        // to swap, because Java checks only their types.
        mModel.transactionDetail(userId, source, orderNo, type, time, operateType, tradeType, new IHttpModel.transactionDetailListener() {
            @Override
            public void transactionDetailSuccess(TransactionDetailBean result) {
                mView.transactionDetailSuccess(result);
            }

            @Override
            public void transactionDetailFail(String msg) {
                mView.transactionDetailFail(msg);
            }
        });
    }
}
