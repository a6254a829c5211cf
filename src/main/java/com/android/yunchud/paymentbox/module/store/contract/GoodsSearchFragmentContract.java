/*
 * Narrow presenter and view pair that only runs a filtered goods search; the result comes back as
 * a GoodsListBean on success or as a message on failure.
 */
package com.android.yunchud.paymentbox.module.store.contract;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;
import com.android.yunchud.paymentbox.network.bean.GoodsListBean;

public interface GoodsSearchFragmentContract {
    interface Presenter extends IBasePresenter {
        void searchGoodList(String keyword,String areaId,String category,String sort,int beforePrice,String token);
    }

    interface View extends IBaseView {
        void searchGoodListSuccess(GoodsListBean bean);
        void searchGoodListFail(String msg);
    }
}
