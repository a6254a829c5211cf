/*
 * Presenter and view pair for a payment screen. The presenter reads personal info, pays an order
 * with a password through payCarbonAndWallet, zhiFuBaoPay or weChatPay, prepares bankPayBefore,
 * and checks a trade password. Each call answers with a Success and a Fail callback on the view.
 * Failures carry a message, and the zhiFuBaoPay, weChatPay and bankPayBefore successes carry
 * beans.
 */
package com.android.yunchud.paymentbox.module.store.contract;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;
import com.android.yunchud.paymentbox.network.bean.BankPayBeforeBean;
import com.android.yunchud.paymentbox.network.bean.PersonInfoBean;
import com.android.yunchud.paymentbox.network.bean.WeChatPayBean;
import com.android.yunchud.paymentbox.network.bean.ZhiFuBaoPayBean;

public interface ShopPayCenterContract {
    interface Presenter extends IBasePresenter {
        void personInfo(String token);
        void payCarbonAndWallet(String token,String orderId,String password,int type);
        void zhiFuBaoPay(String token,String orderId,String payPass);
        void weChatPay(String token,String orderId,String payPass);
        void bankPayBefore(String token,String orderId);
        /**
         * The int beforeType taken here also appears in checkTradePwdSuccess.
         */
        void checkTradePwd(String token,String tradePwd,int beforeType);
    }

    interface View extends IBaseView {
        void personInfoSuccess(PersonInfoBean bean);
        void personInfoFail(String msg);
        void payCarbonAndWalletSuccess();
        void payCarbonAndWalletFail(String msg);
        void zhiFuBaoPaySuccess(ZhiFuBaoPayBean bean);
        void zhiFuBaoPayFail(String msg);
        void weChatPaySuccess(WeChatPayBean bean);
        void weChatPayFail(String msg);
        void bankPayBeforeSuccess(BankPayBeforeBean bean);
        void bankPayBeforeFail(String msg);
        void checkTradePwdSuccess(int beforeType);
        void checkTradePwdFail(String msg);
    }
}
