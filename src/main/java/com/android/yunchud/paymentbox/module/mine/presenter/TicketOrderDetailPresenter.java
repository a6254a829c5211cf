/*
 * Handles a single ticket order: it can cancel the order as a train ticket or as a plane ticket,
 * and it can load the detail of a train ticket order. The caller picks the cancel method by ticket
 * type; the presenter never inspects the order to choose. Each call goes to HttpModel with the
 * token and order number, and its listener passes the resulting bean or error message straight to
 * the view.
 */
package com.android.yunchud.paymentbox.module.mine.presenter;

import com.android.yunchud.paymentbox.module.mine.contract.TicketOrderDetailContract;
import com.android.yunchud.paymentbox.network.bean.PlaneTicketOrderCancelBean;
import com.android.yunchud.paymentbox.network.bean.TrainTicketOrderCancelBean;
import com.android.yunchud.paymentbox.network.bean.TrainTicketOrderDetailBean;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;

public class TicketOrderDetailPresenter implements TicketOrderDetailContract.Presenter {

    private TicketOrderDetailContract.View mView;
    /**
     * Not final, unlike the model in most presenters here, but only the constructor assigns it.
     */
    private HttpModel mModel;

    public TicketOrderDetailPresenter(TicketOrderDetailContract.View view) {
        mView = view;
        mModel = new HttpModel();
    }

    @Override
    public void trainTicketOrderCancel(String token, String orderNo) {
        // Train and plane cancels are separate model calls with different result beans, so calling
        // the wrong one for an order's type is not caught here.
        mModel.trainTicketOrderCancel(token, orderNo, new IHttpModel.trainTicketOrderCancelListener() {
            @Override
            public void trainTicketOrderCancelSuccess(TrainTicketOrderCancelBean trainTicketOrderCancelBean) {
                mView.trainTicketOrderCancelSuccess(trainTicketOrderCancelBean);
            }

            @Override
            public void trainTicketOrderCancelFail(String msg) {
                mView.trainTicketOrderCancelFail(msg);
            }
        });
    }

    @Override
    public void planeTicketOrderCancel(String token, String orderNo) {
        // Plane cancellation returns a PlaneTicketOrderCancelBean, which is forwarded as is.
        mModel.planeTicketOrderCancel(token, orderNo, new IHttpModel.planeTicketOrderCancelListener() {
            @Override
            public void planeTicketOrderCancelSuccess(PlaneTicketOrderCancelBean planeTicketOrderCancelBean) {
                mView.planeTicketOrderCancelSuccess(planeTicketOrderCancelBean);
            }

            @Override
            public void planeTicketOrderCancelFail(String msg) {
                mView.planeTicketOrderCancelFail(msg);
            }
        });
    }

    @Override
    public void trainTicketOrderDetail(String token, String orderNo) {
        // Unlike TicketOrderListPresenter, this detail callback forwards only the bean, without
        // the order number.
        mModel.trainTicketOrderDetail(token, orderNo, new IHttpModel.trainTicketOrderDetailListener() {
            @Override
            public void trainTicketOrderDetailSuccess(TrainTicketOrderDetailBean trainTicketOrderDetailBean) {
                mView.trainTicketOrderDetailSuccess(trainTicketOrderDetailBean);
            }

            @Override
            public void trainTicketOrderDetailFail(String msg) {
                mView.trainTicketOrderDetailFail(msg);
            }
        });
    }
}
