/*
 * After a store payment, fetches the payFinishCommend data for the given order id and passes the
 * resulting bean or error message to the view.
 */
package com.android.yunchud.paymentbox.module.store.presenter;

import com.android.yunchud.paymentbox.module.store.contract.ShopPayFinishContract;
import com.android.yunchud.paymentbox.network.bean.PayFinishCommendBean;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;

/**
 *  商城支付成功
 */
public class ShopPayFinishPresenter implements ShopPayFinishContract.Presenter {

    private ShopPayFinishContract.View mView;
    private final HttpModel mModel;

    public ShopPayFinishPresenter(ShopPayFinishContract.View view) {
        this.mView = view;
        mModel = new HttpModel();
    }


    @Override
    public void payFinishCommend(int orderId) {
        // The orderId is an int here, unlike the String ids used by the other store presenters, so
        // callers holding a String id must convert it first.
        mModel.payFinishCommend(orderId, new IHttpModel.payFinishCommendListener() {
            @Override
            public void payFinishCommendSuccess(PayFinishCommendBean bean) {
                mView.payFinishCommendSuccess(bean);
            }

            @Override
            public void payFinishCommendFail(String errorMsg) {
                mView.payFinishCommendFail(errorMsg);
            }
        });
    }

}
