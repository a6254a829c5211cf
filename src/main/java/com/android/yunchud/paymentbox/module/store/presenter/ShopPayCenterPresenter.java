/*
 * Drives a payment screen for a store order. It loads personal info, verifies a trade password and
 * starts one of several payment routes: payCarbonAndWallet, weChatPay, zhiFuBaoPay or
 * bankPayBefore. Each method forwards its arguments to a network model and passes the result bean
 * or error message to the matching view method. This presenter enforces no order, so any sequence
 * such as checking the password before paying is up to the view. The one piece of state carried
 * through a call is the type value in checkTradePwd.
 */
package com.android.yunchud.paymentbox.module.store.presenter;

import com.android.yunchud.paymentbox.module.store.contract.ShopPayCenterContract;
import com.android.yunchud.paymentbox.network.bean.BankPayBeforeBean;
import com.android.yunchud.paymentbox.network.bean.PersonInfoBean;
import com.android.yunchud.paymentbox.network.bean.WeChatPayBean;
import com.android.yunchud.paymentbox.network.bean.ZhiFuBaoPayBean;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;

public class ShopPayCenterPresenter implements ShopPayCenterContract.Presenter {

    private ShopPayCenterContract.View mView;
    private final HttpModel mModel;

    public ShopPayCenterPresenter(ShopPayCenterContract.View view) {
        this.mView = view;
        mModel = new HttpModel();
    }

    @Override
    public void personInfo(String shopId) {
        mModel.personInfo(shopId, new IHttpModel.personInfoListener() {
            @Override
            public void personInfoSuccess(PersonInfoBean bean) {
                mView.personInfoSuccess(bean);
            }

            @Override
            public void personInfoFail(String errorMsg) {
                mView.personInfoFail(errorMsg);
            }
        });
    }

    @Override
    public void checkTradePwd(String shopId, String tradePwd, final int type) {
        // The type is not sent to the model; it is captured as final and only echoed back on
        // success. For example, type 2 leads to checkTradePwdSuccess(2), while a failure returns
        // only the message, without the type.
        mModel.checkTradePwd(shopId, tradePwd, new IHttpModel.checkTradePwdListener() {
            @Override
            public void checkTradePwdSuccess() {
                mView.checkTradePwdSuccess(type);
            }

            @Override
            public void checkTradePwdFail(String errorMsg) {
                mView.checkTradePwdFail(errorMsg);
            }
        });
    }

    @Override
    public void payCarbonAndWallet(String shopId, String id, String paymentPassword, int payType) {
        // The paymentPassword and payType are forwarded as given, and this method does not call
        // checkTradePwd itself. Success carries no data.
        mModel.payCarbonAndWallet(shopId, id, paymentPassword, payType, new IHttpModel.payCarbonAndWalletListener() {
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

    @Override
    public void weChatPay(String shopId, String id, String body) {
        // The weChatPay and zhiFuBaoPay methods take the same shopId, id and body. They differ
        // only in the bean handed back, a WeChatPayBean or a ZhiFuBaoPayBean.
        mModel.weChatPay(shopId, id, body, new IHttpModel.weChatPayListener() {
            @Override
            public void weChatPaySuccess(WeChatPayBean bean) {
                mView.weChatPaySuccess(bean);
            }

            @Override
            public void weChatPayFail(String errorMsg) {
                mView.weChatPayFail(errorMsg);
            }
        });
    }

    @Override
    public void zhiFuBaoPay(String shopId, String id, String body) {
        mModel.zhiFuBaoPay(shopId, id, body, new IHttpModel.zhiFuBaoPayListener() {
            @Override
            public void zhiFuBaoPaySuccess(ZhiFuBaoPayBean bean) {
                mView.zhiFuBaoPaySuccess(bean);
            }

            @Override
            public void zhiFuBaoPayFail(String errorMsg) {
                mView.zhiFuBaoPayFail(errorMsg);
            }
        });
    }

    @Override
    public void bankPayBefore(String shopId, String id) {
        // Takes no body or password, unlike the other payment routes. Success passes a
        // BankPayBeforeBean to the view, and this presenter has no further bank payment call.
        mModel.bankPayBefore(shopId, id, new IHttpModel.bankPayBeforeListener() {
            @Override
            public void bankPayBeforeSuccess(BankPayBeforeBean bean) {
                mView.bankPayBeforeSuccess(bean);
            }

            @Override
            public void bankPayBeforeFail(String errorMsg) {
                mView.bankPayBeforeFail(errorMsg);
            }
        });
    }

}
