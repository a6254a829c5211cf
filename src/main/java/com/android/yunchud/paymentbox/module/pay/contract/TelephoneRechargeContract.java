/*
 * Declares the view and presenter pair for telephone recharge, with three requests: faceValue,
 * payFee and personInfo. Each request has its own success and failure callback on View, so the
 * callbacks come in three pairs.
 */
package com.android.yunchud.paymentbox.module.pay.contract;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;
import com.android.yunchud.paymentbox.network.bean.FaceValueBean;
import com.android.yunchud.paymentbox.network.bean.PayFeeOrderBean;
import com.android.yunchud.paymentbox.network.bean.PersonInfoBean;

/**
 * describe ：支付页面网络请求
 */
public interface TelephoneRechargeContract {
    interface View extends IBaseView {

        void faceValueSuccess(FaceValueBean faceValueBean);

        void faceValueFail(String msg);

        void payFeeSuccess(PayFeeOrderBean payFeeOrderBean);

        void payFeeFail(String msg);

        void personInfoSuccess(PersonInfoBean personInfoBean);

        void personInfoFail(String msg);
    }

    interface Presenter extends IBasePresenter {
        void faceValue(int organizationId);

        void payFee(String organizationCode, String organizationType, String cardName, int money, String fee, String billCycleParam, String mainCardName, String productName, String saleType, String channelName);

        /**
         * Takes a userId. Its callbacks are the personInfoSuccess and personInfoFail pair on View.
         */
        void personInfo(String userId);
    }
}
