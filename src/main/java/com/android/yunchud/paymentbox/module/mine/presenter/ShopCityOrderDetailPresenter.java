/*
 * Works on a single shop order: it loads that order's detail, and it can cancel the order, confirm
 * receipt or request a refund. Each method builds a listener for the matching HttpModel call and
 * forwards success or failure to the view. The detail call returns a bean, while the three actions
 * report success with no data. The presenter keeps no copy of the order, so after an action the
 * view has to call shopOrderDetail again if it needs the new state.
 */
package com.android.yunchud.paymentbox.module.mine.presenter;

import com.android.yunchud.paymentbox.module.mine.contract.ShopCityOrderDetailContract;
import com.android.yunchud.paymentbox.network.bean.ShopOrderDetailBean;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;

public class ShopCityOrderDetailPresenter implements ShopCityOrderDetailContract.Presenter {

    private ShopCityOrderDetailContract.View mView;
    private final HttpModel mModel;

    public ShopCityOrderDetailPresenter(ShopCityOrderDetailContract.View view) {
        mView = view;
        mModel = new HttpModel();
    }

    @Override
    public void shopOrderDetail(String token, String orderNo) {
        // Takes the order number as given; an unknown number comes back through
        // shopOrderDetailFail rather than being caught here.
        mModel.shopOrderDetail(token, orderNo, new IHttpModel.shopOrderDetailListener() {
            @Override
            public void shopOrderDetailSuccess(ShopOrderDetailBean shopOrderDetailBean) {
                mView.shopOrderDetailSuccess(shopOrderDetailBean);
            }

            @Override
            public void shopOrderDetailFail(String msg) {
                mView.shopOrderDetailFail(msg);
            }
        });
    }

    @Override
    public void userCancelOrder(String token, String orderNo) {
        // This is the same cancel call as ShopCityOrderPresenter.userCancelOrder, so both screens
        // reach the model the same way.
        mModel.userCancelOrder(token, orderNo, new IHttpModel.userCancelOrderListener() {
            @Override
            public void userCancelOrderSuccess() {
                mView.userCancelOrderSuccess();
            }

            @Override
            public void userCancelOrderFail(String msg) {
                mView.userCancelOrderFail(msg);
            }
        });
    }

    @Override
    public void userConfirmGet(String token, String orderNo) {
        // The success callback has no payload, so the view learns only that confirmation
        // succeeded, not the order's new status.
        mModel.userConfirmGet(token, orderNo, new IHttpModel.userConfirmGetListener() {
            @Override
            public void userConfirmGetSuccess() {
                mView.userConfirmGetSuccess();
            }

            @Override
            public void userConfirmGetFail(String msg) {
                mView.userConfirmGetFail(msg);
            }
        });
    }

    @Override
    public void applyRefund(String token, String orderNo, String shopOrderId) {
        // Both the order number and the shop order id are passed through, and the presenter does
        // not check that they belong together.
        mModel.applyRefund(token, orderNo, shopOrderId, new IHttpModel.applyRefundListener() {
            @Override
            public void applyRefundSuccess() {
                mView.applyRefundSuccess();
            }

            @Override
            public void applyRefundFail(String msg) {
                mView.applyRefundFail(msg);
            }
        });
    }
}
