/*
 * Fetches red package details for a token and forwards the model's result bean or failure message
 * to the view.
 */
package com.android.yunchud.paymentbox.module.mine.presenter;

import com.android.yunchud.paymentbox.module.mine.contract.RedPackageContract;
import com.android.yunchud.paymentbox.network.bean.RedPackageLookBean;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;

public class RedPackagePresenter implements RedPackageContract.Presenter {

    private RedPackageContract.View mView;
    /**
     * Declared as IHttpModel rather than HttpModel, so only that interface's methods can be called
     * through it, even though the constructor builds an HttpModel.
     */
    private final IHttpModel mModel;

    public RedPackagePresenter(RedPackageContract.View view) {
        mView = view;
        mModel = new HttpModel();
    }

    @Override
    public void redPackageLook(String token) {
        // A listener is created for each call, so repeated calls each get their own callback to
        // the view.
        mModel.redPackageLook(token, new IHttpModel.redPackageLookListener() {
            @Override
            public void redPackageLookSuccess(RedPackageLookBean redPackageLookBean) {
                mView.redPackageLookSuccess(redPackageLookBean);
            }

            @Override
            public void redPackageLookFail(String msg) {
                mView.redPackageLookFail(msg);
            }
        });
    }
}
