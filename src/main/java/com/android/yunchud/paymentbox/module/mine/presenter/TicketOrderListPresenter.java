/*
 * Backs a paged, type-filtered list of ticket orders together with per-order actions: cancelling a
 * train or plane ticket order and fetching a train ticket order's detail. Every method passes its
 * arguments to one HttpModel and forwards the outcome to the view. The detail call is the one
 * place where the presenter adds data of its own: it returns the requested order number along with
 * the detail bean.
 */
package com.android.yunchud.paymentbox.module.mine.presenter;

import com.android.yunchud.paymentbox.module.mine.contract.TicketOrderListContract;
import com.android.yunchud.paymentbox.network.bean.PlaneTicketOrderCancelBean;
import com.android.yunchud.paymentbox.network.bean.TicketOrderListBean;
import com.android.yunchud.paymentbox.network.bean.TrainTicketOrderCancelBean;
import com.android.yunchud.paymentbox.network.bean.TrainTicketOrderDetailBean;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;

public class TicketOrderListPresenter implements TicketOrderListContract.Presenter {

    private TicketOrderListContract.View mView;
    private final HttpModel mModel;

    public TicketOrderListPresenter(TicketOrderListContract.View view) {
        mView = view;
        mModel = new HttpModel();
    }

    @Override
    public void ticketOrderList(String token, int page, int pageSize, int type) {
        // page, pageSize and type go to the model unchanged; the presenter does not know which
        // type values are valid or which page is current.
        mModel.ticketOrderList(token, page, pageSize, type, new IHttpModel.ticketOrderListListener() {
            @Override
            public void ticketOrderListSuccess(TicketOrderListBean ticketOrderListBean) {
                mView.ticketOrderListSuccess(ticketOrderListBean);
            }

            @Override
            public void ticketOrderListFail(String msg) {
                mView.ticketOrderListFail(msg);
            }
        });
    }

    @Override
    public void trainTicketOrderCancel(String token, String orderNo) {
        // This cancel path matches TicketOrderDetailPresenter's, but it reports to the list view.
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
        // The caller chooses between train and plane cancellation; both take only the token and
        // order number.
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
        // orderNo is captured by the anonymous listener; Java allows this because the method never
        // reassigns the parameter, which makes it effectively final.
        mModel.trainTicketOrderDetail(token, orderNo, new IHttpModel.trainTicketOrderDetailListener() {
            @Override
            public void trainTicketOrderDetailSuccess(TrainTicketOrderDetailBean trainTicketOrderDetailBean) {
                // Sending orderNo back lets the view match the detail to the row that asked for
                // it. If several detail requests are open, for example for orders A and B, each
                // reply carries its own number.
                mView.trainTicketOrderDetailSuccess(trainTicketOrderDetailBean, orderNo);
            }

            @Override
            public void trainTicketOrderDetailFail(String msg) {
                mView.trainTicketOrderDetailFail(msg);
            }
        });
    }
}
