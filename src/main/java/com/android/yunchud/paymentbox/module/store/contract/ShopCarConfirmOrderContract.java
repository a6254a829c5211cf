/*
 * Presenter and view pair for confirming a cart order through two requests. shopCarOrderStart
 * fetches start data for the chosen items and address, and shopCreateOrder creates the order with
 * an invoice flag, remark, unique code and coupon. Each request reports a bean on success or a
 * message on failure.
 */
package com.android.yunchud.paymentbox.module.store.contract;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;
import com.android.yunchud.paymentbox.network.bean.ShopCarOrderStartBean;
import com.android.yunchud.paymentbox.network.bean.ShopOrderBean;

public interface ShopCarConfirmOrderContract {
    interface Presenter extends IBasePresenter {
        void shopCarOrderStart(String token,String idStr,String address,String idCardCode,int type);
        void shopCreateOrder(String token,String idStr,String address,int isInvoice,String remark,String uniqueCode,String couponId);
    }

    interface View extends IBaseView {
        void shopCarOrderStartSuccess(ShopCarOrderStartBean bean);
        void shopCarOrderStartFail(String msg);
        void shopCreateOrderSuccess(ShopOrderBean bean);
        void shopCreateOrderFail(String msg);
    }
}
