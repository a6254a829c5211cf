/*
 * Declares the presenter and view for creating or updating one address entry. editAddress takes
 * the same fields as addAddress, plus the id of the entry to change. Each call ends in a success
 * callback, or a failure callback carrying a message.
 */
package com.android.yunchud.paymentbox.module.person.contract;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;

public interface EditAddAddressContract {

    interface Presenter extends IBasePresenter{
        void addAddress(String token, String consignee, String mobile, String address, String addressDetail, int isDefault);
        void editAddress(String token, String consignee, String mobile, String address, String addressDetail, int isDefault, int id);
    }

    interface View extends IBaseView{
        void addAddressSuccess();
        void addAddressFail(String message);

        void editAddressSuccess();
        void editAddressFail(String message);
    }
}
