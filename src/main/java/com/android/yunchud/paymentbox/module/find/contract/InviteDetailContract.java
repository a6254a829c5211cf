/*
 * Pairs one request, keyed by a string user ID, with callbacks that deliver an InviteDetailBean on
 * success or a message string on failure.
 */
package com.android.yunchud.paymentbox.module.find.contract;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;
import com.android.yunchud.paymentbox.network.bean.InviteDetailBean;

public interface InviteDetailContract {

    interface View extends IBaseView {
        void lowerLevel2Success(InviteDetailBean inviteDetailBean);

        void lowerLevel2Fail(String message);
    }

    interface Presenter extends IBasePresenter {
        /**
         * The user ID is a string here, unlike the int IDs used by the banner and article
         * requests.
         */
        void lowerLevel2(String userID);
    }
}
