/*
 * Manages the cart screen: it loads the cart for a user, changes a line's quantity, deletes goods,
 * clears goods marked invalid, and starts an order from selected cart items. Each method forwards
 * its arguments to a network model and passes the model's callback on to the view. Only the
 * quantity change carries extra state through the call. It captures the list position and the new
 * quantity so the view can update that row once the request succeeds.
 */
package com.android.yunchud.paymentbox.module.store.presenter;

import com.android.yunchud.paymentbox.module.store.contract.ShopCarContract;
import com.android.yunchud.paymentbox.network.bean.ShopCarBean;
import com.android.yunchud.paymentbox.network.bean.ShopCarOrderStartBean;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;

/**
 * 购物车
 */
public class ShopCarPresenter implements ShopCarContract.Presenter {

    private ShopCarContract.View mView;
    private final HttpModel mModel;

    public ShopCarPresenter(ShopCarContract.View iView) {
        this.mView = iView;
        mModel = new HttpModel();
    }

    /**
     * 获取购物车
     */
    @Override
    public void shopCar(String userId) {
        mModel.shopCar(userId, new IHttpModel.shopCarListener() {
            @Override
            public void shopCarSuccess(ShopCarBean bean) {
                mView.shopCarSuccess(bean);
            }

            @Override
            public void shopCarFail(String errorMsg) {
                mView.shopCarFail(errorMsg);
            }
        });
    }

    /**
     * 修改购物车数量
     */
    @Override
    public void shopCarChangeNum(final int position, String shopId, String id, final int quantity) {
        // The position and quantity parameters are final so the anonymous listener can capture
        // them. For example, changing row 2 to quantity 3 reports (2, 3) back on success. The
        // position is never sent to the model, and a failure reports only the error text.
        mModel.shopCarChangeNum(shopId, id, quantity, new IHttpModel.shopCarChangeNumListener() {
            @Override
            public void shopCarChangeNumSuccess() {
                mView.shopCarChangeNumSuccess(position, quantity);
            }

            @Override
            public void shopCarChangeNumFail(String error) {
                mView.shopCarChangeNumFail(error);
            }
        });
    }

    /**
     * 删除购物车商品
     * @param shopId
     * @param id
     */
    @Override
    public void goodsDelete(String shopId, String id) {
        // Success carries no data; the view is told only that the delete succeeded.
        mModel.goodsDelete(shopId, id, new IHttpModel.goodsDeleteListener() {
            @Override
            public void goodsDeleteSuccess() {
                mView.goodsDeleteSuccess();
            }

            @Override
            public void goodsDeleteFail(String errorMsg) {
                mView.goodsDeleteFail(errorMsg);
            }
        });
    }

    /**
     * 删除失效商品
     * @param shopId
     */
    @Override
    public void deleteLoseEfficacy(String shopId) {
        // No item ids are passed, so the request is identified by shopId alone.
        mModel.deleteLoseEfficacy(shopId, new IHttpModel.deleteLoseEfficacyListener() {
            @Override
            public void deleteLoseEfficacySuccess() {
                mView.deleteLoseEfficacySuccess();
            }

            @Override
            public void deleteLoseEfficacyFail(String errorMsg) {
                mView.deleteLoseEfficacyFail(errorMsg);
            }
        });
    }

    /**
     * 购物车下单接口，确定订单，订单详细
     */
    @Override
    public void shopCarOrderStart(String shopId, String cartIds, String addressId, String couponId, int deliveryType) {
        // This is identical to ShopCarConfirmOrderPresenter.shopCarOrderStart, so a change to one
        // request's arguments or callbacks needs the same change in the other.
        mModel.shopCarOrderStart(shopId, cartIds, addressId, couponId, deliveryType, new IHttpModel.shopCarOrderStartListener() {
            @Override
            public void shopCarOrderStartSuccess(ShopCarOrderStartBean bean) {
                mView.shopCarOrderStartSuccess(bean);
            }

            @Override
            public void shopCarOrderStartFail(String errorMsg) {
                mView.shopCarOrderStartFail(errorMsg);
            }
        });
    }

}
