/*
 * Declares the interfaces for managing saved addresses. The presenter side takes a token and
 * issues list, delete and set-default requests. The view side receives one success or failure
 * callback per request, and each failure carries a message string.
 */
package com.android.yunchud.paymentbox.module.person.contract;

import com.android.yunchud.paymentbox.base.IBasePresenter;
import com.android.yunchud.paymentbox.base.IBaseView;
import com.android.yunchud.paymentbox.network.bean.AddressListBean;

public interface AddressManagerContract {

    interface Presenter extends IBasePresenter{
        void addressList(String token);
        void deleteAddress(String token, int id, int position);
        void changeDefaultAddress(String token, int id);
    }

    interface View extends IBaseView{
        void addressListSuccess(AddressListBean bean);
        void addressListFail(String message);

        void deleteAddressRemind(int position, int id);
        void deleteAddressSuccess(int position);
        void deleteAddressFail(String message);

        void changeDefaultAddressSuccess();
        void changeDefaultAddressFail(String message);
    }
}
