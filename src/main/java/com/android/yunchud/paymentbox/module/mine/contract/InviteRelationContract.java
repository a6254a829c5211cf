/*
 * Pairs the invitation view with its presenter: myInvite and bandInvite each answer on the view
 * through a matching success callback with the response bean, or through a fail callback with a
 * message.
 */
package com.android.yunchud.paymentbox.module.mine.contract;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;
import com.android.yunchud.paymentbox.network.bean.BandInviteBean;
import com.android.yunchud.paymentbox.network.bean.MyInviterBean;

/**
 * 我的邀请
 */

public interface InviteRelationContract {

    interface View extends IBaseView {

        void myInviteSuccess(MyInviterBean result);

        void myInviteFail(String msg);

        void bandInviteSuccess(BandInviteBean result);

        void bandInviteFail(String msg);
    }

    interface Presenter extends IBasePresenter {

        void myInvite(String userId);

        void bandInvite(String userId, String p_id);


    }
}
