/*
 * Fetches a topic's detail for the channel screen. topicDetail hands the id to a HttpModel and
 * forwards the bean or error message from its listener straight to the view given at construction,
 * without changing or caching anything.
 */
package com.android.yunchud.paymentbox.module.home.presenter;

import com.android.yunchud.paymentbox.module.home.contract.ChannelContract;
import com.android.yunchud.paymentbox.network.bean.ChannelBean;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;

public class ChannelPresenter implements ChannelContract.Presenter{

    /**
     * One model per presenter, created in the constructor, so each presenter instance issues its
     * own requests.
     */
    private final HttpModel mModel;
    private ChannelContract.View mView;

    public ChannelPresenter(ChannelContract.View view){
        this.mView = view;
        mModel = new HttpModel();
    }

    @Override
    public void topicDetail(int id) {
        mModel.topicDetail(id, new IHttpModel.topicDetailListener() {
            @Override
            public void topicDetailSuccess(ChannelBean channelBean) {
                mView.topicDetailSuccess(channelBean);
            }

            @Override
            public void topicDetailFail(String msg) {
                mView.topicDetailFail(msg);
            }
        });
    }
}
