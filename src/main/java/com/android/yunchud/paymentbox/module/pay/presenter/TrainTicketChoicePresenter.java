/*
 * Supports the train ticket choice screen. Two methods send searches to the model and return
 * results or errors to the View: trains between cities on a date, and the stops of one train on a
 * date. A third method slides a bottom panel in or out with an ObjectAnimator. Apart from the view
 * and the model, nothing is shared between calls.
 */
package com.android.yunchud.paymentbox.module.pay.presenter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.widget.LinearLayout;

import com.android.yunchud.paymentbox.module.pay.contract.TrainTicketChoiceContract;
import com.android.yunchud.paymentbox.network.bean.TrainTicketChoiceBean;
import com.android.yunchud.paymentbox.network.bean.TrainTicketWayStationBean;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;

public class TrainTicketChoicePresenter implements TrainTicketChoiceContract.Presenter{
    private TrainTicketChoiceContract.View mView;
    private final IHttpModel mModel;

    public TrainTicketChoicePresenter(TrainTicketChoiceContract.View mView) {
        this.mView = mView;
        mModel = new HttpModel();
    }

    /**
     * Runs the same city-to-city search as the search screen's presenter, but the results go to
     * this screen's view.
     */
    @Override
    public void trainTicketChoice(String fromCity, String toCity, String startDate) {
        mModel.trainTicketChoice(fromCity, toCity, startDate, new IHttpModel.trainTicketChoiceListener() {
            @Override
            public void trainTicketChoiceSuccess(TrainTicketChoiceBean trainTicketChoiceBean) {
                mView.trainTicketChoiceSuccess(trainTicketChoiceBean);
            }

            @Override
            public void trainTicketChoiceFail(String message) {
                mView.trainTicketChoiceFail(message);
            }
        });
    }

    /**
     * Looks up the stations along one train's route for the given date and passes the bean
     * straight to the view.
     */
    @Override
    public void trainTicketWayStation(String trainCode, String date) {
        mModel.trainTicketWayStation(trainCode, date, new IHttpModel.trainTicketWayStationListener() {
            @Override
            public void trainTicketWayStationSuccess(TrainTicketWayStationBean trainTicketWayStationBean) {
                mView.trainTicketWayStationSuccess(trainTicketWayStationBean);
            }

            @Override
            public void trainTicketWayStationFail(String message) {
                mView.trainTicketWayStationFail(message);
            }
        });
    }

    @Override
    public void bottomAnimation(LinearLayout mLinearLayout, boolean isChecked) {
        // With no view attached, the panel is left where it is and no animation is created.
        if (mView == null) return;
        ObjectAnimator mAnimator;
        if (isChecked) {
            // Checked slides the panel up into place: it starts shifted down by its own height and
            // ends at offset 0. For example, a 300 px panel moves from 300 to 0 over 400 ms.
            mAnimator = ObjectAnimator.ofFloat(mLinearLayout, "translationY", mLinearLayout.getHeight(),0);
            mAnimator.setDuration(400);
        } else {
            // Unchecked runs the reverse, from 0 down by the panel's height. Because getHeight is
            // read at call time, a panel that has not been laid out yet has height 0 and does not
            // move.
            mAnimator = ObjectAnimator.ofFloat(mLinearLayout, "translationY", 0,mLinearLayout.getHeight());
            mAnimator.setDuration(400);
        }

        mAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        // Android animators need a thread with a Looper, normally the UI thread, so this method
        // should be called from there.
        mAnimator.start();
    }
}
