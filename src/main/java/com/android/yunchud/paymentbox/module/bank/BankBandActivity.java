/*
 * Screen where the user types a bank card number to start binding a card. Clicks on the clear
 * icon, the next button and the protocol link all go through onClick, and each is guarded by
 * StringUtils.isNotFastClick. Next trims the input and stops with a toast if it is empty.
 * Otherwise it shows a loading state and asks the presenter to identify the card, using the token
 * read from shared preferences in initData. The presenter answers through discernBandInfoSuccess
 * or discernBandInfoFail, and both hide the loading state. Success with a complete user record
 * moves on to BankInfoVerifyActivity with the typed number.
 */
package com.android.yunchud.paymentbox.module.bank;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.base.Constant;
import com.android.yunchud.paymentbox.module.bank.contract.BankBandContract;
import com.android.yunchud.paymentbox.module.bank.presenter.BankBandPresenter;
import com.android.yunchud.paymentbox.module.web.PrivacyAndRegisterActivity;
import com.android.yunchud.paymentbox.network.bean.DiscernBankInfoBean;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;
import com.android.yunchud.paymentbox.utils.StringUtils;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;

public class BankBandActivity extends BaseActivity implements BankBandContract.View, View.OnClickListener {

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_protect)
    TextView mTvProtect;
    @BindView(R.id.et_input_bank_number)
    EditText mEtInputBankNumber;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R.id.tv_next)
    TextView mTvNext;

    private BankBandPresenter mPresenter;

    /**
     * The token is loaded once in initData and sent with the identify request; the bank number
     * holds the value from the last Next click.
     */
    private String mToken, mBankNumber;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, BankBandActivity.class));
    }

    @Override
    public void initToolBar() {
        mToolbarTitle.setText(getString(R.string.bank_band));
        ToolBarOptions toolBarOptions = new ToolBarOptions();
        setToolBar(R.id.toolbar, toolBarOptions);
    }

    @Override
    public void initPresenter() {
        mPresenter = new BankBandPresenter(this, this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // setFlags replaces the whole flag set, so anti-aliasing is set again alongside the
        // underline on the protocol link.
        mTvProtect.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        mToken = SharedPreferenceUtils.getInstance(this).getString("login_token");
        mIvDelete.setOnClickListener(this);
        mTvNext.setOnClickListener(this);
        mTvProtect.setOnClickListener(this);
        mEtInputBankNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear icon is hidden when the input is empty or whitespace only, e.g. "  "
                // trims to "" and hides it; INVISIBLE keeps the icon's space in the layout.
                if (TextUtils.isEmpty(charSequence.toString().trim())) {
                    mIvDelete.setVisibility(View.INVISIBLE);
                } else {
                    mIvDelete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void onDestroyActivity() {
        // Releases the presenter when the activity is torn down.
        mPresenter = null;
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_band_bank;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_protect:
                if (StringUtils.isNotFastClick()) {
                    PrivacyAndRegisterActivity.start(mActivity, "3");
                }
                break;
            case R.id.iv_delete:
                if (StringUtils.isNotFastClick()) {
                    mEtInputBankNumber.setText("");
                }
                break;
            case R.id.tv_next:
                if (StringUtils.isNotFastClick()) {
                    // Stored in the field rather than a local, because discernBandInfoSuccess
                    // reads it later to forward the number to the verify screen.
                    mBankNumber = mEtInputBankNumber.getText().toString().trim();
                    if (TextUtils.isEmpty(mBankNumber)) {
                        showToast(getString(R.string.bank_number_empty));
                        return;
                    }
                    // Loading is shown before the request and hidden again in either presenter
                    // callback.
                    showLoading(getString(R.string.loading));
                    mPresenter.discernBandInfo(mToken, mBankNumber);
                }
                break;
        }
    }

    @Override
    public void discernBandInfoSuccess(DiscernBankInfoBean bean) {
        hideLoading();
        // Moves on only if the response carries a user record whose ID card and real name are both
        // non-empty; otherwise the loading simply ends and the user stays on this screen.
        if (bean != null && bean.getUserinfo() != null && !TextUtils.isEmpty(bean.getUserinfo().getIdcard()) && !TextUtils.isEmpty(bean.getUserinfo().getReal_name())) {
            BankInfoVerifyActivity.start(this, bean, mBankNumber);
        }
    }

    @Override
    public void discernBandInfoFail(String error) {
        hideLoading();
        // A message equal to Constant.LOGIN_ERROR calls exitLogin; any other message is shown as a
        // toast.
        if (error.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(error);
        }
    }
}
