/*
 * Connects the ticket order confirmation screen to the network layer. Each method passes its
 * arguments to one HttpModel call together with an anonymous listener. That listener sends either
 * the success result or the failure message to the matching View method. Besides the view and the
 * model the presenter holds no state, so no call depends on an earlier one; any ordering of
 * payment steps is left to the view.
 */
package com.android.yunchud.paymentbox.module.pay.presenter;

import com.android.yunchud.paymentbox.module.pay.contract.TicketConfirmOrderContract;
import com.android.yunchud.paymentbox.network.bean.BankPayBeforeBean;
import com.android.yunchud.paymentbox.network.bean.PersonInfoBean;
import com.android.yunchud.paymentbox.network.bean.WeChatPayBean;
import com.android.yunchud.paymentbox.network.bean.ZhiFuBaoPayBean;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;

public class TicketConfirmOrderPresenter implements TicketConfirmOrderContract.Presenter{
    private TicketConfirmOrderContract.View mView;
    /**
     * Created once in the constructor; every request from this presenter goes through this one
     * model.
     */
    private final HttpModel mModel;

    public TicketConfirmOrderPresenter(TicketConfirmOrderContract.View mView) {
        this.mView = mView;
        mModel = new HttpModel();
    }

    /**
     * Loads the user's profile and hands the PersonInfoBean to the view unchanged.
     */
    @Override
    public void personInfo(String userId) {
        mModel.personInfo(userId, new IHttpModel.personInfoListener() {
            @Override
            public void personInfoSuccess(PersonInfoBean personInfoBean) {
                mView.personInfoSuccess(personInfoBean);
            }

            @Override
            public void personInfoFail(String message) {
                mView.personInfoFail(message);
            }
        });
    }

    /**
     * Fetches pre-payment data for the given order and user. The BankPayBeforeBean reaches the
     * view as the model returns it.
     */
    @Override
    public void bankPayBefore(String orderNo, String userId) {
        mModel.bankPayBefore(orderNo, userId, new IHttpModel.bankPayBeforeListener() {
            @Override
            public void bankPayBeforeSuccess(BankPayBeforeBean bankPayBeforeBean) {
                mView.bankPayBeforeSuccess(bankPayBeforeBean);
            }

            @Override
            public void bankPayBeforeFail(String message) {
                mView.bankPayBeforeFail(message);
            }
        });
    }

    /**
     * The model's success callback carries no data. So type is captured here and returned to the
     * view on success, meaning the view gets back the same value it passed in. On failure type is
     * dropped and only the message goes through.
     */
    @Override
    public void checkTradePwd(String userId, String payPassword, int type) {
        mModel.checkTradePwd(userId, payPassword, new IHttpModel.checkTradePwdListener() {
            @Override
            public void checkTradePwdSuccess() {
                mView.checkTradePwdSuccess(type);
            }

            @Override
            public void checkTradePwdFail(String message) {
                mView.checkTradePwdFail(message);
            }
        });
    }

    /**
     * walletFlag is sent to the model unchanged, and the presenter gives it no meaning of its own.
     * Success carries no data, so the view only learns that the payment went through.
     */
    @Override
    public void payCarbonAndWallet(String userId, String orderNo, String payPassword, int walletFlag) {
        mModel.payCarbonAndWallet(userId, orderNo, payPassword, walletFlag, new IHttpModel.payCarbonAndWalletListener() {
            @Override
            public void payCarbonAndWalletSuccess() {
                mView.payCarbonAndWalletSuccess();
            }

            @Override
            public void payCarbonAndWalletFail(String message) {
                mView.payCarbonAndWalletFail(message);
            }
        });
    }

    /**
     * On success the view receives the WeChatPayBean; the presenter itself does no further payment
     * step with it.
     */
    @Override
    public void weChatPay(String userId, String orderNo, String payPassword) {
        mModel.weChatPay(userId, orderNo, payPassword, new IHttpModel.weChatPayListener() {
            @Override
            public void weChatPaySuccess(WeChatPayBean weChatPayBean) {
                mView.weChatPaySuccess(weChatPayBean);
            }

            @Override
            public void weChatPayFail(String message) {
                mView.weChatPayFail(message);
            }
        });
    }

    /**
     * Same flow as weChatPay with the same three arguments, but the result reaches the view as a
     * ZhiFuBaoPayBean.
     */
    @Override
    public void zhiFuBaoPay(String userId, String orderNo, String payPassword) {
        mModel.zhiFuBaoPay(userId, orderNo, payPassword, new IHttpModel.zhiFuBaoPayListener() {
            @Override
            public void zhiFuBaoPaySuccess(ZhiFuBaoPayBean zhiFuBaoPayBean) {
                mView.zhiFuBaoPaySuccess(zhiFuBaoPayBean);
            }

            @Override
            public void zhiFuBaoPayFail(String message) {
                mView.zhiFuBaoPayFail(message);
            }
        });
    }
}
