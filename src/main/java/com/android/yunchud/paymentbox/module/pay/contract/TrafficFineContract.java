/*
 * Declares the view and presenter for ordering a traffic fine payment. The presenter's
 * trafficFineOrder call is answered by either trafficFineOrderSuccess or trafficFineOrderFail.
 */
package com.android.yunchud.paymentbox.module.pay.contract;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;
import com.android.yunchud.paymentbox.network.bean.TrafficFineBean;

/**
 * Contract for paying a traffic fine: the order for the fine.
 */
public interface TrafficFineContract {
    interface View extends IBaseView {

        void trafficFineOrderSuccess(TrafficFineBean trafficFineBean);

        void trafficFineOrderFail(String message);
    }

    interface Presenter extends IBasePresenter {

        /**
         * Takes eleven String arguments, matched by position only. Because every argument is a
         * String, a swapped argument still compiles.
         */
        void trafficFineOrder(String loginName, String sendType, String obligee,
                String obligeeContact, String validateCode, String orderNumber, String numberPlate,
                String payee, String payeeContact, String licenseNumber, String model);
    }
}
