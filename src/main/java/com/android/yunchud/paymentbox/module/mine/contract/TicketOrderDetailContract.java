/*
 * Pairs the train and plane ticket detail view with its presenter. Cancelling is split by
 * transport type, each with its own result bean, and only train tickets have a detail request in
 * this contract.
 */
package com.android.yunchud.paymentbox.module.mine.contract;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;
import com.android.yunchud.paymentbox.network.bean.PlaneTicketOrderCancelBean;
import com.android.yunchud.paymentbox.network.bean.TrainTicketOrderCancelBean;
import com.android.yunchud.paymentbox.network.bean.TrainTicketOrderDetailBean;

/**
 * 车票/机票详情
 */

public interface TicketOrderDetailContract {

    interface View extends IBaseView {

        void trainTicketOrderCancelSuccess(TrainTicketOrderCancelBean result);

        void trainTicketOrderCancelFail(String msg);

        void planeTicketOrderCancelSuccess(PlaneTicketOrderCancelBean result);

        void planeTicketOrderCancelFail(String msg);

        /**
         * Receives only the bean, while the same callback in TicketOrderListContract also receives
         * the orderCode.
         */
        void trainTicketOrderDetailSuccess(TrainTicketOrderDetailBean result);

        void trainTicketOrderDetailFail(String msg);
    }

    interface Presenter extends IBasePresenter {

        void trainTicketOrderCancel(String userId, String orderId);

        void planeTicketOrderCancel(String userId, String orderId);

        void trainTicketOrderDetail(String id,String orderCode);

    }
}
