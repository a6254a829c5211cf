/*
 * Declares the view and presenter pair for choosing plane tickets, searched by depart and arrive
 * city and by depart and return date.
 */
package com.android.yunchud.paymentbox.module.pay.contract;

import android.widget.LinearLayout;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;
import com.android.yunchud.paymentbox.network.bean.PlaneTicketChoiceBean;

public interface PlaneTicketChoiceContract {
    interface View extends IBaseView {
        void planeTicketChoiceSuccess(PlaneTicketChoiceBean planeTicketChoiceBean);

        void planeTicketChoiceFail(String msg);
    }

    interface Presenter extends IBasePresenter {
        /**
         * Puts an Android LinearLayout and a show flag into the presenter signature, the only
         * parameters here that are not plain data.
         */
        void bottomAnimation(LinearLayout ll,boolean isShow);

        void planeTicketChoice(String departCity, String arriveCity, String departDate, String returnDate);
    }
}
