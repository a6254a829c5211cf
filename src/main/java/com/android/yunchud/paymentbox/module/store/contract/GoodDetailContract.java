/*
 * Pairs the presenter and view for a goods detail screen: the presenter fetches goods info by id
 * and adds goods to the cart with a token, quantity and spec. Each request answers through a
 * matching success or fail callback on the view, and failures carry a message.
 */
package com.android.yunchud.paymentbox.module.store.contract;

import android.widget.TextView;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;
import com.android.yunchud.paymentbox.network.bean.GoodInfoBean;
import com.zhy.view.flowlayout.TagFlowLayout;

public interface GoodDetailContract {
    interface Presenter extends IBasePresenter {
        void goodInfo(String goodsId);
        void addShopCar(String token,String goodsId,int buyNum,String spec);
    }

    interface View extends IBaseView {
        void showPopup(int requestCode);
        void startBuy(int type,int buyNum, TextView tvContent, TagFlowLayout tagFlow);
        void goodInfoSuccess(GoodInfoBean bean);
        void goodInfoFail(String msg);
        void addShopCareSuccess();
        void addShopCarFail(String msg);
    }
}
