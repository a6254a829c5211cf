/*
 * Drives the task screen through a private HttpModel. It can list the task awards for a user and
 * claim one award by task ID. The list result is forwarded with its bean. A successful claim is
 * reported without the bean, and failures pass their message through.
 */
package com.android.yunchud.paymentbox.module.find.presenter;

import com.android.yunchud.paymentbox.module.find.contract.TaskContract;
import com.android.yunchud.paymentbox.network.bean.GetTaskAwardBean;
import com.android.yunchud.paymentbox.network.bean.TaskAwardListBean;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;

/**
 * No state beyond the view and model. Each call stands alone.
 */
public class TaskPresenter implements TaskContract.Presenter {

    private TaskContract.View mView;
    private final HttpModel mModel;

    public TaskPresenter(TaskContract.View view) {
        mView = view;
        mModel = new HttpModel();
    }

    @Override
    public void taskList(String userID) {
        // The list bean reaches the view unchanged through taskListSuccess.
        mModel.taskList(userID, new IHttpModel.taskListListener() {
            @Override
            public void taskListSuccess(TaskAwardListBean taskAwardListBean) {
                mView.taskListSuccess(taskAwardListBean);
            }

            @Override
            public void taskListFail(String message) {
                mView.taskListFail(message);
            }
        });
    }

    @Override
    public void getTaskAward(String userID, int taskID) {
        // Claims the award identified by the int task ID for the given string user.
        mModel.getTaskAward(userID, taskID, new IHttpModel.getTaskAwardListener() {
            @Override
            public void getTaskAwardSuccess(GetTaskAwardBean getTaskAwardBean) {
                // The GetTaskAwardBean is dropped here, so the view gets no award details on
                // success.
                mView.getTaskAwardSuccess();
            }

            @Override
            public void getTaskAwardFail(String message) {
                mView.getTaskAwardFail(message);
            }
        });
    }
}
