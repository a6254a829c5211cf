/*
 * Message-screen presenter that loads a page of messages and marks single messages read. Each
 * action is one HttpModel request whose listener result is forwarded to the view supplied at
 * construction. The two calls share no state, so a read can be sent while a list request is still
 * pending.
 */
package com.android.yunchud.paymentbox.module.home.presenter;

import android.app.Activity;

import com.android.yunchud.paymentbox.module.home.contract.MessageContract;
import com.android.yunchud.paymentbox.network.bean.MessageListBean;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;

public class MessagePresenter implements MessageContract.Presenter {

    private final HttpModel mModel;
    private Activity mActivity;
    private MessageContract.View mView;

    public MessagePresenter(Activity activity,MessageContract.View view){
        this.mActivity = activity;
        this.mView = view;
        mModel = new HttpModel();
    }

    @Override
    public void messageList(String token, String type, int offset, int limit) {
        mModel.messageList(token, type, offset, limit, new IHttpModel.messageListListener() {
            @Override
            public void messageListSuccess(MessageListBean messageListBean) {
                mView.messageListSuccess(messageListBean);
            }

            @Override
            public void messageListFail(String msg) {
                mView.messageListFail(msg);
            }
        });
    }

    @Override
    public void messageRead(String token, String id) {
        // The model hands back an Object on success, but the view is only told that the read
        // succeeded, so any returned data is dropped here.
        mModel.messageRead(token, id, new IHttpModel.messageReadListener() {
            @Override
            public void messageReadSuccess(Object o) {
                mView.messageReadSuccess();
            }

            @Override
            public void messageReadFail(String msg) {
                mView.messageReadFail(msg);
            }
        });
    }
}
