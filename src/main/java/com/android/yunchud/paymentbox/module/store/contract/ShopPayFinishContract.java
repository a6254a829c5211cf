/*
 * Presenter and view pair that requests payFinishCommend data for an order type and returns a
 * PayFinishCommendBean or a failure message.
 */
package com.android.yunchud.paymentbox.module.store.contract;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;
import com.android.yunchud.paymentbox.network.bean.PayFinishCommendBean;

public interface ShopPayFinishContract {
    interface Presenter extends IBasePresenter {
        void payFinishCommend(int orderType);
    }

    interface View extends IBaseView {
        void payFinishCommendSuccess(PayFinishCommendBean bean);
        void payFinishCommendFail(String msg);
    }
}
