package com.android.yunchud.paymentbox.module.home.contract;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;
import com.android.yunchud.paymentbox.network.bean.MessageListBean;

/**
 * Contract for the message centre: the paged list and marking one or all messages read.
 */
public interface MessageContract {
    interface View extends IBaseView {

        void messageListSuccess(MessageListBean messageListBean);

        void messageListFail(String msg);

        void messageReadSuccess();

        void messageReadFail(String msg);

        /**
         * Ends the loading dialog and the refresh and load-more indicators after any reply.
         */
        void hideRemind();
    }

    interface Presenter extends IBasePresenter {

        /**
         * offset and limit page the list; each reply ends in hideRemind.
         */
        void messageList(String token, String type, int offset, int limit);

        /**
         * id names the message to mark read; success needs no data back.
         */
        void messageRead(String token, String id);
    }
}
