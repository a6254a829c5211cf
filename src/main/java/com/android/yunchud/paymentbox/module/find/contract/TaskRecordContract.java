/*
 * Pairs a paged award-record request with callbacks that return a TaskAwardRecordBean or a failure
 * message.
 */
package com.android.yunchud.paymentbox.module.find.contract;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;
import com.android.yunchud.paymentbox.network.bean.TaskAwardRecordBean;

public interface TaskRecordContract {

    interface View extends IBaseView {
        void taskAwardRecordSuccess(TaskAwardRecordBean taskAwardRecordBean);

        void taskAwardRecordFail(String message);
    }

    interface Presenter extends IBasePresenter {
        /**
         * The page and page size are ints and are forwarded unchanged to the model.
         */
        void taskAwardRecord(String userID, int page, int pageSize);
    }
}
