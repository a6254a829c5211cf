/*
 * Loads a face-value list and submits a real-time recharge for this screen. Both methods go
 * through a HttpModel created in the constructor and forward each success bean or failure message
 * to the view unchanged. The two calls keep no shared state apart from the model and view
 * references.
 */
package com.android.yunchud.paymentbox.module.pay.presenter;

import com.android.yunchud.paymentbox.module.pay.contract.PlayRechargeContract;
import com.android.yunchud.paymentbox.network.bean.FaceValueBean;
import com.android.yunchud.paymentbox.network.bean.PayFeeOrderBean;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;

public class PlayRechargePresenter implements PlayRechargeContract.Presenter {

    /**
     * Typed as the IHttpModel interface, so the presenter uses only the methods that interface
     * declares.
     */
    private final IHttpModel mModel;
    private PlayRechargeContract.View mView;

    public PlayRechargePresenter(PlayRechargeContract.View view) {
        this.mView = view;
        this.mModel = new HttpModel();
    }

    /**
     * 面额列表
     *
     * @param providerId
     */
    @Override
    public void faceValue(int providerId) {
        // providerId reaches the model unchanged. The face values come back only through
        // faceValueSuccess.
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

    /**
     * 实时充值
     *
     * @param userId
     * @param account
     * @param orderNo
     * @param parValue
     * @param payType
     * @param payCode
     * @param paySerialNo
     * @param rechargeAmount
     * @param code
     * @param sign
     */
    @Override
    public void payFee(String userId, String account, String orderNo, int parValue, String payType, String payCode, String paySerialNo, String rechargeAmount, String code, String sign) {
        // All ten fields are forwarded in the order received. The amount and par value are not
        // checked against the list that faceValue returned.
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
