/*
 * Declares the view and presenter of the payment page. Its six presenter requests each have a
 * success and a failure callback on View: zhiFuBaoPay, weChatPay, bankPayBefore, a combined
 * carbon-and-wallet payment, trade password checking and person info loading.
 */
package com.android.yunchud.paymentbox.module.pay.contract;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;
import com.android.yunchud.paymentbox.network.bean.BankPayBeforeBean;
import com.android.yunchud.paymentbox.network.bean.PersonInfoBean;
import com.android.yunchud.paymentbox.network.bean.WeChatPayBean;
import com.android.yunchud.paymentbox.network.bean.ZhiFuBaoPayBean;

/**
 * describe ：支付页面网络请求
 */
public interface PayRechargeContract {
    interface View extends IBaseView {
        void zhiFuBaoPaySuccess(ZhiFuBaoPayBean zhiFuBaoPayBean);

        void zhiFuBaoPayFail(String msg);

        void weChatPaySuccess(WeChatPayBean weChatPayBean);

        void weChatPayFail(String msg);

        void bankPayBeforeSuccess(BankPayBeforeBean bankPayBeforeBean);

        void bankPayBeforeFail(String msg);

        /**
         * Carries no data, unlike every other success callback in this View.
         */
        void payCarbonAndWalletSuccess();

        void payCarbonAndWalletFail(String msg);

        /**
         * Receives an int payType, while the presenter's checkTradePwd takes an int
         * currentPaymentState. The interface does not state how one maps to the other.
         */
        void checkTradePwdSuccess(int payType);

        void checkTradePwdFail(String msg);

        void personInfoSuccess(PersonInfoBean personInfoBean);

        void personInfoFail(String msg);
    }

    interface Presenter extends IBasePresenter {
        void zhiFuBaoPay(String cardName, String userId, String organizationCode);

        void weChatPay(String cardName, String userId, String organizationCode);

        void bankPayBefore(String cardName, String userId);

        void payCarbonAndWallet(String fee, String userId, String token,int currentPaymentState);

        void checkTradePwd(String tradePassword, String userId,int currentPaymentState);

        void personInfo(String userId);
    }
}
