/*
 * Requests a refund for a train ticket order or a plane ticket order by order number, using a
 * separate HttpModel call for each. Each listener relays its result bean or failure message to the
 * view. The two methods are independent, and the caller chooses one by ticket type.
 */
package com.android.yunchud.paymentbox.module.mine.presenter;

import com.android.yunchud.paymentbox.module.mine.contract.TicketRefundDetailContract;
import com.android.yunchud.paymentbox.network.bean.PlaneTicketOrderRefundBean;
import com.android.yunchud.paymentbox.network.bean.RefundTrainTicketBean;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;

public class TicketRefundDetailPresenter implements TicketRefundDetailContract.Presenter {

    private TicketRefundDetailContract.View mView;
    private final HttpModel mModel;

    public TicketRefundDetailPresenter(TicketRefundDetailContract.View view) {
        mView = view;
        mModel = new HttpModel();
    }

    @Override
    public void orderRefundTrainTicket(String token, String orderNo) {
        // A train refund returns a RefundTrainTicketBean, which the view receives unchanged.
        mModel.orderRefundTrainTicket(token, orderNo, new IHttpModel.orderRefundTrainTicketListener() {
            @Override
            public void orderRefundTrainTicketSuccess(RefundTrainTicketBean refundTrainTicketBean) {
                mView.orderRefundTrainTicketSuccess(refundTrainTicketBean);
            }

            @Override
            public void orderRefundTrainTicketFail(String msg) {
                mView.orderRefundTrainTicketFail(msg);
            }
        });
    }

    @Override
    public void orderRefundPlaneTicket(String token, String orderNo) {
        // A plane refund uses a different bean type, PlaneTicketOrderRefundBean, so the view needs
        // a separate handler for each ticket type.
        mModel.orderRefundPlaneTicket(token, orderNo, new IHttpModel.orderRefundPlaneTicketListener() {
            @Override
            public void orderRefundPlaneTicketSuccess(PlaneTicketOrderRefundBean planeTicketOrderRefundBean) {
                mView.orderRefundPlaneTicketSuccess(planeTicketOrderRefundBean);
            }

            @Override
            public void orderRefundPlaneTicketFail(String msg) {
                mView.orderRefundPlaneTicketFail(msg);
            }
        });
    }
}
