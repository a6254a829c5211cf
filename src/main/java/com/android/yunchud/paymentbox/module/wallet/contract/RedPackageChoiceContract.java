/*
 * Declares one request and its reply: fetching red package choices for a plan, a payment int, a
 * user and a coupon id, answered on the view with the result bean or a failure message.
 */
package com.android.yunchud.paymentbox.module.wallet.contract;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;
import com.android.yunchud.paymentbox.network.bean.RedPackageChoiceBean;

public interface RedPackageChoiceContract {

    interface View extends IBaseView{

        void redPackageChoiceSuccess(RedPackageChoiceBean result);

        void redPackageChoiceFail(String msg);
    }

    interface Presenter extends IBasePresenter{

        void redPackageChoice(String setMealId, int payment, String userId, String couponId);
    }
}
