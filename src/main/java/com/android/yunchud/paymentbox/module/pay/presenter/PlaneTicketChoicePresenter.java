/*
 * Animates a bottom panel in or out and loads flight choices for a route, date and cabin type. The
 * animation is built locally, and the animator is started and not kept. The flight search goes to
 * a HttpModel created in the constructor, and its result or error is forwarded unchanged to the
 * view. The two methods share only the view reference.
 */
package com.android.yunchud.paymentbox.module.pay.presenter;

import android.animation.ObjectAnimator;
import android.widget.LinearLayout;

import com.android.yunchud.paymentbox.module.pay.contract.PlaneTicketChoiceContract;
import com.android.yunchud.paymentbox.network.bean.PlaneTicketChoiceBean;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;

public class PlaneTicketChoicePresenter implements PlaneTicketChoiceContract.Presenter {

    /**
     * Declared as the IHttpModel interface, but constructed as a HttpModel.
     */
    private final IHttpModel mModel;
    private PlaneTicketChoiceContract.View mView;

    public PlaneTicketChoicePresenter(PlaneTicketChoiceContract.View view) {
        this.mView = view;
        this.mModel = new HttpModel();
    }

    /**
     * 底部动画
     *
     * @param view
     * @param isOpen
     */
    @Override
    public void bottomAnimation(LinearLayout view, boolean isOpen) {
        // Skips the animation if no view was supplied. The panel passed in is animated directly
        // and does not depend on mView.
        if (mView == null) {
            return;
        }
        ObjectAnimator mAnimator;
        if (isOpen) {//打开动画
            //底部进入动画  由自身height的距离到0个距离
            mAnimator = ObjectAnimator.ofFloat(view, "translationY", view.getHeight(), 0);
            // Opening moves translationY from the panel's height to 0 over 400 ms. For example, a
            // 300 px panel slides up from 300 to 0. Before layout getHeight() returns 0, and then
            // the panel does not move.
            mAnimator.setDuration(400);
        } else {
            //底部退出动画  由0个距离到自身height的距离
            mAnimator = ObjectAnimator.ofFloat(view, "translationY", 0, view.getHeight());
            mAnimator.setDuration(400);
        }
        // Closing runs the reverse, from 0 to the height. A new animator is made on every call,
        // and an earlier one is not cancelled.
        mAnimator.start();
    }

    /**
     * 机票选择
     *
     * @param fromCity
     * @param endCity
     * @param flightDate
     * @param cabinType
     */
    @Override
    public void planeTicketChoice(String fromCity, String endCity, String flightDate, String cabinType) {
        // The four strings go to the model's PlaneTicketChoice, whose name starts with a capital
        // letter, and the result is relayed through planeTicketChoiceListener.
        this.mModel.PlaneTicketChoice(fromCity, endCity, flightDate, cabinType, new IHttpModel.planeTicketChoiceListener() {
            @Override
            public void planeTicketChoiceSuccess(PlaneTicketChoiceBean data) {
                mView.planeTicketChoiceSuccess(data);
            }

            @Override
            public void planeTicketChoiceFail(String errorMsg) {
                mView.planeTicketChoiceFail(errorMsg);
            }
        });
    }
}
