/*
 * Queries account information for a utility account and passes the answer to the view. The type,
 * number, unit id, city and checkWay are handed to a HttpModel created in the constructor. The
 * model's QueryAccountInfoBean or error message is forwarded to the view without change.
 */
package com.android.yunchud.paymentbox.module.pay.presenter;

import android.app.Activity;

import com.android.yunchud.paymentbox.module.pay.contract.PayElectricWaterFuelGasContract;
import com.android.yunchud.paymentbox.network.bean.QueryAccountInfoBean;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;

public class PayElectricWaterFuelGasPresenter implements PayElectricWaterFuelGasContract.Presenter {

    private final HttpModel mModel;
    private PayElectricWaterFuelGasContract.View mView;
    private Activity mActivity;

    public PayElectricWaterFuelGasPresenter(Activity activity, PayElectricWaterFuelGasContract.View view) {
        this.mActivity = activity;
        this.mView = view;
        this.mModel = new HttpModel();
    }

    /**
     * 查询账户信息
     *
     * @param type
     * @param number
     * @param unitId
     * @param city
     * @param checkWay
     */
    @Override
    public void queryAccountInfo(String type, String number, String unitId, String city, int checkWay) {
        // checkWay is the only int argument and is passed unchanged along with the four strings.
        // Either the result bean or the message reaches the view through the matching callback.
        this.mModel.queryAccountInfo(type, number, unitId, city, checkWay, new IHttpModel.queryAccountInfoListener() {
            @Override
            public void queryAccountInfoSuccess(QueryAccountInfoBean data) {
                mView.queryAccountInfoSuccess(data);
            }

            @Override
            public void queryAccountInfoFail(String errorMsg) {
                mView.queryAccountInfoFail(errorMsg);
            }
        });
    }
}
