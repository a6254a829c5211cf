/*
 * Declares the view and presenter pair for choosing train tickets and listing the way stations of
 * one train. View also declares two sort methods that take an int type.
 */
package com.android.yunchud.paymentbox.module.pay.contract;

import android.widget.LinearLayout;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;
import com.android.yunchud.paymentbox.network.bean.TrainTicketChoiceBean;
import com.android.yunchud.paymentbox.network.bean.TrainTicketWayStationBean;

public interface TrainTicketChoiceContract {
    interface View extends IBaseView {
        void trainTicketChoiceSuccess(TrainTicketChoiceBean trainTicketChoiceBean);
        void trainTicketChoiceFail(String msg);
        /**
         * departSort and costTimeSort are View methods with no matching presenter request.
         */
        void departSort(int type);
        void costTimeSort(int type);

        void trainTicketWayStationSuccess(TrainTicketWayStationBean ticketWayStationBean);
        void trainTicketWayStationFail(String msg);
    }

    interface Presenter extends IBasePresenter {
        /**
         * Takes the stations before the date, the reverse of TicketSearchContract's
         * trainTicketChoice.
         */
        void trainTicketChoice(String fromStation, String toStation, String trainDate);
        void bottomAnimation(LinearLayout ll,boolean isShow);
        void trainTicketWayStation(String trainNo,String trainDate);
    }
}
