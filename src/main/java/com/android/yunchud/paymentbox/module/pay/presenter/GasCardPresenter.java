/*
 * Loads the face-value list for a gas-card provider and submits a real-time recharge. Both calls
 * go through a HttpModel created in the constructor, each with its own anonymous listener. Every
 * success bean or failure message is forwarded unchanged to the view given at construction. A
 * typical screen would call faceValue first to offer amounts, but the presenter itself does not
 * enforce any order between the two calls.
 */
package com.android.yunchud.paymentbox.module.pay.presenter;

import android.app.Activity;

import com.android.yunchud.paymentbox.module.pay.contract.GasCardContract;
import com.android.yunchud.paymentbox.network.bean.FaceValueBean;
import com.android.yunchud.paymentbox.network.bean.PayFeeOrderBean;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;

public class GasCardPresenter implements GasCardContract.Presenter {

    private final HttpModel mModel;
    private GasCardContract.View mView;

    /**
     * Only the view and a new HttpModel are kept; the activity argument is not stored.
     */
    public GasCardPresenter(Activity activity, GasCardContract.View view) {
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
        // The providerId is passed through as given. The face values or an error message reach the
        // view only through these callbacks.
        mModel.faceValue(providerId, new IHttpModel.faceValueListener() {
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
        // Arguments go to the model in the same order they arrive. No argument is validated here,
        // so null or empty strings are passed along as they are.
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
