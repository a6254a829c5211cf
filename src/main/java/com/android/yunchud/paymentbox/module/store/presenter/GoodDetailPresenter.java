/*
 * Loads one product's details and adds a product to the cart for a detail screen, by handing each
 * request to a network model and passing its success or failure straight to the view. Each call
 * gets its own anonymous listener, so nothing is kept between calls beyond the view and model
 * references.
 */
package com.android.yunchud.paymentbox.module.store.presenter;

import com.android.yunchud.paymentbox.module.store.contract.GoodDetailContract;
import com.android.yunchud.paymentbox.network.bean.GoodInfoBean;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;

/**
 *  商品详情
 */
public class GoodDetailPresenter implements GoodDetailContract.Presenter {

    private GoodDetailContract.View mView;
    /**
     * Created in the constructor and final, so every request from this presenter goes through the
     * same model instance.
     */
    private final HttpModel mModel;

    public GoodDetailPresenter(GoodDetailContract.View view) {
        this.mView = view;
        this.mModel = new HttpModel();
    }


    @Override
    public void goodInfo(String shopId){
        mModel.goodInfo(shopId, new IHttpModel.goodInfoListener() {
            @Override
            public void goodInfoSuccess(GoodInfoBean bean) {
                mView.goodInfoSuccess(bean);
            }

            @Override
            public void goodInfoFail(String errorMsg) {
                mView.goodInfoFail(errorMsg);
            }
        });
    }

    @Override
    public void addShopCar(String userId, String shopId, int quantity, String attributeValue){
        // The quantity and attributeValue are forwarded unchanged; the success callback carries no
        // data, so the view learns only that the add succeeded.
        mModel.addShopCar(userId, shopId, quantity, attributeValue, new IHttpModel.addShopCarListener() {
            @Override
            public void addShopCareSuccess() {
                mView.addShopCareSuccess();
            }

            @Override
            public void addShopCarFail(String errorMsg) {
                mView.addShopCarFail(errorMsg);
            }
        });
    }

}
