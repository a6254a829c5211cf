/*
 * Serves MobilePhoneVerifyActivity: sends codes and runs thirdLogin through its own HttpModel,
 * mapping model listener results onto the verify view's callbacks. On a successful login it stores
 * the user fields in shared preferences, notifies the view, then sets the JPush alias. This
 * repeats LoginPresenter's thirdLogin path, so changes to the saved keys belong in both.
 */
package com.android.yunchud.paymentbox.module.login.presenter;

import android.app.Activity;

import cn.jpush.android.api.JPushInterface;

import com.android.yunchud.paymentbox.module.login.contract.MobilePhoneVerifyContract;
import com.android.yunchud.paymentbox.network.bean.UserInfoBean;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;

public class MobilePhoneVerifyPresenter implements MobilePhoneVerifyContract.Presenter {
    private final HttpModel mModel;
    /**
     * Used as the Context for preferences and JPush inside the callbacks.
     */
    private Activity mActivity;
    private MobilePhoneVerifyContract.View mView;

    public MobilePhoneVerifyPresenter(Activity activity, MobilePhoneVerifyContract.View verifyView) {
        mActivity = activity;
        mView = verifyView;
        mModel = new HttpModel();
    }

    @Override
    public void sendVerifyCode(String mobile, String type) {
        mModel.sendVerifyCode(mobile, type, new IHttpModel.sendVerifyCodeListener() {
            @Override
            public void verifyCodeSuccess() {
                // The model's verifyCode* callbacks are mapped onto the view's getVerifyCode*
                // methods.
                mView.getVerifyCodeSuccess();
            }

            @Override
            public void verifyCodeFail(String msg) {
                mView.getVerifyCodeFail(msg);
            }
        });
    }

    @Override
    public void thirdLogin(String openId, String phone, String verifyCode, String platForm, String name) {
        mModel.thirdLogin(openId, phone, verifyCode, platForm, name, new IHttpModel.thirdLoginListener() {
            @Override
            public void thirdLoginSuccess(UserInfoBean data) {
                // Written before thirdLoginSuccess, which may finish the activity or start
                // MainActivity.
                SharedPreferenceUtils.getInstance(mActivity).put("login_phone", data.getMobile());
                SharedPreferenceUtils.getInstance(mActivity).put("invite_code", data.getCode());
                SharedPreferenceUtils.getInstance(mActivity).put("login_token", data.getToken());
                SharedPreferenceUtils.getInstance(mActivity).put("nick_name", data.getNickname());
                SharedPreferenceUtils.getInstance(mActivity).put("login_id", data.getUser_id());

                mView.thirdLoginSuccess(data);
                //设置别名
                JPushInterface.setAlias(mActivity,1,data.getMobile());
            }

            @Override
            public void thirdLoginFail(String msg) {
                mView.thirdLoginFail(msg);
            }
        });
    }
}
