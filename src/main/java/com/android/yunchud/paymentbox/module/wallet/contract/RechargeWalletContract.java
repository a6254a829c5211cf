/*
 * Pairs the view and presenter for the wallet recharge screen, which makes four requests: the plan
 * list, account details, creating a plan order number, and choosing a red package for a plan. Each
 * presenter request has a matching success and fail callback on the view. Success receives the
 * parsed bean and fail receives a message string.
 */
package com.android.yunchud.paymentbox.module.wallet.contract;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;
import com.android.yunchud.paymentbox.network.bean.AccountDetailBean;
import com.android.yunchud.paymentbox.network.bean.RedPackageChoiceBean;
import com.android.yunchud.paymentbox.network.bean.SetMealListBean;
import com.android.yunchud.paymentbox.network.bean.SetMealOrderNoBean;

public interface RechargeWalletContract {

    interface View extends IBaseView{

        void setMealListSuccess(SetMealListBean result);

        void setMealListFail(String msg);

        void accountDetailSuccess(AccountDetailBean result);

        void accountDetailFail(String msg);

        void setMealOrderNoSuccess(SetMealOrderNoBean result);

        void setMealOrderNoFail(String msg);

        void redPackageChoiceSuccess(RedPackageChoiceBean result);

        void redPackageChoiceFail(String msg);
    }

    interface Presenter extends IBasePresenter{

        void setMealList(String userId);

        void accountDetail(String userId);

        /**
         * Creating an order takes both a single couponId and a couponStr, along with the chosen
         * plan id and an int payType.
         */
        void setMealOrderNo(String userId, String setMealId, String couponId, int payType, String couponStr);

        /**
         * Has the same signature as RedPackageChoiceContract.Presenter.redPackageChoice.
         */
        void redPackageChoice(String setMealId, int payment, String userId, String couponId);
    }
}
