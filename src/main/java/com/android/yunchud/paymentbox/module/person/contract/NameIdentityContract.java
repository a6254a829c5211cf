/*
 * Declares the presenter and view for real-name verification: one request carries the token, a
 * name and an ID card number, and the view is told of success or given a failure message.
 */
package com.android.yunchud.paymentbox.module.person.contract;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;

public interface NameIdentityContract {

    interface Presenter extends IBasePresenter{
        void realNameIdentity(String token, String name, String idCardNum);
    }

    interface View extends IBaseView{
        void realNameIdentitySuccess();
        void realNameIdentityFail(String message);
    }
}
