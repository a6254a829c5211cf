/*
 * Declares four independent requests, each keyed by a string user ID: invite gift data, claiming a
 * task award, the client manager check and the user's own invite info. Each request has a success
 * callback that carries its bean and a fail callback that carries a message.
 */
package com.android.yunchud.paymentbox.module.find.contract;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;
import com.android.yunchud.paymentbox.network.bean.GetTaskAwardBean;
import com.android.yunchud.paymentbox.network.bean.InviteGiftBean;
import com.android.yunchud.paymentbox.network.bean.ManagerBean;
import com.android.yunchud.paymentbox.network.bean.MyInviterBean;

public interface InviteGiftContract {

    interface View extends IBaseView {
        void inviteGiftSuccess(InviteGiftBean inviteGiftBean);

        void inviteGiftFail(String message);

        /**
         * Unlike the list and task contracts, this award success callback receives the
         * GetTaskAwardBean.
         */
        void getTaskAwardSuccess(GetTaskAwardBean getTaskAwardBean);

        void getTaskAwardFail(String message);

        void isClientManagerSuccess(ManagerBean managerBean);

        void isClientManagerFail(String message);

        void myInviteSuccess(MyInviterBean myInviterBean);

        void myInviteFail(String message);
    }

    interface Presenter extends IBasePresenter {
        void inviteGift(String userID);

        /**
         * The task ID is an int and is passed along with the string user ID.
         */
        void getTaskAward(String userID, int taskID);

        void isClientManager(String userID);

        void myInvite(String userID);
    }
}
