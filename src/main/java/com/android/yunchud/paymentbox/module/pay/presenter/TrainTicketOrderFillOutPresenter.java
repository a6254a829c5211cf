/*
 * Handles train ticket order entry. trainTicketReservation sends the filled-in order and its
 * passenger list to the model, and trainTicketOrderDetail loads one order's details. Each method
 * returns either the result or the failure message to the View. Because the detail callback does
 * not return the order number, the presenter passes it back itself.
 */
package com.android.yunchud.paymentbox.module.pay.presenter;

import com.android.yunchud.paymentbox.module.pay.contract.TrainTicketOrderFillOutContract;
import com.android.yunchud.paymentbox.network.bean.TrainPassengerBean;
import com.android.yunchud.paymentbox.network.bean.TrainTicketOrderDetailBean;
import com.android.yunchud.paymentbox.network.bean.TrainTicketReservationBean;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;

import java.util.List;

public class TrainTicketOrderFillOutPresenter implements TrainTicketOrderFillOutContract.Presenter{
    private TrainTicketOrderFillOutContract.View mView;
    /**
     * Created in the constructor; both requests go through this one model.
     */
    private HttpModel mModel;

    public TrainTicketOrderFillOutPresenter(TrainTicketOrderFillOutContract.View mView) {
        this.mView = mView;
        mModel = new HttpModel();
    }

    /**
     * All twelve values go to the model in this exact order. Most are strings, so swapped
     * arguments would still compile and send the wrong fields. isSingle and price stay strings and
     * are not parsed here.
     */
    @Override
    public void trainTicketReservation(String userId, String telephone, String validateCode, String trainCode, String trainDate, String name, String from, String to, String startTime, String isSingle, String price, List<TrainPassengerBean> trainPassengerList) {
        mModel.trainTicketReservation(userId, telephone, validateCode, trainCode, trainDate, name, from, to, startTime, isSingle, price, trainPassengerList, new IHttpModel.trainTicketReservationListener() {
            @Override
            public void trainTicketReservationSuccess(TrainTicketReservationBean trainTicketReservationBean) {
                mView.trainTicketReservationSuccess(trainTicketReservationBean);
            }

            @Override
            public void trainTicketReservationFail(String message) {
                mView.trainTicketReservationFail(message);
            }
        });
    }

    @Override
    public void trainTicketOrderDetail(String userId, String orderNo) {
        mModel.trainTicketOrderDetail(userId, orderNo, new IHttpModel.trainTicketOrderDetailListener() {
            @Override
            public void trainTicketOrderDetailSuccess(TrainTicketOrderDetailBean trainTicketOrderDetailBean) {
                // orderNo is captured from the method argument and sent along with the detail
                // bean, so the view gets back the order number it asked for.
                mView.trainTicketOrderDetailSuccess(trainTicketOrderDetailBean, orderNo);
            }

            @Override
            public void trainTicketOrderDetailFail(String message) {
                mView.trainTicketOrderDetailFail(message);
            }
        });
    }
}
