/*
 * Turns LoginContract requests into HttpModel calls and sends each result back to the view through
 * an anonymous listener. The two login paths, verifyCodeLogin and thirdLogin, share one success
 * routine: save the returned user fields to shared preferences, notify the view, then set the
 * JPush alias to the mobile number. The other three requests pass results straight through. The
 * context and view are kept for the presenter's lifetime and used from inside the listeners.
 */
package com.android.yunchud.paymentbox.module.login.presenter;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.android.yunchud.paymentbox.module.login.contract.LoginContract;
import com.android.yunchud.paymentbox.network.bean.BindThirdBean;
import com.android.yunchud.paymentbox.network.bean.PersonInfoBean;
import com.android.yunchud.paymentbox.network.bean.UserInfoBean;
import com.android.yunchud.paymentbox.network.http.HttpModel;
import com.android.yunchud.paymentbox.network.http.IHttpModel;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;

public class LoginPresenter implements LoginContract.Presenter {
    private final HttpModel mModel;
    private LoginContract.View mView;
    private Context mContext;

    public LoginPresenter(Context context, LoginContract.View loginView) {
        mContext = context;
        mView = loginView;
        // Each presenter builds its own HttpModel; none is shared.
        mModel = new HttpModel();
    }

    @Override
    public void verifyCodeLogin(String mobile, String verify) {
        mModel.verifyCodeLogin(mobile, verify, new IHttpModel.verifyCodeLoginListener() {
            @Override
            public void verifySuccess(UserInfoBean data) {

                // Saves the five keys that other screens read, such as login_phone in
                // MobilePhoneVerifyActivity. Because they are written before the view is notified,
                // the view's success handler already sees the new values.
                SharedPreferenceUtils.getInstance(mContext).put("login_phone", data.getMobile());
                SharedPreferenceUtils.getInstance(mContext).put("invite_code", data.getCode());
                SharedPreferenceUtils.getInstance(mContext).put("login_token", data.getToken());
                SharedPreferenceUtils.getInstance(mContext).put("nick_name", data.getNickname());
                SharedPreferenceUtils.getInstance(mContext).put("login_id", data.getUser_id());

                // The alias is set after the view callback, so anything the view does on success
                // happens before the push registration call.
                mView.verifyCodeSuccess(data);
                //设置别名
                JPushInterface.setAlias(mContext,1,data.getMobile());
            }

            @Override
            public void verifyFail(String msg) {
                mView.verifyCodeFail(msg);
            }
        });
    }

    @Override
    public void sendVerifyCode(String mobile, String type) {
        mModel.sendVerifyCode(mobile, type, new IHttpModel.sendVerifyCodeListener() {
            @Override
            public void verifyCodeSuccess() {
                mView.sendVerifyCodeSuccess();
            }

            @Override
            public void verifyCodeFail(String msg) {
                mView.sendVerifyCodeFail(msg);
            }
        });
    }

    @Override
    public void personInfo(String token) {
        mModel.personInfo(token, new IHttpModel.personInfoListener() {
            @Override
            public void personInfoSuccess(PersonInfoBean data) {
                mView.personInfoSuccess(data);
            }

            @Override
            public void personInfoFail(String msg) {
                mView.personInfoFail(msg);
            }
        });
    }

    @Override
    public void bindThird(String openId) {
        mModel.bindThird(openId, new IHttpModel.bindThirdListener() {
            @Override
            public void bindThirdSuccess(BindThirdBean data) {
                mView.bindThirdSuccess(data);
            }

            @Override
            public void bindThirdFail(String msg) {
                mView.bindThirdFail(msg);
            }
        });
    }

    @Override
    public void thirdLogin(String openId, String phone, String verifyCode, String platForm, String name) {
        mModel.thirdLogin(openId, phone, verifyCode, platForm, name, new IHttpModel.thirdLoginListener() {
            @Override
            public void thirdLoginSuccess(UserInfoBean data) {
                // Same five keys and order as verifyCodeLogin, so either login route leaves the
                // preferences in the same shape.
                SharedPreferenceUtils.getInstance(mContext).put("login_phone", data.getMobile());
                SharedPreferenceUtils.getInstance(mContext).put("invite_code", data.getCode());
                SharedPreferenceUtils.getInstance(mContext).put("login_token", data.getToken());
                SharedPreferenceUtils.getInstance(mContext).put("nick_name", data.getNickname());
                SharedPreferenceUtils.getInstance(mContext).put("login_id", data.getUser_id());

                mView.thirdLoginSuccess(data);

                //设置别名
                JPushInterface.setAlias(mContext,1,data.getMobile());
            }

            @Override
            public void thirdLoginFail(String msg) {
                mView.thirdLoginFail(msg);
            }
        });
    }
}
