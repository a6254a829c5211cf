/*
 * Looks up the user's set meal for a given meal id by calling HttpModel.userSetMeal and forwarding
 * its success bean or failure message to the view.
 */
package com.android.yunchud.paymentbox.module.mine.presenter;

import com.android.yunchud.paymentbox.module.mine.contract.SetMealOrderContract;
import com.android.yunchud.paymentbox.network.bean.UserSetMealBean;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;

public class SetMealOrderPresenter implements SetMealOrderContract.Presenter {

    private SetMealOrderContract.View mView;
    private final HttpModel mModel;

    public SetMealOrderPresenter(SetMealOrderContract.View view) {
        mView = view;
        mModel = new HttpModel();
    }

    @Override
    public void userSetMeal(String token, int mealId) {
        // mealId is passed through untouched; the presenter does no range check, so a zero or
        // negative id reaches the model as given.
        mModel.userSetMeal(token, mealId, new IHttpModel.userSetMealListener() {
            @Override
            public void userSetMealSuccess(UserSetMealBean userSetMealBean) {
                mView.userSetMealSuccess(userSetMealBean);
            }

            @Override
            public void userSetMealFail(String msg) {
                mView.userSetMealFail(msg);
            }
        });
    }
}
