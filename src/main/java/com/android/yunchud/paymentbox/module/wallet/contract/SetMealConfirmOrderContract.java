/*
 * Pairs the view and presenter for confirming and paying a plan order. The presenter loads person
 * info, checks a trade password, starts two app payment methods by order number, and runs a bank
 * pre-payment step. It also runs a third-party bank flow that lists pay types and then submits a
 * payment, both driven by a TreeMap of parameters. Each request has a success and a fail callback
 * on the view, and the fail side carries only a message string.
 */
package com.android.yunchud.paymentbox.module.wallet.contract;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;
import com.android.yunchud.paymentbox.network.bean.BankPayBeforeBean;
import com.android.yunchud.paymentbox.network.bean.PersonInfoBean;
import com.android.yunchud.paymentbox.network.bean.ThirdBankPayListBean;
import com.android.yunchud.paymentbox.network.bean.ThirdBankPayResultBean;
import com.android.yunchud.paymentbox.network.bean.WeChatPayBean;
import com.android.yunchud.paymentbox.network.bean.ZhiFuBaoPayBean;

import java.util.TreeMap;

public interface SetMealConfirmOrderContract {

    interface View extends IBaseView{

        void personInfoSuccess(PersonInfoBean result);

        void personInfoFail(String msg);

        void checkTradePwdSuccess();

        void checkTradePwdFail(String msg);

        void weChatPaySuccess(WeChatPayBean result);

        void weChatPayFail(String msg);

        void zhiFuBaoPaySuccess(ZhiFuBaoPayBean result);

        void zhiFuBaoPayFail(String msg);

        void bankPayBeforeSuccess(BankPayBeforeBean result);

        void bankPayBeforeFail(String msg);

        void thidBankPayTypeSuccess(ThirdBankPayListBean result);

        void thidBankPayTypeFail(String msg);

        void thidBankPaySuccess(ThirdBankPayResultBean result);

        void thidBankPayFail(String msg);

    }

    interface Presenter extends IBasePresenter{

        void personInfo(String userId);

        /**
         * Success carries no data, so the view learns only that the password was accepted.
         */
        void checkTradePwd(String userId, String tradePwd);

        void weChatPay(String orderNo, String couponId, String userId);

        void zhiFuBaoPay(String orderNo, String couponId, String userId);

        /**
         * Unlike the two app payment requests, this takes no order number, only the coupon and
         * user ids.
         */
        void bankPayBefore(String couponId, String userId);

        /**
         * Parameters go in a TreeMap, whose keys iterate in sorted order. Results arrive on
         * thidBankPayTypeSuccess or thidBankPayTypeFail rather than under this method's name.
         */
        void getBankPayList(TreeMap<String, Object> map);

        /**
         * Results come back through thidBankPaySuccess or thidBankPayFail.
         */
        void sumbitBanPay(TreeMap<String, Object> map);
    }
}
