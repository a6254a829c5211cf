/*
 * Pairs the settings view with its presenter: versionUpdate takes con_v and answers through
 * versionUpdateSuccess with the update bean or versionUpdateFail with a message.
 */
package com.android.yunchud.paymentbox.module.mine.contract;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;
import com.android.yunchud.paymentbox.network.bean.VersionUpdateBean;

public interface SetContract {

    interface View extends IBaseView {

        void versionUpdateSuccess(VersionUpdateBean result);

        void versionUpdateFail(String msg);

    }

    interface Presenter extends IBasePresenter {

        void versionUpdate(String con_v);

    }
}
