/*
 * Loads one page of pay-fee orders: the token, page, page size and type go to HttpModel.payFeeList
 * unchanged, and the listener hands the resulting list bean or error message back to the view.
 */
package com.android.yunchud.paymentbox.module.mine.presenter;

import com.android.yunchud.paymentbox.module.mine.contract.PayFeeOrderContract;
import com.android.yunchud.paymentbox.network.bean.PayFeeOrderListBean;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;

public class PayFeeOrderPresenter implements PayFeeOrderContract.Presenter {

    private PayFeeOrderContract.View mView;
    private final HttpModel mModel;

    public PayFeeOrderPresenter(PayFeeOrderContract.View view) {
        mView = view;
        mModel = new HttpModel();
    }

    @Override
    public void payFeeList(String token, int page, int pageSize, int type) {
        // The presenter keeps no paging state and does not validate page, pageSize or type, so the
        // view must remember which page it asked for and decide whether to append or replace.
        mModel.payFeeList(token, page, pageSize, type, new IHttpModel.payFeeListListener() {
            @Override
            public void payFeeListSuccess(PayFeeOrderListBean payFeeOrderListBean) {
                mView.payFeeListSuccess(payFeeOrderListBean);
            }

            @Override
            public void payFeeListFail(String msg) {
                mView.payFeeListFail(msg);
            }
        });
    }
}
