/*
 * Serves the red package picker. Its one request goes to an HttpModel built in the constructor,
 * and the listener passes the resulting bean or error message to the view. RechargeWalletPresenter
 * contains the same request and forwarding.
 */
package com.android.yunchud.paymentbox.module.wallet.presenter;

import com.android.yunchud.paymentbox.module.wallet.contract.RedPackageChoiceContract;
import com.android.yunchud.paymentbox.network.bean.RedPackageChoiceBean;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;

public class RedPackageChoicePresenter implements RedPackageChoiceContract.Presenter {

    private RedPackageChoiceContract.View mView;
    /**
     * Typed as the IHttpModel interface, so only methods that IHttpModel declares can be called
     * through this field.
     */
    private final IHttpModel mModel;

    public RedPackageChoicePresenter(RedPackageChoiceContract.View mView) {
        this.mView = mView;
        this.mModel = new HttpModel();
    }

    @Override
    public void redPackageChoice(String setMealId, int payment, String userId, String couponStr) {
        mModel.redPackageChoice(setMealId, payment, userId, couponStr, new IHttpModel.redPackageChoiceListener() {
            @Override
            public void redPackageChoiceSuccess(RedPackageChoiceBean result) {
                mView.redPackageChoiceSuccess(result);
            }

            @Override
            public void redPackageChoiceFail(String msg) {
                mView.redPackageChoiceFail(msg);
            }
        });
    }
}
