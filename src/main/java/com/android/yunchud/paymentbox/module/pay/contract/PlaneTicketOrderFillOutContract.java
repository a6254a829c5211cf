/*
 * Declares the view and presenter pair that creates a plane ticket order from flight, form and
 * passenger details. View receives the created order bean or a failure message.
 */
package com.android.yunchud.paymentbox.module.pay.contract;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;
import com.android.yunchud.paymentbox.network.bean.PlaneTicketCreateOrderBean;
import com.android.yunchud.paymentbox.network.bean.PlaneTicketFillOutInfoBean;

import java.util.List;

public interface PlaneTicketOrderFillOutContract {
    interface View extends IBaseView {
        void planeTicketCreateOrderSuccess(PlaneTicketCreateOrderBean planeTicketFillOutInfoBeanList);

        void planeTicketCreateOrderFail(String msg);
    }

    interface Presenter extends IBasePresenter {
        /**
         * Takes nine String fields, then a list of PlaneTicketFillOutInfoBean.PlanePassengerInfo
         * entries for the passengers.
         */
        void planeTicketCreateOrder(String flightNo, String departDate, String channels, String orderType, String productType, String formType, String randCode, String verifyId, String ApplyNo, List<PlaneTicketFillOutInfoBean.PlanePassengerInfo> planePassengerInfoList);
    }
}
