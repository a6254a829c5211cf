/*
 * Confirms an order made from cart contents in two steps. First, shopCarOrderStart fetches the
 * order details for the chosen cart items, address, coupon and delivery type. Then shopCreateOrder
 * submits the order with a pay type and remark. Both forward their arguments to a network model
 * and pass the result bean or error message to the view. The presenter stores nothing between the
 * two calls, so the view must pass the ids again when it creates the order.
 */
package com.android.yunchud.paymentbox.module.store.presenter;

import com.android.yunchud.paymentbox.module.store.contract.ShopCarConfirmOrderContract;
import com.android.yunchud.paymentbox.network.bean.ShopCarOrderStartBean;
import com.android.yunchud.paymentbox.network.bean.ShopOrderBean;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;

/**
 * 购物车确认支付
 */
public class ShopCarConfirmOrderPresenter implements ShopCarConfirmOrderContract.Presenter {

    private ShopCarConfirmOrderContract.View mView;
    private final HttpModel mModel;

    public ShopCarConfirmOrderPresenter(ShopCarConfirmOrderContract.View view) {
        this.mView = view;
        mModel = new HttpModel();
    }

    /**
     * 购物车下单接口，确定订单，订单详细
     */
    @Override
    public void shopCarOrderStart(String shopId, String cartIds, String addressId, String couponId, int deliveryType) {
        // This is the same request and callback pair as ShopCarPresenter.shopCarOrderStart, so
        // both screens receive a ShopCarOrderStartBean of the same shape.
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

    /**
     * 购物车创建订单
     */
    @Override
    public void shopCreateOrder(String shopId, String cartIds, String goodsIds, int payType, String addressId, String remark, String couponId) {
        // The goodsIds, payType and remark are sent only at this step, not in shopCarOrderStart.
        // On success the view receives the ShopOrderBean for the created order.
        mModel.shopCreateOrder(shopId, cartIds, goodsIds, payType, addressId, remark, couponId, new IHttpModel.shopCreateOrderListener() {
            @Override
            public void shopCreateOrderSuccess(ShopOrderBean bean) {
                mView.shopCreateOrderSuccess(bean);
            }

            @Override
            public void shopCreateOrderFail(String errorMsg) {
                mView.shopCreateOrderFail(errorMsg);
            }
        });
    }

}
