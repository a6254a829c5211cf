/*
 * Handles order confirmation and payment. Each of the seven presenter methods issues one HttpModel
 * call and attaches an anonymous listener that forwards the outcome to the matching view callback.
 * The listeners touch no shared state, so several requests can be in flight and the presenter
 * imposes no order on their results. The two third-party bank methods are the only ones whose
 * names differ between the presenter, model, listener and view.
 */
package com.android.yunchud.paymentbox.module.wallet.presenter;

import com.android.yunchud.paymentbox.module.wallet.contract.SetMealConfirmOrderContract;
import com.android.yunchud.paymentbox.network.bean.BankPayBeforeBean;
import com.android.yunchud.paymentbox.network.bean.PersonInfoBean;
import com.android.yunchud.paymentbox.network.bean.ThirdBankPayListBean;
import com.android.yunchud.paymentbox.network.bean.ThirdBankPayResultBean;
import com.android.yunchud.paymentbox.network.bean.WeChatPayBean;
import com.android.yunchud.paymentbox.network.bean.ZhiFuBaoPayBean;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;

import java.util.TreeMap;

public class SetMealConfirmOrderPresenter implements SetMealConfirmOrderContract.Presenter {

    private SetMealConfirmOrderContract.View mView;
    /**
     * One model serves all seven requests and is created together with the presenter.
     */
    private final HttpModel mModel;

    public SetMealConfirmOrderPresenter(SetMealConfirmOrderContract.View mView) {
        this.mView = mView;
        this.mModel = new HttpModel();
    }

    @Override
    public void personInfo(String userId) {
        // The result arrives as a PersonInfoBean and is passed to the view unchanged.
        mModel.personInfo(userId, new IHttpModel.personInfoListener() {
            @Override
            public void personInfoSuccess(PersonInfoBean result) {
                mView.personInfoSuccess(result);
            }

            @Override
            public void personInfoFail(String msg) {
                mView.personInfoFail(msg);
            }
        });
    }

    @Override
    public void checkTradePwd(String userId, String tradePwd) {
        // The password string goes to the model exactly as received. The outcome is either bare
        // success or a message.
        mModel.checkTradePwd(userId, tradePwd, new IHttpModel.checkTradePwdListener() {
            @Override
            public void checkTradePwdSuccess() {
                mView.checkTradePwdSuccess();
            }

            @Override
            public void checkTradePwdFail(String msg) {
                mView.checkTradePwdFail(msg);
            }
        });
    }

    @Override
    public void weChatPay(String orderNo, String couponId, String userId) {
        // Order number, coupon id and user id go to the model in that order. The WeChatPayBean is
        // handed to the view untouched.
        mModel.weChatPay(orderNo, couponId, userId, new IHttpModel.weChatPayListener() {
            @Override
            public void weChatPaySuccess(WeChatPayBean result) {
                mView.weChatPaySuccess(result);
            }

            @Override
            public void weChatPayFail(String msg) {
                mView.weChatPayFail(msg);
            }
        });
    }

    @Override
    public void zhiFuBaoPay(String orderNo, String couponId, String userId) {
        // Takes the same arguments as weChatPay and returns a ZhiFuBaoPayBean as the result.
        mModel.zhiFuBaoPay(orderNo, couponId, userId, new IHttpModel.zhiFuBaoPayListener() {
            @Override
            public void zhiFuBaoPaySuccess(ZhiFuBaoPayBean result) {
                mView.zhiFuBaoPaySuccess(result);
            }

            @Override
            public void zhiFuBaoPayFail(String msg) {
                mView.zhiFuBaoPayFail(msg);
            }
        });
    }

    @Override
    public void bankPayBefore(String couponId, String userId) {
        // Takes no order number, and the BankPayBeforeBean result reaches bankPayBeforeSuccess.
        mModel.bankPayBefore(couponId, userId, new IHttpModel.bankPayBeforeListener() {
            @Override
            public void bankPayBeforeSuccess(BankPayBeforeBean result) {
                mView.bankPayBeforeSuccess(result);
            }

            @Override
            public void bankPayBeforeFail(String msg) {
                mView.bankPayBeforeFail(msg);
            }
        });
    }

    @Override
    public void getBankPayList(TreeMap<String, Object> map) {
        // The caller's TreeMap reference goes straight to getThirdBankPayTypeList. The model's
        // lookThirdBankPayType callbacks map onto the view's thidBankPayType methods.
        mModel.getThirdBankPayTypeList(map, new IHttpModel.lookThirdBankPayTypeListener() {
            @Override
            public void lookThirdBankPayTypeSuccess(ThirdBankPayListBean result) {
                mView.thidBankPayTypeSuccess(result);
            }

            @Override
            public void lookThirdBankPayTypeFail(String msg) {
                mView.thidBankPayTypeFail(msg);
            }
        });
    }

    @Override
    public void sumbitBanPay(TreeMap<String, Object> map) {
        // Submits the bank payment with the caller's TreeMap. lookThirdBankPay results map onto
        // thidBankPaySuccess or thidBankPayFail.
        mModel.sumbitThirdBankPay(map, new IHttpModel.lookThirdBankPayListener() {
            @Override
            public void lookThirdBankPaySuccess(ThirdBankPayResultBean result) {
                mView.thidBankPaySuccess(result);
            }

            @Override
            public void lookThirdBankPayFail(String msg) {
                mView.thidBankPayFail(msg);
            }
        });
    }
}
