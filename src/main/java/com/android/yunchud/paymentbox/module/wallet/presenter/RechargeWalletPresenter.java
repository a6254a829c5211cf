/*
 * Backs the recharge screen by turning each of its four view requests into one HttpModel call with
 * an anonymous listener. Each listener forwards the model's bean or error message to the view
 * method of the same name, without filtering or transforming it. The presenter holds no request
 * state, so it imposes no order on calls. Results reach the view in whatever order the model
 * delivers them.
 */
package com.android.yunchud.paymentbox.module.wallet.presenter;

import com.android.yunchud.paymentbox.module.wallet.contract.RechargeWalletContract;
import com.android.yunchud.paymentbox.network.bean.AccountDetailBean;
import com.android.yunchud.paymentbox.network.bean.RedPackageChoiceBean;
import com.android.yunchud.paymentbox.network.bean.SetMealListBean;
import com.android.yunchud.paymentbox.network.bean.SetMealOrderNoBean;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;

public class RechargeWalletPresenter implements RechargeWalletContract.Presenter {

    private RechargeWalletContract.View mView;
    /**
     * Created in the constructor and shared by all four requests.
     */
    private final HttpModel mModel;

    public RechargeWalletPresenter(RechargeWalletContract.View mView) {
        this.mView = mView;
        this.mModel = new HttpModel();
    }

    /**
     * Loads the plans offered to the user. The view receives a SetMealListBean or a message.
     */
    @Override
    public void setMealList(String userId) {
        mModel.setMealList(userId, new IHttpModel.setMealListListener() {
            @Override
            public void setMealListSuccess(SetMealListBean result) {
                mView.setMealListSuccess(result);
            }

            @Override
            public void setMealListFail(String msg) {
                mView.setMealListFail(msg);
            }
        });
    }

    /**
     * Makes the same request as WalletPresenter.accountDetail, and both forward the
     * AccountDetailBean unchanged.
     */
    @Override
    public void accountDetail(String userId) {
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

    /**
     * All five arguments pass to the model in the order they arrive, with the listener appended
     * last.
     */
    @Override
    public void setMealOrderNo(String userId, String setMealId, String couponId, int payType, String couponStr) {
        mModel.setMealOrderNo(userId, setMealId, couponId, payType, couponStr, new IHttpModel.setMealOrderNoListener() {
            @Override
            public void setMealOrderNoSuccess(SetMealOrderNoBean result) {
                mView.setMealOrderNoSuccess(result);
            }

            @Override
            public void setMealOrderNoFail(String msg) {
                mView.setMealOrderNoFail(msg);
            }
        });
    }

    /**
     * The fourth parameter is named couponStr here but fills the contract's couponId slot, and it
     * is passed to the model as is.
     */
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
