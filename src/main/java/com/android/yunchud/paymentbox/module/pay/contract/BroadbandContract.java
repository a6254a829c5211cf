/*
 * Declares the view and presenter halves of a broadband screen, which loads face values and
 * submits a fee payment. Each presenter request has a success and a failure callback on View with
 * the same name; only the naming links them.
 */
package com.android.yunchud.paymentbox.module.pay.contract;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;
import com.android.yunchud.paymentbox.network.bean.FaceValueBean;
import com.android.yunchud.paymentbox.network.bean.PayFeeOrderBean;

/**
 * describe ：宽带业务
 */

public interface BroadbandContract {
    interface View extends IBaseView {
        void faceValueSuccess(FaceValueBean faceValueBean);

        void faceValueFail(String msg);

        void payFeeSuccess(PayFeeOrderBean payFeeOrderBean);

        void payFeeFail(String msg);
    }

    interface Presenter extends IBasePresenter {
        /**
         * Takes an int organization id, while payFee identifies the organization by a String
         * organizationCode.
         */
        void faceValue(int organizationId);

        void payFee(String organizationCode, String organizationType, String cardName, int money, String fee, String billCycleParam, String mainCardName, String productName, String saleType, String channelName);
    }
}
