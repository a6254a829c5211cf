/*
 * Shows the signed-in user's profile screen: phone number, WeChat binding, real-name status, and
 * rows that open the password, address, bank-card and logout flows. Each time the screen starts,
 * the stored login token goes to PersonInfoPresenter. The presenter answers through the
 * PersonInfoContract.View callbacks, which cache the profile in mInfoBean and fill the views, and
 * most row clicks wait until that cache is filled. WeChat binding runs through UMShareAPI
 * authorization, whose callback keeps the returned map in tmap for the later bindThirdSuccess
 * step, while unbinding goes through the presenter and then reloads the profile. Presenter
 * failures that report Constant.LOGIN_ERROR end the session through exitLogin.
 */
package com.android.yunchud.paymentbox.module.person;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.base.Constant;
import com.android.yunchud.paymentbox.module.bank.BankCardActivity;
import com.android.yunchud.paymentbox.module.login.LoginActivity;
import com.android.yunchud.paymentbox.module.login.MobilePhoneVerifyActivity;
import com.android.yunchud.paymentbox.module.person.contract.PersonInfoContract;
import com.android.yunchud.paymentbox.module.person.presenter.PersonInfoPresenter;
import com.android.yunchud.paymentbox.network.bean.BindThirdBean;
import com.android.yunchud.paymentbox.network.bean.PersonInfoBean;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;
import com.android.yunchud.paymentbox.utils.StringUtils;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 个人信息
 */
public class PersonInfoActivity extends BaseActivity implements PersonInfoContract.View, View.OnClickListener {


