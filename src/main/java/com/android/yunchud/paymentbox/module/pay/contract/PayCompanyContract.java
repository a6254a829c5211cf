/*
 * Declares the view and presenter pair for looking up payment organizations by int id, type and
 * name. View receives either a PayOrganizationBean or a failure message.
 */
package com.android.yunchud.paymentbox.module.pay.contract;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;
import com.android.yunchud.paymentbox.network.bean.PayOrganizationBean;

public interface PayCompanyContract {
    interface View extends IBaseView {
        void payOrganizationSuccess(PayOrganizationBean payOrganizationBean);
        void payOrganizationFail(String msg);
    }

    interface Presenter extends IBasePresenter {
        void payOrganization(int id, String organizationType, String organizationName);
    }
}
