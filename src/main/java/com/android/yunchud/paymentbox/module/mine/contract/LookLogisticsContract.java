/*
 * Pairs the logistics view with its presenter: lookLogistics answers through lookLogisticsSuccess
 * or lookLogisticsFail, and payFinishCommend through payFinishCommendSuccess or
 * payFinishCommendFail.
 */
package com.android.yunchud.paymentbox.module.mine.contract;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;
import com.android.yunchud.paymentbox.network.bean.LookLogisticsBean;
import com.android.yunchud.paymentbox.network.bean.PayFinishCommendBean;

public interface LookLogisticsContract {

    interface View extends IBaseView {

        void lookLogisticsSuccess(LookLogisticsBean result);

        void lookLogisticsFail(String msg);

        void payFinishCommendSuccess(PayFinishCommendBean result);

        void payFinishCommendFail(String msg);

    }

    interface Presenter extends IBasePresenter {

        void lookLogistics(String receiving_id, String epi_code);

        /**
         * epi_code is an int here but a String in lookLogistics, so a caller holding one code must
         * convert it for the other request.
         */
        void payFinishCommend(int epi_code);

    }
}
