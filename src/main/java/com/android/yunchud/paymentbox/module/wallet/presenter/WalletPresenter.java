/*
 * Supplies the wallet home with account details and back-plan data. Each comes from a separate
 * HttpModel call whose listener relays the bean or message to the view. The two requests share no
 * state and run independently. A Context is stored at construction alongside the view and model.
 */
package com.android.yunchud.paymentbox.module.wallet.presenter;

import android.content.Context;

import com.android.yunchud.paymentbox.module.wallet.contract.WalletContract;
import com.android.yunchud.paymentbox.network.bean.AccountDetailBean;
import com.android.yunchud.paymentbox.network.bean.SetMealBackPlanBean;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;

public class WalletPresenter implements WalletContract.Presenter {

    private WalletContract.View mView;
    private Context mContext;
    private final HttpModel mModel;

    /**
     * Takes a Context as its first parameter, unlike the other presenters here, which take only
     * the view.
     */
    public WalletPresenter(Context mContext, WalletContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
        this.mModel = new HttpModel();
    }

    @Override
    public void accountDetail(String userId) {
        // Forwards exactly as RechargeWalletPresenter.accountDetail does.
        mModel.accountDetail(userId, new IHttpModel.accountDetailListener() {
            @Override
            public void accountDetailSuccess(AccountDetailBean result) {
                mView.accountDetailSuccess(result);
            }

            @Override
            public void accountDetailFail(String msg) {
                mView.accountDetailFail(msg);
            }
        });
    }

    @Override
    public void setMealBackPlan(String userId) {
        // The SetMealBackPlanBean is forwarded to setMealBackPlanSuccess unchanged, and failures
        // carry only a message.
        mModel.setMealBackPlan(userId, new IHttpModel.setMealBackPlanListener() {
            @Override
            public void setMealBackPlanSuccess(SetMealBackPlanBean result) {
                mView.setMealBackPlanSuccess(result);
            }

            @Override
            public void setMealBackPlanFail(String msg) {
                mView.setMealBackPlanFail(msg);
            }
        });
    }
}
