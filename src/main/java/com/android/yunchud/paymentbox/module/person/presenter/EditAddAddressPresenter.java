/*
 * Forwards address creation and editing to the model and reports back. Each method passes its
 * fields in the order received, plus an anonymous listener that calls the matching success or
 * failure method on the view. Success callbacks carry no data, so after a create the view receives
 * no new id or record.
 */
package com.android.yunchud.paymentbox.module.person.presenter;

import com.android.yunchud.paymentbox.module.person.contract.EditAddAddressContract;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;

public class EditAddAddressPresenter implements EditAddAddressContract.Presenter {

    private final HttpModel mModel;
    private EditAddAddressContract.View mView;

    public EditAddAddressPresenter(EditAddAddressContract.View view) {
        this.mView = view;
        mModel = new HttpModel();
    }

    @Override
    public void addAddress(String token, String consignee, String mobile, String address, String addressDetail, int isDefault) {
        mModel.addAddress(token, consignee, mobile, address, addressDetail, isDefault, new IHttpModel.addAddressListener() {
            @Override
            public void addAddressSuccess() {
                mView.addAddressSuccess();
            }

            @Override
            public void addAddressFail(String message) {
                mView.addAddressFail(message);
            }
        });
    }

    @Override
    public void editAddress(String token, String consignee, String mobile, String address, String addressDetail, int isDefault, int id) {
        mModel.editAddress(token, consignee, mobile, address, addressDetail, isDefault, id, new IHttpModel.editAddressListener() {
            @Override
            public void editAddressSuccess() {
                mView.editAddressSuccess();
            }

            @Override
            public void editAddressFail(String message) {
                mView.editAddressFail(message);
            }
        });
    }
}