    /**
     * The views below are assigned by PersonInfoActivity_ViewBinding and set back to null on
     * unbind, which is why personInfoSuccess checks mTvPhoneNumber for null before touching views.
     */
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.ll_phone_number)
    LinearLayout mLlPhoneNumber;
    @BindView(R.id.tv_phone_number)
    TextView mTvPhoneNumber;
    @BindView(R.id.ll_weiXin_status)
    LinearLayout mLlWeiXinStatus;
    @BindView(R.id.tv_weiXin_status)
    TextView mTvWeiXinStatus;
    @BindView(R.id.ll_psd_manager)
    LinearLayout mLlPsdManager;
    @BindView(R.id.ll_address)
    LinearLayout mLlAddress;
    @BindView(R.id.ll_name_identity)
    LinearLayout mLlNameIdentity;
    @BindView(R.id.tv_name_identity)
    TextView mTvNameIdentity;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.iv_name_identity)
    ImageView mIvNameIdentity;
    @BindView(R.id.ll_band)
    LinearLayout mLlBand;
    @BindView(R.id.tv_login_out)
    TextView mTvLoginOut;

    /**
     * Created in initPresenter and set to null in onDestroyActivity; of the callbacks, only
     * thirdAccountUnbindSuccess checks it for null before use.
     */
    private PersonInfoPresenter mPresenter;
    private static final String KEY_PERSON_INFO = "person_info";
    /**
     * Latest profile from personInfoSuccess; it stays null until the first load succeeds, and
     * every row except logout ignores clicks while it is null.
     */
    private PersonInfoBean mInfoBean;
    /**
     * Copied from the profile's is_pinpass value just before SetPayPwdActivity is opened with it.
     */
    private int mIdentity = 0;
    /**
     * Login token read from preferences in onStart and reused for unbinding and for the reload
     * after unbinding.
     */
    private String mToken;
    private UMShareAPI mShareAPI;
    /**
     * Platform data from the last completed WeChat authorization; bindThirdSuccess reads the
     * openid and name it forwards from here.
     */
    private Map<String, String> tmap;


    /**
     * Launches this screen from any Context with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PersonInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_person_info;
    }

    @Override
    public void initToolBar() {
        mToolbarTitle.setText(getString(R.string.info_title));
        setToolBar(R.id.toolbar, new ToolBarOptions());
    }

    @Override
    public void initPresenter() {
        mPresenter = new PersonInfoPresenter(this, this);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        mLlPhoneNumber.setOnClickListener(this);
        mLlWeiXinStatus.setOnClickListener(this);
        mLlPsdManager.setOnClickListener(this);
        mLlAddress.setOnClickListener(this);
        mLlNameIdentity.setOnClickListener(this);
        mLlBand.setOnClickListener(this);
        mTvLoginOut.setOnClickListener(this);
    }

    /**
     * Reloads the profile every time the screen becomes visible, so returning from the phone,
     * password, identity or bank-card screens shows fresh data.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mToken = SharedPreferenceUtils.getInstance(mActivity).getString("login_token");
        mPresenter.personInfo(mToken);

    }

    @Override
    public void onDestroyActivity() {
        mPresenter = null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_phone_number:
                // The click is dropped when StringUtils.isNotFastClick() returns false or the
                // profile has not loaded yet; the same guard opens every case below except logout.
                if (!StringUtils.isNotFastClick() || mInfoBean == null) {
                    return;
                }
                ChangeOldNumberActivity.start(this);
                break;
            case R.id.ll_weiXin_status:
                if (!StringUtils.isNotFastClick() || mInfoBean == null) {
                    return;
                }
                // A non-empty openid means WeChat is already bound, so the row offers unbinding
                // after confirmation; otherwise it starts WeChat authorization to bind.
                if (mInfoBean != null && !TextUtils.isEmpty(mInfoBean.getOpenid())) {
                    new MaterialDialog.Builder(this)
                            .canceledOnTouchOutside(false)
                            .title(getString(R.string.remind))
                            .content("确定解除绑定？")
                            .negativeText(getString(R.string.cancel))
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    dialog.dismiss();
                                }
                            })
                            .positiveText(getString(R.string.confirm))
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    dialog.dismiss();
                                    // This loading indicator is hidden either by
                                    // thirdAccountUnbindFail or by the profile reload that
                                    // thirdAccountUnbindSuccess triggers.
                                    showLoading("解绑中...");
                                    mPresenter.thirdAccountUnbind(mToken);
                                }
                            })
                            .show();
                } else {
                    loginPlatform(SHARE_MEDIA.WEIXIN);
                }
                break;
            case R.id.ll_psd_manager:
                if (!StringUtils.isNotFastClick() || mInfoBean == null) {
                    return;
                }
                mIdentity = mInfoBean.getIs_pinpass();
                SetPayPwdActivity.start(this, mIdentity);
                break;
            case R.id.ll_address:
                if (!StringUtils.isNotFastClick() || mInfoBean == null) {
                    return;
                }
                AddressManagerActivity.start(this);
                break;
            case R.id.ll_name_identity:
                if (!StringUtils.isNotFastClick() || mInfoBean == null) {
                    return;
                }
                // A non-empty real name counts as verified, so the row only shows a toast instead
                // of reopening verification.
                if (!TextUtils.isEmpty(mInfoBean.getReal_name())) {
                    showToast("已经完成认证");
                    return;
                } else {
                    NameIdentityActivity.start(this);
                }
                break;
            case R.id.ll_band:
                if (!StringUtils.isNotFastClick() || mInfoBean == null) {
                    return;
                }
                // Bank cards require a verified real name; without one the user is sent to
                // identity verification instead.
                if (TextUtils.isEmpty(mInfoBean.getReal_name())) {
                    NameIdentityActivity.start(mActivity);
                    return;
                }
                BankCardActivity.start(this);
                break;
            case R.id.tv_login_out:
                // Logout asks for confirmation and does not check mInfoBean, so it works even
                // before the profile loads.
                new MaterialDialog.Builder(this)
                        .canceledOnTouchOutside(false)
                        .title(getString(R.string.remind))
                        .content(getString(R.string.info_remind))
                        .negativeText(getString(R.string.cancel))
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .positiveText(getString(R.string.confirm))
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // Opens the login screen, then blanks the stored phone, invite
                                // code, token, nickname and id so a later onStart here reads an
                                // empty token, and finally clears the JPush alias.
                                Intent intent = new Intent(mActivity, LoginActivity.class);
                                startActivity(intent);
                                SharedPreferenceUtils.getInstance(mActivity).put("login_phone", "");
                                SharedPreferenceUtils.getInstance(mActivity).put("invite_code", "");
                                SharedPreferenceUtils.getInstance(mActivity).put("login_token", "");
                                SharedPreferenceUtils.getInstance(mActivity).put("nick_name", "");
                                SharedPreferenceUtils.getInstance(mActivity).put("login_id", "");
                                JPushInterface.setAlias(mActivity, 1, "");
                            }
                        })
                        .show();
                break;
        }
    }


    /**
     * Requests user info for the given platform through UMShareAPI after applying a config with
     * isNeedAuthOnGetUserInfo(true); the outcome arrives in mAuthListener.
     */
    private void loginPlatform(SHARE_MEDIA platform) {
        mShareAPI = UMShareAPI.get(this);
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);
        mShareAPI.getPlatformInfo(this, platform, mAuthListener);
    }

    /**
     * 第三方授权回调
     */
    private UMAuthListener mAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.e("weiXin", "onStart----平台：" + platform);
        }

        // Stores the returned map in tmap before calling bindThird with its openid, because
        // bindThirdSuccess later reads openid and name from tmap; platforms other than WEIXIN are
        // only logged.
        @Override
        public void onComplete(SHARE_MEDIA platform, int i, Map<String, String> map) {
            tmap = map;
            switch (platform) {
                case WEIXIN:
                    showLoading("验证中...");
                    mPresenter.bindThird(map.get("openid"));
                    break;
            }
            Log.e("weiXin", "onComplete----平台：" + platform + "表示id：" + i);
        }

        // Authorization errors are logged and shown as a toast; nothing is sent to the presenter,
        // and a cancel in onCancel is only logged.
        @Override
        public void onError(SHARE_MEDIA platform, int i, Throwable throwable) {
            Log.e("weiXin", "onError----平台：" + platform + "表示id：" + i + "=======" + throwable.getMessage());
            showToast("登录失败！");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            Log.e("weiXin", "onCancel----" + share_media.getName() + i);
        }
    };

    /**
     * Second step of binding: once the server accepts the openid, hands the openid and name kept
     * in tmap to MobilePhoneVerifyActivity together with the value 2.
     */
    @Override
    public void bindThirdSuccess(BindThirdBean bindThirdBean) {
        hideLoading();
        MobilePhoneVerifyActivity.start(this, 2, tmap.get("openid"), tmap.get("name"));
    }

    /**
     * A message equal to Constant.LOGIN_ERROR ends the session through exitLogin; any other
     * message is shown as a toast, and thirdAccountUnbindFail and personInfoFail follow the same
     * rule.
     */
    @Override
    public void bindThirdFail(String message) {
        hideLoading();
        if (message.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
            return;
        }
        showToast(message);
    }

    /**
     * Does not hide the loading indicator itself; the reload's personInfoSuccess or personInfoFail
     * does that.
     */
    @Override
    public void thirdAccountUnbindSuccess() {
        if (mPresenter != null) {
            mPresenter.personInfo(mToken);
        }
    }

    @Override
    public void thirdAccountUnbindFail(String message) {
        hideLoading();
        if (message.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
            return;
        }
        showToast(message);
    }

    /**
     * Caches the profile before the null checks, so the click guards see the latest value even
     * when the views are already unbound.
     */
    @Override
    public void personInfoSuccess(PersonInfoBean personInfo) {
        hideLoading();
        mInfoBean = personInfo;
        if (mInfoBean == null || mTvPhoneNumber == null) {
            return;
        }
        mTvPhoneNumber.setText(mInfoBean.getMobile());
        // A bound WeChat account shows its nickname; an unbound one shows the info_unbind text.
        if (!TextUtils.isEmpty(mInfoBean.getOpenid())) {
            mTvWeiXinStatus.setText(mInfoBean.getNickname());
        } else {
            mTvWeiXinStatus.setText(getString(R.string.info_unbind));
        }
        if (!TextUtils.isEmpty(mInfoBean.getReal_name())) {
            mTvNameIdentity.setText(getString(R.string.info_identity_success));
            mTvName.setVisibility(View.VISIBLE);
            // Masks the first character of the real name, e.g. a three-character name ABC shows as
            // *BC and a one-character name as just *; the empty case is excluded by the check
            // above.
            String name = mInfoBean.getReal_name();
            mTvName.setText("*" + name.substring(1));
        } else {
            mTvNameIdentity.setText(getString(R.string.info_no_identity));
            mTvName.setVisibility(View.GONE);
        }
    }

    @Override
    public void personInfoFail(String message) {
        hideLoading();
        if (message.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
            return;
        }
        showToast(message);
    }
}
