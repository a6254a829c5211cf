/*
 * Submits a utility bill payment and passes the outcome on to the view. payFee hands its ten
 * arguments unchanged to a HttpModel built in the constructor. It then forwards either the
 * returned PayFeeOrderBean or the error message to the view that was given at construction. The
 * class holds no state between calls apart from these references.
 */
package com.android.yunchud.paymentbox.module.pay.presenter;

import android.app.Activity;

import com.android.yunchud.paymentbox.module.pay.contract.ElectricWaterFuelGasBillContract;
import com.android.yunchud.paymentbox.network.bean.PayFeeOrderBean;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;

public class ElectricWaterFuelGasBillPresenter implements ElectricWaterFuelGasBillContract.Presenter {

    private final HttpModel mModel;
    private ElectricWaterFuelGasBillContract.View mView;
    private Activity mActivity;

    public ElectricWaterFuelGasBillPresenter(Activity activity, ElectricWaterFuelGasBillContract.View view) {
        this.mActivity = activity;
        this.mView = view;
        this.mModel = new HttpModel();
    }

    /**
     * 缴费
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
        // payFee returns nothing. The view learns the result only through payFeeSuccess or
        // payFeeFail below, and each receives the model's value without any change.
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
