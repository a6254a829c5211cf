/*
 * Backs a paged list of shop orders along with three per-order actions: cancel, delete and confirm
 * receipt. shopCityOrderList requests one page by token, page and page size. Each action sends one
 * order number and reports success without data. All four methods go through one HttpModel and
 * relay their results unchanged to the view, which holds any list state. After an action, the
 * displayed list is current only if the view reloads it or edits it itself.
 */
package com.android.yunchud.paymentbox.module.mine.presenter;

import com.android.yunchud.paymentbox.module.mine.contract.ShopCityOrderContract;
import com.android.yunchud.paymentbox.network.bean.ShopCityOrderListBean;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;

public class ShopCityOrderPresenter implements ShopCityOrderContract.Presenter {

    private ShopCityOrderContract.View mView;
    private final HttpModel mModel;

    public ShopCityOrderPresenter(ShopCityOrderContract.View view) {
        mView = view;
        mModel = new HttpModel();
    }

    @Override
    public void shopCityOrderList(String token, int page, int pageSize) {
        // page and pageSize pass through as given; the current page and whether to append results
        // belong to the caller.
        mModel.shopCityOrderList(token, page, pageSize, new IHttpModel.shopCityOrderListListener() {
            @Override
            public void shopCityOrderListSuccess(ShopCityOrderListBean shopCityOrderListBean) {
                mView.shopCityOrderListSuccess(shopCityOrderListBean);
            }

            @Override
            public void shopCityOrderListFail(String msg) {
                mView.shopCityOrderListFail(msg);
            }
        });
    }

    @Override
    public void userCancelOrder(String token, String orderNo) {
        // Cancel, delete and confirm each use their own listener type, so the view can tell which
        // action finished from which callback fires.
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
    public void userDeleteOrder(String token, String orderNo) {
        // The presenter does not remove the deleted order from any list; the view must drop the
        // row, or reload, on userDeleteOrderSuccess.
        mModel.userDeleteOrder(token, orderNo, new IHttpModel.userDeleteOrderListener() {
            @Override
            public void userDeleteOrderSuccess() {
                mView.userDeleteOrderSuccess();
            }

            @Override
            public void userDeleteOrderFail(String msg) {
                mView.userDeleteOrderFail(msg);
            }
        });
    }

    @Override
    public void userConfirmGet(String token, String orderNo) {
        // This is the same confirm-receipt call as ShopCityOrderDetailPresenter.userConfirmGet,
        // relayed to this list view instead.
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
}
