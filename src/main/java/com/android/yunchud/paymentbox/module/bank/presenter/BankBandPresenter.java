/*
 * Turns a bank-details recognition request from the view into an HttpModel call. It relays the
 * model's answer to the view's success or failure callback, and the bean or message passes through
 * unchanged.
 */
package com.android.yunchud.paymentbox.module.bank.presenter;

import android.app.Activity;

import com.android.yunchud.paymentbox.module.bank.contract.BankBandContract;
import com.android.yunchud.paymentbox.network.bean.DiscernBankInfoBean;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;

public class BankBandPresenter implements BankBandContract.Presenter{
    private BankBandContract.View mView;
    private Activity mActivity;
    /**
     * Each presenter instance creates its own HttpModel in the constructor.
     */
    private final HttpModel mModel;

    public BankBandPresenter(Activity activity, BankBandContract.View view){
        this.mActivity = activity;
        this.mView = view;
        this.mModel = new HttpModel();
    }

    @Override
    public void discernBandInfo(String cardType, String cardNo) {
        // The result comes back through this listener rather than as a return value, so the view
        // must be ready to receive either callback after calling this method.
        mModel.discernBandInfo(cardType, cardNo, new IHttpModel.discernBandInfoListener() {
            @Override
            public void discernBandInfoSuccess(DiscernBankInfoBean bean) {
                mView.discernBandInfoSuccess(bean);
            }

            @Override
            public void discernBandInfoFail(String msg) {
                mView.discernBandInfoFail(msg);
            }
        });
    }
}
