/*
 * Declares the view and presenter pair that queries account info from organization, card number
 * and an int money amount.
 */
package com.android.yunchud.paymentbox.module.pay.contract;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;
import com.android.yunchud.paymentbox.network.bean.QueryAccountInfoBean;

public interface PayElectricWaterFuelGasContract {
    interface View extends IBaseView {
        void queryAccountInfoSuccess(QueryAccountInfoBean queryAccountInfoBean);

        void queryAccountInfoFail(String msg);

        /**
         * Receives a raw result code string rather than a bean, apart from the query's success and
         * failure pair.
         */
        void judgePopType(String resultCode);
    }

    interface Presenter extends IBasePresenter {
        void queryAccountInfo(String organizationCode, String organizationType, String cardName, String cardNo, int money);
    }
}
