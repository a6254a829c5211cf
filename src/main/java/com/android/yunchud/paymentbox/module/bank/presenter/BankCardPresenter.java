/*
 * Runs the bank card screen's two requests, loading personal info and unbinding a card, through
 * its own HttpModel. Each model listener forwards its result straight to the matching view
 * callback without changing it.
 */
package com.android.yunchud.paymentbox.module.bank.presenter;

import android.app.Activity;

import com.android.yunchud.paymentbox.module.bank.contract.BankCardContract;
import com.android.yunchud.paymentbox.network.bean.PersonInfoBean;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;

public class BankCardPresenter implements BankCardContract.Presenter {
    private BankCardContract.View mView;
    private Activity mActivity;
    private final HttpModel mModel;

    public BankCardPresenter(Activity activity, BankCardContract.View view){
         this.mActivity = activity;
         this.mView = view;
         this.mModel = new HttpModel();
    }

    @Override
    public void personInfo(String token) {
        mModel.personInfo(token, new IHttpModel.personInfoListener() {
            @Override
            public void personInfoSuccess(PersonInfoBean bean) {
                mView.personInfoSuccess(bean);
            }

            @Override
            public void personInfoFail(String msg) {
                mView.personInfoFail(msg);
            }
        });
    }

    @Override
    public void unbind(String token) {
        // Success carries no data, so the view only learns that the unbind finished; failure
        // carries the model's message.
        mModel.unbind(token, new IHttpModel.unbindListener() {
            @Override
            public void unbindSuccess() {
                mView.unbindSuccess();
            }

            @Override
            public void unbindFail(String msg) {
                mView.unbindFail(msg);
            }
        });
    }
}
