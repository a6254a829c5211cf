/*
 * Pairs the ticket refund view with its presenter. Plane and train refunds are separate requests,
 * each taking an order id and a reason string and answering through its own success callback with
 * a result bean, or a fail callback with a message.
 */
package com.android.yunchud.paymentbox.module.mine.contract;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;
import com.android.yunchud.paymentbox.network.bean.PlaneTicketOrderRefundBean;
import com.android.yunchud.paymentbox.network.bean.RefundTrainTicketBean;

/**
 * 车票/机票退票详情
 */

public interface TicketRefundDetailContract {

    interface View extends IBaseView {

        void orderRefundPlaneTicketSuccess(PlaneTicketOrderRefundBean result);

        void orderRefundPlaneTicketFail(String msg);

        void orderRefundTrainTicketSuccess(RefundTrainTicketBean result);

        void orderRefundTrainTicketFail(String msg);

    }

    interface Presenter extends IBasePresenter {

        void orderRefundPlaneTicket(String orderId, String reason);

        void orderRefundTrainTicket(String orderId, String reason);


    }
}
