/*
 * Declares three requests for the manager screen: submitting a manager upgrade, loading the banner
 * and loading manager data. Each request has a success and fail callback.
 */
package com.android.yunchud.paymentbox.module.find.contract;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;
import com.android.yunchud.paymentbox.network.bean.BannerBean;
import com.android.yunchud.paymentbox.network.bean.ManagerDataBean;

public interface UpManagerContract {

    interface View extends IBaseView {
        /**
         * Takes no argument, because the upgrade listener in the model reports success without a
         * bean.
         */
        void upManagerSuccess();

        void upManagerFail(String message);

        void bannerSuccess(BannerBean bannerBean);

        void bannerFail(String message);

        void managerDataSuccess(ManagerDataBean managerDataBean);

        void managerDataFail(String message);
    }

    interface Presenter extends IBasePresenter {
        /**
         * All five values are strings and are passed to the model in this order.
         */
        void upManager(String userID, String name, String phone, String yb, String code);

        void banner(int userID);

        void managerData(String userID);
    }
}
