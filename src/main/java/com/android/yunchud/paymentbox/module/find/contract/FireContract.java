/*
 * Pairs one paged activity-list request with two view callbacks: the bean on success, or a message
 * string on failure.
 */
package com.android.yunchud.paymentbox.module.find.contract;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;
import com.android.yunchud.paymentbox.network.bean.ActivityListBean;

public interface FireContract {

    interface View extends IBaseView {
        void activityListSuccess(ActivityListBean activityListBean);

        void activityListFail(String message);
    }

    interface Presenter extends IBasePresenter {
        /**
         * FirePresenter names these parameters activeID, page, pageSize, and passes them to the
         * model in the order received.
         */
        void activityList(int page, int pageSize, int type);
    }
}
