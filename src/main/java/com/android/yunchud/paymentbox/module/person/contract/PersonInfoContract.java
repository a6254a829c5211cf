/*
 * Declares the presenter and view for the profile screen: fetching profile data, fetching
 * third-party binding data and unbinding a third-party account, each by token. Only the two
 * fetches hand a bean to the view on success. Unbinding reports success without data, and every
 * failure carries a message.
 */
package com.android.yunchud.paymentbox.module.person.contract;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;
import com.android.yunchud.paymentbox.network.bean.BindThirdBean;
import com.android.yunchud.paymentbox.network.bean.PersonInfoBean;

public interface PersonInfoContract {

    interface Presenter extends IBasePresenter{
        void personInfo(String token);
        void bindThird(String token);

        void thirdAccountUnbind(String token);
    }

    interface View extends IBaseView{
        void personInfoSuccess(PersonInfoBean bean);
        void personInfoFail(String message);

        void bindThirdSuccess(BindThirdBean bean);
        void bindThirdFail(String message);

        void thirdAccountUnbindSuccess();
        void thirdAccountUnbindFail(String message);
    }
}
