/*
 * Sends ticket searches from the search screen to the network layer and returns each result or
 * error message to the View. Train searches go by city names and a start date; plane searches go
 * by codes plus a token and signature. The only state kept is the view and a model created in the
 * constructor.
 */
package com.android.yunchud.paymentbox.module.pay.presenter;

import com.android.yunchud.paymentbox.module.pay.contract.TicketSearchContract;
import com.android.yunchud.paymentbox.network.bean.PlaneTicketChoiceBean;
import com.android.yunchud.paymentbox.network.bean.TrainTicketChoiceBean;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;

public class TicketSearchPresenter implements TicketSearchContract.Presenter{
    private TicketSearchContract.View mView;
    private final IHttpModel mModel;

    public TicketSearchPresenter(TicketSearchContract.View mView) {
        this.mView = mView;
        mModel = new HttpModel();
    }

    /**
     * The three strings go to the model as given; the presenter does no date or city checking.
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
     * The token and signature are passed through unchanged to the model's PlaneTicketChoice; the
     * presenter neither builds nor checks them.
     */
    @Override
    public void planeTicketChoice(String fromCode, String toCode, String token, String signature) {
        mModel.PlaneTicketChoice(fromCode, toCode, token, signature, new IHttpModel.planeTicketChoiceListener() {
            @Override
            public void planeTicketChoiceSuccess(PlaneTicketChoiceBean planeTicketChoiceBean) {
                mView.planeTicketChoiceSuccess(planeTicketChoiceBean);
            }

            @Override
            public void planeTicketChoiceFail(String message) {
                mView.planeTicketChoiceFail(message);
            }
        });
    }
}
