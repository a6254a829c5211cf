/*
 * Pairs the fee payment order list view with its presenter, whose paged payFeeList request reports
 * back through payFeeListSuccess with the list bean or payFeeListFail with a message.
 */
package com.android.yunchud.paymentbox.module.mine.contract;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;
import com.android.yunchud.paymentbox.network.bean.PayFeeOrderListBean;

public interface PayFeeOrderContract {

    interface View extends IBaseView {

        void payFeeListSuccess(PayFeeOrderListBean result);

        void payFeeListFail(String result);

    }

    interface Presenter extends IBasePresenter {

        void payFeeList(String userId, int timeType,int pageNum,int numRec);

    }
}
