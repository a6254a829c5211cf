/*
 * Backs a page with three independent reads, keyed only by the user's token: red package info,
 * personal info and account detail. Each method starts one request on the shared HttpModel and
 * forwards the model's success bean or failure message to the view without changing it. The
 * requests do not depend on each other, and nothing here orders their results, so a caller that
 * fires all three must handle the callbacks in whatever order they come.
 */
package com.android.yunchud.paymentbox.module.mine.presenter;

import android.content.Context;

import com.android.yunchud.paymentbox.module.mine.contract.MineContract;
import com.android.yunchud.paymentbox.network.bean.AccountDetailBean;
import com.android.yunchud.paymentbox.network.bean.PersonInfoBean;
import com.android.yunchud.paymentbox.network.bean.RedPackageLookBean;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;

public class MinePresenter implements MineContract.Presenter {

    private Context mContext;
    private MineContract.View mView;
    /**
     * One model per presenter, shared by all three requests.
     */
    private final HttpModel mModel;

    public MinePresenter(Context context, MineContract.View view) {
        mContext = context;
        mView = view;
        mModel = new HttpModel();
    }

    @Override
    public void redPackageLook(String token) {
        // This is the same model call that RedPackagePresenter.redPackageLook makes; here its
        // result goes to MineContract.View instead.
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

    @Override
    public void personInfo(String token) {
        // The PersonInfoBean is handed to the view as is; any null fields inside it are the view's
        // to handle.
        mModel.personInfo(token, new IHttpModel.personInfoListener() {
            @Override
            public void personInfoSuccess(PersonInfoBean personInfoBean) {
                mView.personInfoSuccess(personInfoBean);
            }

            @Override
            public void personInfoFail(String msg) {
                mView.personInfoFail(msg);
            }
        });
    }

    @Override
    public void accountDetail(String token) {
        // The account detail result does not touch the other two requests, so a failure here
        // leaves red package and personal info unaffected.
        mModel.accountDetail(token, new IHttpModel.accountDetailListener() {
            @Override
            public void accountDetailSuccess(AccountDetailBean accountDetailBean) {
                mView.accountDetailSuccess(accountDetailBean);
            }

            @Override
            public void accountDetailFail(String msg) {
                mView.accountDetailFail(msg);
            }
        });
    }
}
