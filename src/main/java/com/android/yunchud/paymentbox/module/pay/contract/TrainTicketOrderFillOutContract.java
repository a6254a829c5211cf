/*
 * Declares the train-order screen's contract. A reservation request carries the trip, the contact
 * and the passenger list. An order-detail request is keyed by user id and order number. Each
 * request is answered by its own success or fail callback on the view.
 */
package com.android.yunchud.paymentbox.module.pay.contract;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;
import com.android.yunchud.paymentbox.network.bean.TrainPassengerBean;
import com.android.yunchud.paymentbox.network.bean.TrainTicketOrderDetailBean;
import com.android.yunchud.paymentbox.network.bean.TrainTicketReservationBean;
import java.util.List;

/**
 * Contract for filling in a train order: reserving the seats, then following the order until the
 * tickets are issued.
 */
public interface TrainTicketOrderFillOutContract {
    interface View extends IBaseView {

        void trainTicketReservationSuccess(TrainTicketReservationBean trainTicketReservationBean);

        void trainTicketReservationFail(String message);

        /**
         * The order number arrives alongside the detail bean, so the view can tell which order the
         * detail belongs to.
         */
        void trainTicketOrderDetailSuccess(TrainTicketOrderDetailBean trainTicketOrderDetailBean,
                String orderNo);

        void trainTicketOrderDetailFail(String message);
    }

    interface Presenter extends IBasePresenter {

        /**
         * Trip and contact fields are passed as Strings. The passengers go as a list of
         * TrainPassengerBean, one per traveller.
         */
        void trainTicketReservation(String userId, String telephone, String validateCode,
                String trainCode, String trainDate, String name, String from, String to,
                String startTime, String isSingle, String price,
                List<TrainPassengerBean> trainPassengerList);

        void trainTicketOrderDetail(String userId, String orderNo);
    }
}
