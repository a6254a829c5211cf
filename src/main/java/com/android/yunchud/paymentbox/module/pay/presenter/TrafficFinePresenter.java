/*
 * Submits a traffic fine order. The single method passes all eleven form fields to the model in
 * the same order and then returns either a TrafficFineBean or an error message to the View.
 */
package com.android.yunchud.paymentbox.module.pay.presenter;

import com.android.yunchud.paymentbox.module.pay.contract.TrafficFineContract;
import com.android.yunchud.paymentbox.network.bean.TrafficFineBean;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;

public class TrafficFinePresenter implements TrafficFineContract.Presenter{

    private TrafficFineContract.View mView;
    private final IHttpModel mModel;

    public TrafficFinePresenter(TrafficFineContract.View mView) {
        this.mView = mView;
        mModel = new HttpModel();
    }

    /**
     * Every parameter is a String, so the compiler cannot catch two swapped fields. This call must
     * follow the model's parameter order exactly, or values will be sent under the wrong names.
     */
    @Override
    public void trafficFineOrder(String loginName, String sendType, String obligee, String obligeeContact, String validateCode, String orderNumber, String numberPlate, String payee, String payeeContact, String licenseNumber, String model) {
        mModel.trafficFineOrder(loginName, sendType, obligee, obligeeContact, validateCode, orderNumber,
                numberPlate, payee, payeeContact, licenseNumber, model,
                new IHttpModel.trafficFineOrderListener() {
            @Override
            public void trafficFineOrderSuccess(TrafficFineBean trafficFineBean) {
                mView.trafficFineOrderSuccess(trafficFineBean);
            }

            @Override
            public void trafficFineOrderFail(String message) {
                mView.trafficFineOrderFail(message);
            }
        });
    }
}
