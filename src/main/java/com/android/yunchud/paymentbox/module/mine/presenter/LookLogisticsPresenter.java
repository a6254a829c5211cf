/*
 * Fetches logistics for one order and a payment-finished recommendation, sending each request to
 * the same HttpModel. Each listener forwards the matching success bean or failure message to the
 * view. The two requests share only the model and the view, and neither depends on the other
 * having run first.
 */
package com.android.yunchud.paymentbox.module.mine.presenter;

import com.android.yunchud.paymentbox.module.mine.contract.LookLogisticsContract;
import com.android.yunchud.paymentbox.network.bean.LookLogisticsBean;
import com.android.yunchud.paymentbox.network.bean.PayFinishCommendBean;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;

public class LookLogisticsPresenter implements LookLogisticsContract.Presenter {

    private LookLogisticsContract.View mView;
    /**
     * This model is created once per presenter and reused by both requests.
     */
    private final HttpModel mModel;

    public LookLogisticsPresenter(LookLogisticsContract.View view) {
        mView = view;
        mModel = new HttpModel();
    }

    @Override
    public void lookLogistics(String token, String orderNo) {
        // orderNo is passed through unchecked, so an empty or unknown order number is the model's
        // to report back through lookLogisticsFail.
        mModel.lookLogistics(token, orderNo, new IHttpModel.lookLogisticsListener() {
            @Override
            public void lookLogisticsSuccess(LookLogisticsBean lookLogisticsBean) {
                mView.lookLogisticsSuccess(lookLogisticsBean);
            }

            @Override
            public void lookLogisticsFail(String msg) {
                mView.lookLogisticsFail(msg);
            }
        });
    }

    @Override
    public void payFinishCommend(int token) {
        mModel.payFinishCommend(token, new IHttpModel.payFinishCommendListener() {
            @Override
            public void payFinishCommendSuccess(PayFinishCommendBean payFinishCommendBean) {
                mView.payFinishCommendSuccess(payFinishCommendBean);
            }

            @Override
            public void payFinishCommendFail(String msg) {
                mView.payFinishCommendFail(msg);
            }
        });
    }
}
