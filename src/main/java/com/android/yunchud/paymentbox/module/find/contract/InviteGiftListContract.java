/*
 * Declares three requests for the invite gift list screen: gift data, claiming a task award, and a
 * paged lower-level list. Each request has a success and fail callback pair; fail callbacks take a
 * message string.
 */
package com.android.yunchud.paymentbox.module.find.contract;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;
import com.android.yunchud.paymentbox.network.bean.InviteGiftBean;
import com.android.yunchud.paymentbox.network.bean.LowerLevelBean;

public interface InviteGiftListContract {

    interface View extends IBaseView {
        void inviteGiftSuccess(InviteGiftBean inviteGiftBean);

        void inviteGiftFail(String message);

        /**
         * Takes no argument, so the view learns only that the claim succeeded. The presenter
         * discards the award bean.
         */
        void getTaskAwardSuccess();

        void getTaskAwardFail(String message);

        void lowerLevelSuccess(LowerLevelBean lowerLevelBean);

        void lowerLevelFail(String message);
    }

    interface Presenter extends IBasePresenter {
        void inviteGift(String userID);

        void getTaskAward(String userID, int taskID);

        /**
         * InviteGiftListPresenter names the last two parameters taskID and type, but forwards all
         * three by position.
         */
        void lowerLevel(String userID, int page, int pageSize);
    }
}
