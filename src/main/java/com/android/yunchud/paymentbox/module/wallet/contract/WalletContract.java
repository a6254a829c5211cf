/*
 * Pairs the view and presenter for the wallet home. It makes two independent requests keyed only
 * by user id, for account details and setMealBackPlan data, and the view receives a bean or a
 * failure message for each.
 */
package com.android.yunchud.paymentbox.module.wallet.contract;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;
import com.android.yunchud.paymentbox.network.bean.AccountDetailBean;
import com.android.yunchud.paymentbox.network.bean.SetMealBackPlanBean;

public interface WalletContract {
    interface View extends IBaseView{

        void accountDetailSuccess(AccountDetailBean result);

        void accountDetailFail(String msg);

        void setMealBackPlanSuccess(SetMealBackPlanBean result);

        void setMealBackPlanFail(String msg);
    }

    interface Presenter extends IBasePresenter{

        void accountDetail(String userId);

        void setMealBackPlan(String userId);
    }
}
