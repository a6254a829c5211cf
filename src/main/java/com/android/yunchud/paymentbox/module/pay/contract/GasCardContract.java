/*
 * Declares the view and presenter pair for gas card recharge. It has two requests, faceValue and
 * payFee, and each one has a matching success and failure callback on View.
 */
package com.android.yunchud.paymentbox.module.pay.contract;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;
import com.android.yunchud.paymentbox.network.bean.FaceValueBean;
import com.android.yunchud.paymentbox.network.bean.PayFeeOrderBean;

/**
 * describe ：燃气卡充值
 */
public interface GasCardContract {
    interface View extends IBaseView {
        void faceValueSuccess(FaceValueBean faceValueBean);

        void faceValueFail(String msg);

        void payFeeSuccess(PayFeeOrderBean payFeeOrderBean);

        void payFeeFail(String msg);
    }

    interface Presenter extends IBasePresenter {
        /**
         * Takes the organization as an int id, unlike payFee, which takes a String code together
         * with nine other values.
         */
        void faceValue(int organizationId);

        void payFee(String organizationCode, String organizationType, String cardName, int money, String fee, String billCycleParam, String mainCardName, String productName, String saleType, String channelName);
    }
}
