/*
 * Declares the view and presenter pair for a topic page. The presenter's topicDetail request is
 * answered through the view's success or fail callback.
 */
package com.android.yunchud.paymentbox.module.home.contract;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;
import com.android.yunchud.paymentbox.network.bean.ChannelBean;

/**
 * Contract for a topic's page: its detail and goods.
 */
public interface ChannelContract {
    interface View extends IBaseView {

        void topicDetailSuccess(ChannelBean channelBean);

        void topicDetailFail(String msg);
    }

    interface Presenter extends IBasePresenter {

        /**
         * The reply reaches the view through either topicDetailSuccess with the parsed bean or
         * topicDetailFail with a message.
         */
        void topicDetail(int id);
    }
}
