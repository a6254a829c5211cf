/*
 * Turns address-screen requests from the view into model calls and relays each result back. Every
 * method builds an anonymous listener whose success and failure methods call the matching view
 * method, passing the bean, message or position straight through. The presenter keeps no data
 * beyond the view it was built with and the model it creates.
 */
package com.android.yunchud.paymentbox.module.person.presenter;

import com.android.yunchud.paymentbox.module.person.contract.AddressManagerContract;
import com.android.yunchud.paymentbox.network.bean.AddressListBean;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;

public class AddressManagerPresenter implements AddressManagerContract.Presenter {

    /**
     * Created in the constructor, so each presenter has its own model, and every request below
     * goes through it.
     */
    private final HttpModel mModel;
    private AddressManagerContract.View mView;

    public AddressManagerPresenter(AddressManagerContract.View view) {
        this.mView = view;
        mModel = new HttpModel();
    }

    @Override
    public void addressList(String token) {
        mModel.addressList(token, new IHttpModel.addressListListener() {
            @Override
            public void addressListSuccess(AddressListBean bean) {
                mView.addressListSuccess(bean);
            }

            @Override
            public void addressListFail(String message) {
                mView.addressListFail(message);
            }
        });
    }

    @Override
    public void deleteAddress(String token, int id, final int position) {
        mModel.deleteAddress(token, id, new IHttpModel.deleteAddressListener() {
            @Override
            public void deleteAddressSuccess() {
                mView.deleteAddressSuccess(position);
            }

            @Override
            public void deleteAddressFail(String message) {
                mView.deleteAddressFail(message);
            }
        });
    }

    @Override
    public void changeDefaultAddress(String token, int id) {
        mModel.changeDefaultAddress(token, id, new IHttpModel.changeDefaultAddressListener() {
            @Override
            public void changeDefaultAddressSuccess() {
                mView.changeDefaultAddressSuccess();
            }

            @Override
            public void changeDefaultAddressFail(String message) {
                mView.changeDefaultAddressFail(message);
            }
        });
    }
}
