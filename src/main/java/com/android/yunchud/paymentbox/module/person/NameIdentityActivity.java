/*
 * Collects a real name and an identity number and submits them, with the stored login token, for
 * real-name verification through NameIdentityPresenter; the screen also links to an agreement
 * page. realNameIdentitySuccess closes the screen, while realNameIdentityFail either leaves
 * through exitLogin or shows the message.
 */
package com.android.yunchud.paymentbox.module.person;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.base.Constant;
import com.android.yunchud.paymentbox.module.person.contract.NameIdentityContract;
import com.android.yunchud.paymentbox.module.web.PrivacyAndRegisterActivity;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;

public class NameIdentityActivity extends BaseActivity implements NameIdentityContract.View, View.OnClickListener {

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.et_real_name)
    EditText mEtRealName;
    @BindView(R.id.et_identity)
    EditText mEtIdentity;
    @BindView(R.id.tv_register_agreement)
    TextView mTvRegisterAgreement;
    @BindView(R.id.tv_next)
    TextView mTvNext;
    /**
     * Set to null in onDestroyActivity; the check in onClick keeps a late click from calling a
     * cleared presenter.
     */
    private NameIdentityPresenter mPresenter;
    /**
     * Read once in initData and passed unchanged with every submission.
     */
    private String mToken;

    public static void start(Activity context) {
        Intent intent = new Intent(context, NameIdentityActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initToolBar() {
        mToolbarTitle.setText(getString(R.string.info_name_identity));
        setToolBar(R.id.toolbar, new ToolBarOptions());
    }

    @Override
    public void initPresenter() {
        mPresenter = new NameIdentityPresenter(this);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mToken = SharedPreferenceUtils.getInstance(mActivity).getString("login_token");
        mTvRegisterAgreement.setOnClickListener(this);
        mTvNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.tv_register_agreement:
                PrivacyAndRegisterActivity.start(this, "2");
                break;
            case R.id.tv_next:
                // Both inputs are trimmed, so input of only spaces is rejected as empty.
                String realName = mEtRealName.getText().toString().trim();
                String identity = mEtIdentity.getText().toString().trim();
                // Only emptiness is checked here, the name before the identity number, so one
                // toast at most appears per click; the identity number is sent as typed, minus
                // outer spaces.
                if (!TextUtils.isEmpty(realName)) {
                    if (!TextUtils.isEmpty(identity)) {
                        // The loading indicator shown here is hidden in both result callbacks.
                        showLoading(getString(R.string.loading));
                        if (mPresenter != null) {
                            mPresenter.realNameIdentity(mToken, realName, identity);
                        }
                    } else {
                        showToast("身份证不能为空");
                    }
                } else {
                    showToast("真实姓名不能为空");
                }
                break;
        }
    }

    /**
     * 实名制成功
     */
    @Override
    public void realNameIdentitySuccess() {
        hideLoading();
        // Closing returns to the previous screen; no result is passed back.
        finish();
    }

    /**
     * 实名制失败
     */
    @Override
    public void realNameIdentityFail(String msg) {
        hideLoading();
        if(msg.equals(Constant.LOGIN_ERROR)){
            exitLogin();
        }else {
            showToast(msg);
        }
    }

    @Override
    public void onDestroyActivity() {
        mPresenter = null;
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_name_identity;
    }
}
