/*
 * Asks the model for version update information using the user's token, then hands the result bean
 * or the failure message straight to the view.
 */
package com.android.yunchud.paymentbox.module.mine.presenter;

import com.android.yunchud.paymentbox.module.mine.contract.SetContract;
import com.android.yunchud.paymentbox.network.bean.VersionUpdateBean;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;

public class SetPresenter implements SetContract.Presenter {

    private SetContract.View mView;
    private final HttpModel mModel;

    public SetPresenter(SetContract.View view) {
        mView = view;
        mModel = new HttpModel();
    }

    @Override
    public void versionUpdate(String token) {
        // The presenter does not decide whether an update is needed; it only relays the
        // VersionUpdateBean, so any comparison with the installed version is left to whoever
        // receives it.
        mModel.versionUpdate(token, new IHttpModel.versionUpdateListener() {
            @Override
            public void versionUpdateSuccess(VersionUpdateBean versionUpdateBean) {
                mView.versionUpdateSuccess(versionUpdateBean);
            }

            @Override
            public void versionUpdateFail(String msg) {
                mView.versionUpdateFail(msg);
            }
        });
    }
}
