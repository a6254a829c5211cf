/*
 * Pairs the set meal order view with its presenter: userSetMeal takes an id and an int p_id and
 * answers through a success callback with the bean or a fail callback with a message.
 */
package com.android.yunchud.paymentbox.module.mine.contract;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;
import com.android.yunchud.paymentbox.network.bean.UserSetMealBean;

public interface SetMealOrderContract {

    interface View extends IBaseView {

        void userSetMealSuccess(UserSetMealBean result);

        void userSetMealFail(String msg);


    }

    interface Presenter extends IBasePresenter {

        void userSetMeal(String id, int p_id);


    }
}
