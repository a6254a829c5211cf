/*
 * Fetches the face-value list for a provider and submits a fee payment. Each request hands its
 * arguments to a HttpModel created in the constructor, along with an anonymous listener. Each
 * success or failure callback goes straight to the view given at construction, unchanged. The
 * presenter keeps no per-request state, so the two requests do not depend on each other and can be
 * called in either order.
 */
package com.android.yunchud.paymentbox.module.pay.presenter;

import com.android.yunchud.paymentbox.module.pay.contract.BroadbandContract;
import com.android.yunchud.paymentbox.network.bean.FaceValueBean;
import com.android.yunchud.paymentbox.network.bean.PayFeeOrderBean;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;

public class BroadbandPresenter implements BroadbandContract.Presenter {

    private final HttpModel mModel;
    private BroadbandContract.View mView;

    public BroadbandPresenter(BroadbandContract.View view) {
        this.mView = view;
        this.mModel = new HttpModel();
    }

    @Override
    public void faceValue(int providerId) {
        // This method returns nothing. The face values or an error message reach the view only
        // through one of the two callbacks below.
        this.mModel.faceValue(providerId, new IHttpModel.faceValueListener() {
            @Override
            public void faceValueSuccess(FaceValueBean data) {
                mView.faceValueSuccess(data);
            }

            @Override
            public void faceValueFail(String errorMsg) {
                mView.faceValueFail(errorMsg);
            }
        });
    }

    @Override
    public void payFee(String userId, String account, String orderNo, int parValue, String payType, String payCode, String paySerialNo, String rechargeAmount, String code, String sign) {
        // All ten arguments pass through exactly as given. Nothing here checks for null or empty
        // values, and parValue is the only one that is not a String.
        this.mModel.payFee(userId, account, orderNo, parValue, payType, payCode, paySerialNo, rechargeAmount, code, sign, new IHttpModel.payFeeListener() {
            @Override
            public void payFeeSuccess(PayFeeOrderBean data) {
                mView.payFeeSuccess(data);
            }

            @Override
            public void payFeeFail(String errorMsg) {
                mView.payFeeFail(errorMsg);
            }
        });
    }
}
