/*
 * Pairs the shop order list view with its presenter. The list request returns a
 * ShopCityOrderListBean, while cancel, confirm-receipt and delete each report only success, with
 * no data, or failure with a message.
 */
package com.android.yunchud.paymentbox.module.mine.contract;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;
import com.android.yunchud.paymentbox.network.bean.ShopCityOrderListBean;

public interface ShopCityOrderContract {

    interface View extends IBaseView {

        void shopCityOrderListSuccess(ShopCityOrderListBean result);

        void shopCityOrderListFail(String result);

        void userCancelOrderSuccess();

        void userCancelOrderFail(String result);

        void userConfirmGetSuccess();

        void userConfirmGetFail(String result);

        void userDeleteOrderSuccess();

        void userDeleteOrderFail(String result);

    }

    interface Presenter extends IBasePresenter {

        void shopCityOrderList(String userId, int timeType,int pageNum);

        /**
         * Cancel, confirm and delete all take userId before receivingId.
         * ShopCityOrderDetailContract.shopOrderDetail takes the two the other way round, so
         * matching argument order matters.
         */
        void userCancelOrder(String userId,String receivingId);

        void userConfirmGet(String userId,String receivingId);

        void userDeleteOrder(String userId,String receivingId);

    }
}
