/*
 * Handles the server calls for a telephone recharge screen: loading face values, paying the fee
 * and fetching user info. Each method hands its arguments to one HttpModel created in the
 * constructor and forwards the model's success bean or error message to the view unchanged. The
 * presenter does not enforce any order between the three calls.
 */
package com.android.yunchud.paymentbox.module.pay.presenter;

import android.app.Activity;

import com.android.yunchud.paymentbox.module.pay.contract.TelephoneRechargeContract;
import com.android.yunchud.paymentbox.network.bean.FaceValueBean;
import com.android.yunchud.paymentbox.network.bean.PayFeeOrderBean;
import com.android.yunchud.paymentbox.network.bean.PersonInfoBean;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;

public class TelephoneRechargePresenter implements TelephoneRechargeContract.Presenter {

    private final HttpModel mModel;
    private Activity mActivity;
    private TelephoneRechargeContract.View mView;

    /**
     * Stores the activity and the view and creates the model. The activity is kept alongside the
     * view but is not passed to any model call.
     */
    public TelephoneRechargePresenter(Activity activity, TelephoneRechargeContract.View view) {
        this.mActivity = activity;
        this.mView = view;
        this.mModel = new HttpModel();
    }

    /**
     * 面额列表
     *
     * @param mobile
     */
    @Override
    public void faceValue(int mobile) {
        // The int named mobile goes to the model's faceValue in the same position that the other
        // presenters use for providerId.
        this.mModel.faceValue(mobile, new IHttpModel.faceValueListener() {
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
        // Forwards the order bean or failure message exactly as the model returns it.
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

    /**
     * 获取用户信息
     *
     * @param userId
     */
    @Override
    public void personInfo(String userId) {
        // Sends a userId to the same personInfo model call that PayRechargePresenter uses with a
        // phone string.
        this.mModel.personInfo(userId, new IHttpModel.personInfoListener() {
            @Override
            public void personInfoSuccess(PersonInfoBean data) {
                mView.personInfoSuccess(data);
            }

            @Override
            public void personInfoFail(String errorMsg) {
                mView.personInfoFail(errorMsg);
            }
        });
    }
}
