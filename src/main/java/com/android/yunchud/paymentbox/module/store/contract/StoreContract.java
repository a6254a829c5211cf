/*
 * Presenter and view pair for the store home screen, covering store data, banners for a position
 * id, goods categories and the cart count for a token, and hot keywords. Each presenter call maps
 * to a Success callback with its bean and a Fail callback with a message on the view, so a view
 * implements both for every request.
 */
package com.android.yunchud.paymentbox.module.store.contract;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;
import com.android.yunchud.paymentbox.network.bean.BannerBean;
import com.android.yunchud.paymentbox.network.bean.GoodsCategoryBean;
import com.android.yunchud.paymentbox.network.bean.HotKeywordBean;
import com.android.yunchud.paymentbox.network.bean.ShopCarNumberBean;
import com.android.yunchud.paymentbox.network.bean.StoreBean;

public interface StoreContract {
    interface Presenter extends IBasePresenter {
        void storeData();
        void banner(int position_id);
        void goodsCategory(String token);
        void hotKeyWord();
        void shopCarNum(String token);
    }

    interface View extends IBaseView {
        void storeDataSuccess(StoreBean bean);
        void storeDataFail(String msg);
        void bannerSuccess(BannerBean bean);
        void bannerFail(String msg);
        void hotKeywordSuccess(HotKeywordBean bean);
        void hotKeywordFail(String msg);
        void goodsCategorySuccess(GoodsCategoryBean bean);
        void goodsCategoryFail(String msg);
        void shopCarNumSuccess(ShopCarNumberBean bean);
        void shopCarNumFail(String msg);
    }
}
