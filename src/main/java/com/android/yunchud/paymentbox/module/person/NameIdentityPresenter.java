/*
 * Forwards the real-name verification request to an HttpModel created per presenter, then relays
 * the outcome to the stored view through an anonymous listener.
 */
package com.android.yunchud.paymentbox.module.person;

import com.android.yunchud.paymentbox.module.person.contract.NameIdentityContract;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;

public class NameIdentityPresenter implements NameIdentityContract.Presenter {

    private NameIdentityContract.View mView;
    private final HttpModel mModel;

    public NameIdentityPresenter(NameIdentityContract.View view) {
        this.mView = view;
        mModel = new HttpModel();
    }

    @Override
    public void realNameIdentity(String token,String realName, String identityNumber) {
        // The callbacks call mView directly with no thread switch or null check, so the view
        // methods run on whatever thread HttpModel reports on.
        mModel.realNameIdentity(token,realName, identityNumber, new IHttpModel.realNameIdentityListener() {
            /**
             * 实名制成功
             */
            @Override
            public void realNameIdentitySuccess() {
                mView.realNameIdentitySuccess();
            }
            /**
             * 实名制失败
             */
            @Override
            public void realNameIdentityFail(String msg) {
                mView.realNameIdentityFail(msg);
            }

        });
    }
}
