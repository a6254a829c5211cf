/*
 * Pairs the ticket order list view with its presenter. Besides loading a page of orders filtered
 * by status, it repeats the train and plane cancel requests and the train detail request of
 * TicketOrderDetailContract, each answered by its own success or fail callback.
 */
package com.android.yunchud.paymentbox.module.mine.contract;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;
import com.android.yunchud.paymentbox.network.bean.PlaneTicketOrderCancelBean;
import com.android.yunchud.paymentbox.network.bean.TicketOrderListBean;
import com.android.yunchud.paymentbox.network.bean.TrainTicketOrderCancelBean;
import com.android.yunchud.paymentbox.network.bean.TrainTicketOrderDetailBean;

public interface TicketOrderListContract {

    interface View extends IBaseView {

        void trainTicketOrderCancelSuccess(TrainTicketOrderCancelBean result);

        void trainTicketOrderCancelFail(String msg);

        void planeTicketOrderCancelSuccess(PlaneTicketOrderCancelBean result);

        void planeTicketOrderCancelFail(String msg);

        void ticketOrderListSuccess(TicketOrderListBean result);

        void ticketOrderListFail(String msg);

        /**
         * Hands back the orderCode given to trainTicketOrderDetail along with the bean, unlike the
         * detail contract's version, which takes only the bean.
         */
        void trainTicketOrderDetailSuccess(TrainTicketOrderDetailBean result,String orderCode);

        void trainTicketOrderDetailFail(String msg);
    }

    interface Presenter extends IBasePresenter {

        void trainTicketOrderCancel(String userId, String orderId);

        void planeTicketOrderCancel(String userId, String orderId);

        /**
         * status, page and pageNum are plain ints passed straight through. Nothing in this
         * contract limits their range.
         */
        void ticketOrderList(String userId,int status,int page,int pageNum);

        void trainTicketOrderDetail(String id,String orderCode);

    }
}
