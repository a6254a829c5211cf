/*
 * Handles the verification screen's two requests, real-name binding and identity-or-sign, by
 * calling its own HttpModel. It relays each outcome to the view. The identity-or-sign path also
 * returns the caller's type with the result.
 */
package com.android.yunchud.paymentbox.module.bank.presenter;

import com.android.yunchud.paymentbox.module.bank.contract.BankInfoVerifyContract;
import com.android.yunchud.paymentbox.network.bean.BankIdentityBean;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;

public class BankInfoVerifyPresenter implements BankInfoVerifyContract.Presenter{
    private BankInfoVerifyContract.View mView;
    private final HttpModel mModel;

    public BankInfoVerifyPresenter(BankInfoVerifyContract.View view){
        mView = view;
        mModel = new HttpModel();
    }

    @Override
    public void realNameBand(String name, String idCode, String type, String cardNo, String phone, final String cardType) {
        mModel.realNameBand(name, idCode, type, cardNo, phone, cardType, new IHttpModel.realNameBandListener() {
            @Override
            public void realNameBandSuccess() {
                mView.realNameBandSuccess();
            }

            @Override
            public void realNameBandFail(String msg) {
                mView.realNameBandFail(msg);
            }
        });
    }

    @Override
    public void bankIdentityOrSign(String cardNo, final String type, String flag, String validCode) {
        mModel.bankIdentityOrSign(cardNo, type, flag, validCode, new IHttpModel.bankIdentityOrSignListener() {
            @Override
            public void bankIdentityOrSignSuccess(BankIdentityBean bean) {
                // For example, if bankIdentityOrSign is called with type "1", the view gets the
                // bean together with "1".
                mView.bankIdentityOrSignSuccess(bean, type);
            }

            @Override
            public void bankIdentityOrSignFail(String msg) {
                mView.bankIdentityOrSignFail(msg);
            }
        });
    }
}
