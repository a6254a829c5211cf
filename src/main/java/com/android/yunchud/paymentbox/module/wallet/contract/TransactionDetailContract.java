/*
 * Declares one request for a transaction's details, identified by user, source, order number and
 * time plus three int codes for type, operate type and trade type. The view receives a bean or a
 * message.
 */
package com.android.yunchud.paymentbox.module.wallet.contract;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;
import com.android.yunchud.paymentbox.network.bean.TransactionDetailBean;

public interface TransactionDetailContract {

    interface View extends IBaseView{

        void transactionDetailSuccess(TransactionDetailBean result);

        void transactionDetailFail(String msg);
    }

    interface Presenter extends IBasePresenter{

        void transactionDetail(String userId, String source, String orderNo, int type, String time, int operateType, int tradeType);
    }
}
