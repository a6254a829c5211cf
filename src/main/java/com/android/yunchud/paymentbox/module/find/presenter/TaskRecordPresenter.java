/*
 * Requests one page of task award records for a string user ID through a private HttpModel. The
 * listener relays the TaskAwardRecordBean or the failure message to TaskRecordContract.View.
 */
package com.android.yunchud.paymentbox.module.find.presenter;

import com.android.yunchud.paymentbox.module.find.contract.TaskRecordContract;
import com.android.yunchud.paymentbox.network.bean.TaskAwardRecordBean;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;

/**
 * Stateless apart from its view and model, so callers must track the current page themselves.
 */
public class TaskRecordPresenter implements TaskRecordContract.Presenter {

    private TaskRecordContract.View mView;
    private final HttpModel mModel;

    public TaskRecordPresenter(TaskRecordContract.View view) {
        mView = view;
        mModel = new HttpModel();
    }

    @Override
    public void taskAwardRecord(String userID, int page, int pageSize) {
        // The page and pageSize are forwarded unchanged, with no bounds checks in this class.
        mModel.taskAwardRecord(userID, page, pageSize, new IHttpModel.taskAwardRecordListener() {
            @Override
            public void taskAwardRecordSuccess(TaskAwardRecordBean taskAwardRecordBean) {
                mView.taskAwardRecordSuccess(taskAwardRecordBean);
            }

            @Override
            public void taskAwardRecordFail(String message) {
                mView.taskAwardRecordFail(message);
            }
        });
    }
}
