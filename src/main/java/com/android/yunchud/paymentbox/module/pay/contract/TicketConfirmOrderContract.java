/*
 * Declares the order confirmation view and presenter for plane and train tickets. It mirrors
 * PayRechargeContract: six presenter requests, each with a matching success and failure callback
 * on View.
 */
package com.android.yunchud.paymentbox.module.pay.contract;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;
import com.android.yunchud.paymentbox.network.bean.BankPayBeforeBean;
import com.android.yunchud.paymentbox.network.bean.PersonInfoBean;
import com.android.yunchud.paymentbox.network.bean.WeChatPayBean;
import com.android.yunchud.paymentbox.network.bean.ZhiFuBaoPayBean;

/**
 * describe ：机票、火车票确认订单
 */
public interface TicketConfirmOrderContract {
    interface View extends IBaseView {
        void zhiFuBaoPaySuccess(ZhiFuBaoPayBean zhiFuBaoPayBean);

        void zhiFuBaoPayFail(String msg);

        void weChatPaySuccess(WeChatPayBean weChatPayBean);

        void weChatPayFail(String msg);

        void bankPayBeforeSuccess(BankPayBeforeBean bankPayBeforeBean);

        void bankPayBeforeFail(String msg);

        void payCarbonAndWalletSuccess();

        void payCarbonAndWalletFail(String msg);

        void checkTradePwdSuccess(int payType);

        void checkTradePwdFail(String msg);

        void personInfoSuccess(PersonInfoBean personInfoBean);

        void personInfoFail(String msg);
    }

    interface Presenter extends IBasePresenter {
        void zhiFuBaoPay(String cardName, String userId, String organizationCode);

        void weChatPay(String cardName, String userId, String organizationCode);

        void bankPayBefore(String cardName, String userId);

        /**
         * The third argument here is an orderId, where PayRechargeContract passes a token in the
         * same position.
         */
        void payCarbonAndWallet(String fee, String userId, String orderId, int currentPaymentState);

        void checkTradePwd(String tradePassword, String userId, int currentPaymentState);

        /**
         * Takes an organizationCode, whereas PayRechargeContract's personInfo takes a userId.
         */
        void personInfo(String organizationCode);
    }
}
