/*
 * Binds an invite code to the signed-in user and fetches who invited them. Each method hands its
 * arguments to the HttpModel built in the constructor and relays the model's success bean or
 * failure message to the view unchanged. The presenter adds no checks, so a null or empty token or
 * invite code reaches the model exactly as given.
 */
package com.android.yunchud.paymentbox.module.mine.presenter;

import com.android.yunchud.paymentbox.module.mine.contract.InviteRelationContract;
import com.android.yunchud.paymentbox.network.bean.BandInviteBean;
import com.android.yunchud.paymentbox.network.bean.MyInviterBean;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;

public class InviteRelationPresenter implements InviteRelationContract.Presenter {

    private InviteRelationContract.View mView;
    private final HttpModel mModel;

    public InviteRelationPresenter(InviteRelationContract.View view) {
        mView = view;
        mModel = new HttpModel();
    }

    @Override
    public void bandInvite(String token, String inviteCode) {
        // The anonymous listener holds a reference to this presenter, and through it to mView, for
        // as long as the model keeps the listener.
        mModel.bandInvite(token, inviteCode, new IHttpModel.bandInviteListener() {
            @Override
            public void bandInviteSuccess(BandInviteBean bandInviteBean) {
                mView.bandInviteSuccess(bandInviteBean);
            }

            @Override
            public void bandInviteFail(String msg) {
                mView.bandInviteFail(msg);
            }
        });
    }

    @Override
    public void myInvite(String token) {
        // This call is independent of bandInvite, and the presenter does not make one wait for the
        // other; if the view wants to show a newly bound inviter, it has to call myInvite itself.
        mModel.myInvite(token, new IHttpModel.myInviteListener() {
            @Override
            public void myInviteSuccess(MyInviterBean myInviterBean) {
                mView.myInviteSuccess(myInviterBean);
            }

            @Override
            public void myInviteFail(String msg) {
                mView.myInviteFail(msg);
            }
        });
    }
}
