/*
 * Relays profile requests between view and model: fetching profile data, fetching third-party
 * binding data and unbinding a third-party account. Each passes the token to the model with an
 * anonymous listener that forwards the result to the matching view method. Fetched beans go to the
 * view unchanged, and failures arrive as message strings.
 */
package com.android.yunchud.paymentbox.module.person.presenter;

import android.content.Context;

import com.android.yunchud.paymentbox.module.person.contract.PersonInfoContract;
import com.android.yunchud.paymentbox.network.bean.BindThirdBean;
import com.android.yunchud.paymentbox.network.bean.PersonInfoBean;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;

public class PersonInfoPresenter implements PersonInfoContract.Presenter {

    private final HttpModel mModel;
    private Context mContext;
    private PersonInfoContract.View mView;

    /**
     * The context is stored alongside the view. The model is created here rather than passed in,
     * so each presenter has its own.
     */
    public PersonInfoPresenter(Context context, PersonInfoContract.View view) {
        this.mContext = context;
        this.mView = view;
        mModel = new HttpModel();
    }

    @Override
    public void personInfo(String token) {
        mModel.personInfo(token, new IHttpModel.personInfoListener() {
            @Override
            public void personInfoSuccess(PersonInfoBean bean) {
                mView.personInfoSuccess(bean);
            }

            @Override
            public void personInfoFail(String message) {
                mView.personInfoFail(message);
            }
        });
    }

    @Override
    public void bindThird(String token) {
        mModel.bindThird(token, new IHttpModel.bindThirdListener() {
            @Override
            public void bindThirdSuccess(BindThirdBean bindThirdBean) {
                mView.bindThirdSuccess(bindThirdBean);
            }

            @Override
            public void bindThirdFail(String message) {
                mView.bindThirdFail(message);
            }
        });
    }

    @Override
    public void thirdAccountUnbind(String token) {
        mModel.thirdAccountUnbind(token, new IHttpModel.thirdAccountUnbindListener() {
            @Override
            public void thirdAccountUnbindSuccess() {
                mView.thirdAccountUnbindSuccess();
            }

            @Override
            public void thirdAccountUnbindFail(String message) {
                mView.thirdAccountUnbindFail(message);
            }
        });
    }
}
