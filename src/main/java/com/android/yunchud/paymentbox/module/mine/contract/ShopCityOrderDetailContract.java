/*
 * Pairs the shop order detail view with its presenter. The detail request returns a
 * ShopOrderDetailBean, while cancel, confirm-receipt and refund report only success, with no data,
 * or a failure message.
 */
package com.android.yunchud.paymentbox.module.mine.contract;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;
import com.android.yunchud.paymentbox.network.bean.ShopOrderDetailBean;

public interface ShopCityOrderDetailContract {

    interface View extends IBaseView {

        void shopOrderDetailSuccess(ShopOrderDetailBean result);

        void shopOrderDetailFail(String msg);

        void userCancelOrderSuccess();

        void userCancelOrderFail(String msg);

        void userConfirmGetSuccess();

        void userConfirmGetFail(String msg);

        void applyRefundSuccess();

        void applyRefundFail(String msg);
    }

    interface Presenter extends IBasePresenter {

        /**
         * Takes receivingId first and userId second, the reverse of userCancelOrder and
         * userConfirmGet below. Both are Strings, so a swap still compiles.
         */
        void shopOrderDetail(String receivingId,String userId);

        void userCancelOrder(String userId, String receivingId);

        void userConfirmGet(String userId, String receivingId);

        void applyRefund(String receiving_id,String user_tel,String m_user_tel);

    }
}
