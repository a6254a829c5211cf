/*
 * Pairs the red package view with its presenter: redPackageLook takes an id and answers through a
 * success callback with the bean or a fail callback with a message.
 */
package com.android.yunchud.paymentbox.module.mine.contract;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;
import com.android.yunchud.paymentbox.network.bean.RedPackageLookBean;

public interface RedPackageContract {

    interface View extends IBaseView {

        void redPackageLookSuccess(RedPackageLookBean result);

        void redPackageLookFail(String msg);

    }

    interface Presenter extends IBasePresenter {

        void redPackageLook(String id);

    }
}
