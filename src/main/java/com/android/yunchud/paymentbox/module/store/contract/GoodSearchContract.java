/*
 * Defines the presenter and view pair for a goods search screen. The presenter loads hot keywords,
 * product areas, the cart count for a token and a filtered goods list. Each load answers on the
 * view with a Success callback carrying its bean or a Fail callback carrying a message. The view
 * also declares UI actions, such as starting a search or showing history, that take no presenter
 * call.
 */
package com.android.yunchud.paymentbox.module.store.contract;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;
import com.android.yunchud.paymentbox.network.bean.GoodsAreasBean;
import com.android.yunchud.paymentbox.network.bean.GoodsListBean;
import com.android.yunchud.paymentbox.network.bean.HotKeywordBean;
import com.android.yunchud.paymentbox.network.bean.ShopCarNumberBean;

public interface GoodSearchContract {
    interface Presenter extends IBasePresenter {
        void hotKeyWord();
        void getProductArea();
        void shopCarNum(String token);
        void searchGoodList(String keyword,String area_id,String category,String sort,int beforePrice,String token);
    }

    interface View extends IBaseView {
        void startSearch();
        void showHistoryRecord();
        void popupChoiceType(String areaType);
        void hotKeywordSuccess(HotKeywordBean bean);
        void hotKeywordFail(String msg);
        void productAreaSuccess(GoodsAreasBean bean);
        void productAreaFail(String msg);
        void shopCarNumSuccess(ShopCarNumberBean bean);
        void shopCarNumFail(String msg);
        void searchGoodListSuccess(GoodsListBean bean);
        void searchGoodListFail(String msg);
    }
}
