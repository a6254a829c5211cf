/*
 * Runs the server calls behind a recharge screen: user info lookup, pre-ordering, trade-password
 * check, carbon-point and wallet payment, and WeChat and Alipay payment requests. Each method
 * hands its arguments to one HttpModel created in the constructor, paired with its own anonymous
 * listener. Each success or failure callback is forwarded to the view given at construction. Only
 * checkTradePwd adds anything of its own, by carrying its type argument into the success callback.
 * The presenter does not enforce any order between the calls.
 */
package com.android.yunchud.paymentbox.module.pay.presenter;

import android.app.Activity;

import com.android.yunchud.paymentbox.module.pay.contract.PayRechargeContract;
import com.android.yunchud.paymentbox.network.bean.BankPayBeforeBean;
import com.android.yunchud.paymentbox.network.bean.PersonInfoBean;
import com.android.yunchud.paymentbox.network.bean.WeChatPayBean;
import com.android.yunchud.paymentbox.network.bean.ZhiFuBaoPayBean;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;

public class PayRechargePresenter implements PayRechargeContract.Presenter {

    private final HttpModel mModel;
    private PayRechargeContract.View mView;
    private Activity mActivity;

    public PayRechargePresenter(Activity activity, PayRechargeContract.View view) {
        this.mActivity = activity;
        this.mView = view;
        this.mModel = new HttpModel();
    }

    /**
     * 获取用户信息
     *
     * @param phone
     */
    @Override
    public void personInfo(String phone) {
        // The phone string is passed to the model's personInfo as given.
        // TelephoneRechargePresenter calls the same model method with a user id instead.
        this.mModel.personInfo(phone, new IHttpModel.personInfoListener() {
            @Override
            public void personInfoSuccess(PersonInfoBean data) {
                mView.personInfoSuccess(data);
            }

            @Override
            public void personInfoFail(String errorMsg) {
                mView.personInfoFail(errorMsg);
            }
        });
    }

    /**
     * 预下单
     *
     * @param amount
     * @param userId
     */
    @Override
    public void bankPayBefore(String amount, String userId) {
        // Pre-order request: amount and userId pass through unchanged. The BankPayBeforeBean from
        // the model is forwarded as is.
        this.mModel.bankPayBefore(amount, userId, new IHttpModel.bankPayBeforeListener() {
            @Override
            public void bankPayBeforeSuccess(BankPayBeforeBean data) {
                mView.bankPayBeforeSuccess(data);
            }

            @Override
            public void bankPayBeforeFail(String errorMsg) {
                mView.bankPayBeforeFail(errorMsg);
            }
        });
    }

    /**
     * 交易密码验证
     *
     * @param userId
     * @param password
     * @param type
     */
    @Override
    public void checkTradePwd(String userId, String password, final int type) {
        // type is not sent to the model. It is declared final so the anonymous listener can
        // capture it.
        this.mModel.checkTradePwd(userId, password, new IHttpModel.checkTradePwdListener() {
            @Override
            public void checkTradePwdSuccess() {
                // The success callback carries no data of its own, so the captured type is the
                // only value the view receives here.
                mView.checkTradePwdSuccess(type);
            }

            @Override
            public void checkTradePwdFail(String errorMsg) {
                // The failure path passes only the message; type is not included.
                mView.checkTradePwdFail(errorMsg);
            }
        });
    }

    /**
     * 碳积分与余额支付
     *
     * @param amount
     * @param userId
     * @param orderNumber
     * @param type
     */
    @Override
    public void payCarbonAndWallet(String amount, String userId, String orderNumber, int type) {
        // Unlike the other requests here, a successful payment gives the view no result object,
        // only the success call itself.
        this.mModel.payCarbonAndWallet(amount, userId, orderNumber, type, new IHttpModel.payCarbonAndWalletListener() {
            @Override
            public void payCarbonAndWalletSuccess() {
                mView.payCarbonAndWalletSuccess();
            }

            @Override
            public void payCarbonAndWalletFail(String errorMsg) {
                mView.payCarbonAndWalletFail(errorMsg);
            }
        });
    }

    /**
     * 微信充值
     *
     * @param amount
     * @param userId
     * @param orderNumber
     */
    @Override
    public void weChatPay(String amount, String userId, String orderNumber) {
        // Forwards the model's WeChatPayBean unchanged. Acting on its contents is left to the
        // view.
        this.mModel.weChatPay(amount, userId, orderNumber, new IHttpModel.weChatPayListener() {
            @Override
            public void weChatPaySuccess(WeChatPayBean data) {
                mView.weChatPaySuccess(data);
            }

            @Override
            public void weChatPayFail(String errorMsg) {
                mView.weChatPayFail(errorMsg);
            }
        });
    }

    /**
     * 支付宝充值
     *
     * @param amount
     * @param userId
     * @param orderNumber
     */
    @Override
    public void zhiFuBaoPay(String amount, String userId, String orderNumber) {
        // Has the same shape as weChatPay, but goes through the model's zhiFuBaoPay with its own
        // listener and bean type.
        this.mModel.zhiFuBaoPay(amount, userId, orderNumber, new IHttpModel.zhiFuBaoPayListener() {
            @Override
            public void zhiFuBaoPaySuccess(ZhiFuBaoPayBean data) {
                mView.zhiFuBaoPaySuccess(data);
            }

            @Override
            public void zhiFuBaoPayFail(String errorMsg) {
                mView.zhiFuBaoPayFail(errorMsg);
            }
        });
    }
}
