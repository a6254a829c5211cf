/*
 * Shows who invited the current user, or lets the user bind an inviter by code. initData asks the
 * presenter for the current inviter, and myInviteSuccess switches between the inviter panel and
 * the bind panel. A successful bind triggers the same inviter request again, so the screen redraws
 * from the server's answer. Both failure callbacks share fail, which logs the user out on the
 * login-error message.
 */
package com.android.yunchud.paymentbox.module.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.base.Constant;
import com.android.yunchud.paymentbox.module.mine.contract.InviteRelationContract;
import com.android.yunchud.paymentbox.module.mine.presenter.InviteRelationPresenter;
import com.android.yunchud.paymentbox.network.bean.BandInviteBean;
import com.android.yunchud.paymentbox.network.bean.MyInviterBean;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;
import com.android.yunchud.paymentbox.utils.StringUtils;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;

/**
 * The user's inviter: shown once bound, otherwise an invite code to bind one with.
 */
public class InviteRelationActivity extends BaseActivity implements InviteRelationContract.View {

    private InviteRelationPresenter mPresenter;
    /**
     * The login token read once in initData and sent with both the inviter query and the bind
     * request.
     */
    private String mToken;
    private LinearLayout mLlBind;
    private LinearLayout mLlInviter;
    private EditText mEtCode;
    private TextView mTvInviter;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, InviteRelationActivity.class));
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_invite_relation;
    }

    @Override
    public void initToolBar() {
        ((TextView) findViewById(R.id.toolbar_title)).setText(getString(R.string.invite_relation_title));
        setToolBar(R.id.toolbar, new ToolBarOptions());
    }

    @Override
    public void initPresenter() {
        mPresenter = new InviteRelationPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mToken = SharedPreferenceUtils.getInstance(this).getString("login_token");
        mLlBind = findViewById(R.id.ll_bind);
        mLlInviter = findViewById(R.id.ll_inviter);
        mEtCode = findViewById(R.id.et_invite_code);
        mTvInviter = findViewById(R.id.tv_inviter);
        findViewById(R.id.tv_bind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = mEtCode.getText().toString().trim();
                // After trimming, blank input is rejected here, so no request is sent for it.
                if (TextUtils.isEmpty(code)) {
                    showToast("请输入邀请码");
                    return;
                }
                showLoading(getString(R.string.loading));
                // The loading dialog opened here stays up through bandInviteSuccess and the
                // follow-up myInvite call. It is hidden in myInviteSuccess or fail.
                mPresenter.bandInvite(mToken, code);
            }
        });
        showLoading(getString(R.string.loading));
        mPresenter.myInvite(mToken);
    }

    @Override
    public void myInviteSuccess(MyInviterBean result) {
        hideLoading();
        // A null data object means no inviter is bound. In that case only the bind panel is shown.
        // Otherwise only the inviter panel is shown.
        boolean bound = result.getData() != null;
        mLlInviter.setVisibility(bound ? View.VISIBLE : View.GONE);
        mLlBind.setVisibility(bound ? View.GONE : View.VISIBLE);
        if (bound) {
            // The inviter's mobile passes through StringUtils.hidePartNumber, and the invite code
            // is added in full-width parentheses after it.
            mTvInviter.setText(StringUtils.hidePartNumber(result.getData().getMobile())
                    + "（邀请码 " + result.getData().getCode() + "）");
        }
    }

    @Override
    public void myInviteFail(String msg) {
        fail(msg);
    }

    @Override
    public void bandInviteSuccess(BandInviteBean result) {
        showToast("绑定成功");
        // Rather than updating the panels directly, this reloads the inviter so the screen shows
        // what the server now holds.
        mPresenter.myInvite(mToken);
    }

    @Override
    public void bandInviteFail(String msg) {
        fail(msg);
    }

    /**
     * Shared by both failures. The loading dialog is always hidden. Constant.LOGIN_ERROR ends the
     * session through exitLogin, and any other message is shown as a toast.
     */
    private void fail(String msg) {
        hideLoading();
        if (msg.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(msg);
        }
    }

    @Override
    public void onDestroyActivity() {
        mPresenter = null;
    }
}
