/*
 * Declares the view and presenter pair for searching tickets. The plane search runs by city and
 * dates, the train search by date and stations, and each search has its own success and failure
 * callbacks.
 */
package com.android.yunchud.paymentbox.module.pay.contract;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;
import com.android.yunchud.paymentbox.network.bean.PlaneTicketChoiceBean;
import com.android.yunchud.paymentbox.network.bean.TrainTicketChoiceBean;

public interface TicketSearchContract {
    interface View extends IBaseView {
        void planeTicketChoiceSuccess(PlaneTicketChoiceBean planeTicketChoiceBean);

        void planeTicketChoiceFail(String msg);

        void trainTicketChoiceSuccess(TrainTicketChoiceBean trainTicketChoiceBean);

        void trainTicketChoiceFail(String msg);
    }

    interface Presenter extends IBasePresenter {
        void planeTicketChoice(String departCity, String arriveCity, String departDate, String returnDate);

        /**
         * Takes the date first and then the stations, unlike trainTicketChoice in
         * TrainTicketChoiceContract.
         */
        void trainTicketChoice(String trainDate, String fromStation, String toStation);
    }
}
