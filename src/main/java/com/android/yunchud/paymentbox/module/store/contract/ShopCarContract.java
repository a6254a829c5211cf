/*
 * Presenter and view pair for the shopping cart. Its presenter calls load the cart, delete goods,
 * change a quantity, start an order from selected items and run deleteLoseEfficacy. Every
 * presenter call has a matching Success and Fail callback on the view, and the failures carry a
 * message. The quantity change takes a position, and shopCarChangeNumSuccess reports a type and a
 * position back to the view.
 */
package com.android.yunchud.paymentbox.module.store.contract;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;
import com.android.yunchud.paymentbox.network.bean.ShopCarBean;
import com.android.yunchud.paymentbox.network.bean.ShopCarOrderStartBean;

public interface ShopCarContract {
    interface Presenter extends IBasePresenter {
        void shopCar(String token);
        void goodsDelete(String token,String goodsId);
        void shopCarChangeNum(int num,String token,String cartIds,int position);
        void shopCarOrderStart(String token,String idStr,String address,String idCardCode,int type);
        void deleteLoseEfficacy(String token);
    }

    interface View extends IBaseView {
        void shopCarSuccess(ShopCarBean bean);
        void shopCarFail(String msg);
        void goodsDeleteSuccess();
        void goodsDeleteFail(String msg);
        void shopCarChangeNumSuccess(int type,int position);
        void shopCarChangeNumFail(String msg);
        void shopCarOrderStartSuccess(ShopCarOrderStartBean bean);
        void shopCarOrderStartFail(String msg);
        void deleteLoseEfficacySuccess();
        void deleteLoseEfficacyFail(String msg);
    }
}
