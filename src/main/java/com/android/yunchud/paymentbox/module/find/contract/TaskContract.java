/*
 * Declares the task screen's two requests, listing task awards and claiming one by task ID, each
 * with a success and fail callback.
 */
package com.android.yunchud.paymentbox.module.find.contract;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;
import com.android.yunchud.paymentbox.network.bean.TaskAwardListBean;

public interface TaskContract {

    interface View extends IBaseView {
        void taskListSuccess(TaskAwardListBean taskAwardListBean);

        void taskListFail(String message);

        /**
         * Takes no payload. TaskPresenter drops the award bean the model returns.
         */
        void getTaskAwardSuccess();

        void getTaskAwardFail(String message);
    }

    interface Presenter extends IBasePresenter {
        void taskList(String userID);

        void getTaskAward(String userID, int taskID);
    }
}
