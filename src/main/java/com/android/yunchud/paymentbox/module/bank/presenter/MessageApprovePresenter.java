/*
 * Sends the message verification screen's identity-or-sign request to its own HttpModel. It relays
 * the result to the view, and the success path also carries back the type the caller passed.
 */
package com.android.yunchud.paymentbox.module.bank.presenter;

import android.app.Activity;

import com.android.yunchud.paymentbox.module.bank.contract.MessageApproveContract;
import com.android.yunchud.paymentbox.network.bean.BankIdentityBean;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;

public class MessageApprovePresenter implements MessageApproveContract.Presenter {
    private MessageApproveContract.View mView;
    private Activity mActivity;
    private final HttpModel mModel;

    public MessageApprovePresenter(Activity activity, MessageApproveContract.View view){
         this.mActivity = activity;
         this.mView = view;
         this.mModel = new HttpModel();
    }

    @Override
    public void bankIdentityOrSign(String cardNo, final String type, String flag, String validCode) {
        mModel.bankIdentityOrSign(cardNo, type, flag, validCode, new IHttpModel.bankIdentityOrSignListener() {
            @Override
            public void bankIdentityOrSignSuccess(BankIdentityBean bean) {
                mView.bankIdentityOrSignSuccess(bean, type);
            }

            @Override
            public void bankIdentityOrSignFail(String msg) {
                mView.bankIdentityOrSignFail(msg);
            }
        });
    }
}
