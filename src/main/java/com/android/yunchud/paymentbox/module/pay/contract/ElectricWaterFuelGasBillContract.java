/*
 * Declares the view and presenter pair for a fee payment with no face-value step. payFee takes the
 * same ten arguments as the other payment contracts, and View receives either the order bean or a
 * failure message.
 */
package com.android.yunchud.paymentbox.module.pay.contract;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;
import com.android.yunchud.paymentbox.network.bean.PayFeeOrderBean;

/**
 * describe ：缴费(水 电 气 燃) 网络请求
 */

public interface ElectricWaterFuelGasBillContract {
    interface View extends IBaseView {
        void payFeeSuccess(PayFeeOrderBean payFeeOrderBean);

        void payFeeFail(String msg);
    }

    interface Presenter extends IBasePresenter {
        void payFee(String organizationCode, String organizationType, String cardName, int money, String fee, String billCycleParam, String mainCardName, String productName, String saleType, String channelName);
    }
}
