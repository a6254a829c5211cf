/*
 * Second step of card binding. It shows the card type, number, holder name and ID number received
 * from BankBandActivity, and asks for the reserved phone number. Next checks that the three form
 * values are non-empty, then shows a loading state and calls the presenter's realNameBand. When
 * that succeeds, a second presenter call, bankIdentityOrSign, follows while the loading state
 * stays up. Its success either opens MessageApproveActivity when a request message id comes back,
 * or starts BankCardActivity and closes this screen. A failure of either call hides the loading
 * state, then logs out on Constant.LOGIN_ERROR or shows a toast.
 */
package com.android.yunchud.paymentbox.module.bank;

import android.app.Activity;
import android.content.Intent;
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
import com.android.yunchud.paymentbox.module.bank.contract.BankInfoVerifyContract;
import com.android.yunchud.paymentbox.module.bank.presenter.BankInfoVerifyPresenter;
import com.android.yunchud.paymentbox.module.web.PrivacyAndRegisterActivity;
import com.android.yunchud.paymentbox.network.bean.BankIdentityBean;
import com.android.yunchud.paymentbox.network.bean.DiscernBankInfoBean;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;
import com.android.yunchud.paymentbox.utils.StringUtils;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;

public class BankInfoVerifyActivity extends BaseActivity implements BankInfoVerifyContract.View, View.OnClickListener {

    /**
     * Extras keys shared by start and initData; both must use the same keys for the card data to
     * arrive.
     */
    public static final String KEY_DISCERN_BANK_INFO = "discern_bank_info";
    public static final String KEY_BANK_NUMBER = "bank_number";
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_bank_type)
    TextView mTvBankType;
    @BindView(R.id.tv_bank_number)
    TextView mTvBankNumber;
    @BindView(R.id.tv_cardholder)
    TextView mTvCardholder;
    @BindView(R.id.tv_identity)
    TextView mTvIdentity;
    @BindView(R.id.et_phone_number)
    EditText mEtPhoneNumber;
    @BindView(R.id.iv_phone_number_delete)
    ImageView mIvPhoneNumberDelete;
    @BindView(R.id.tv_next)
    TextView mTvNext;
    @BindView(R.id.tv_service_item)
    TextView mTvServiceItem;

    /**
     * Card identification result and typed card number, filled from the launching intent; each
     * stays null if the extras are missing.
     */
    private DiscernBankInfoBean mDataBean;
    private String mBankNumber;

    private BankInfoVerifyPresenter mPresenter;

    private String mToken;

    /**
     * Form values captured on each Next click and used for the bind request and the follow-up
     * step.
     */
    private String mCardholder, mIdentity, mPhoneNumber;

    /**
     * The bean travels as a Serializable extra and the number as a plain string extra in the same
     * bundle.
     */
    public static void start(Activity activity, DiscernBankInfoBean dataBean, String bankNumber) {
        Intent intent = new Intent(activity, BankInfoVerifyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_DISCERN_BANK_INFO, dataBean);
        bundle.putString(KEY_BANK_NUMBER, bankNumber);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public void initToolBar() {
        mToolbarTitle.setText(getString(R.string.bank_info_verify_title));
        ToolBarOptions toolBarOptions = new ToolBarOptions();
        setToolBar(R.id.toolbar, toolBarOptions);
    }

    @Override
    public void initPresenter() {
        mPresenter = new BankInfoVerifyPresenter(this);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both values are read only when the intent carries extras; otherwise the fields stay null
        // and the labels below stay blank.
        if (getIntent() != null && getIntent().getExtras() != null) {
            mDataBean = (DiscernBankInfoBean) getIntent().getExtras().getSerializable(KEY_DISCERN_BANK_INFO);
            mBankNumber = getIntent().getExtras().getString(KEY_BANK_NUMBER);
        }
        mToken = SharedPreferenceUtils.getInstance(this).getString("login_token");
        mTvNext.setOnClickListener(this);
        mIvPhoneNumberDelete.setOnClickListener(this);
        mTvServiceItem.setOnClickListener(this);

        if (mDataBean != null) {
            mTvBankType.setText(mDataBean.getBank_name());
            // A null name or ID card becomes an empty string, which the Next check later rejects
            // with a toast.
            mTvCardholder.setText(mDataBean.getUserinfo().getReal_name() == null ? "" : mDataBean.getUserinfo().getReal_name());
            mTvIdentity.setText(mDataBean.getUserinfo().getIdcard() == null ? "" : mDataBean.getUserinfo().getIdcard());
        }
        mTvBankNumber.setText(mBankNumber);

        // MyWatcher supplies empty bodies for the unused callbacks, so only onTextChanged is
        // overridden here.
        mEtPhoneNumber.addTextChangedListener(new MyWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (TextUtils.isEmpty(s.toString().trim())) {
                    // Unlike the first step, the clear icon uses GONE here, so it gives up its
                    // layout space when the field is empty.
                    mIvPhoneNumberDelete.setVisibility(View.GONE);
                } else {
                    mIvPhoneNumberDelete.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onDestroyActivity() {
        mPresenter = null;
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_bank_info_verify;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_phone_number_delete:
                if (StringUtils.isNotFastClick()) {
                    mEtPhoneNumber.setText("");
                }
                break;
            case R.id.tv_next:
                if (StringUtils.isNotFastClick()) {
                    // Holder name and ID are read back from the labels rather than from the bean,
                    // so the empty checks also cover values the identification step did not
                    // supply.
                    mCardholder = mTvCardholder.getText().toString().trim();
                    mIdentity = mTvIdentity.getText().toString().trim();
                    mPhoneNumber = mEtPhoneNumber.getText().toString().trim();
                    if (TextUtils.isEmpty(mCardholder)) {
                        showToast("请输入持卡人姓名");
                        return;
                    }
                    if (TextUtils.isEmpty(mIdentity)) {
                        showToast("请输入身份证号码");
                        return;
                    }
                    if (TextUtils.isEmpty(mPhoneNumber)) {
                        showToast("请输入预留手机号");
                        return;
                    }
                    // The request is skipped if the presenter has been released; the bank code
                    // comes from the identification bean.
                    if (mPresenter != null) {
                        showLoading("绑定中...");
                        mPresenter.realNameBand(mToken, mBankNumber, mDataBean.getBank_code(), mCardholder, mIdentity, mPhoneNumber);
                    }
                }
                break;
            case R.id.tv_service_item:
                if (StringUtils.isNotFastClick()) {
                    PrivacyAndRegisterActivity.start(BankInfoVerifyActivity.this, "2");
                }
                break;
        }
    }

    @Override
    public void realNameBandSuccess() {
        if (mPresenter != null) {
            // The loading state is left showing on purpose: it spans both calls and is hidden only
            // in the bankIdentityOrSign callbacks.
            mPresenter.bankIdentityOrSign(mToken, "01", "", "");
        }
    }

    @Override
    public void realNameBandFail(String error) {
        hideLoading();
        if (error.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(error);
        }
    }

    @Override
    public void bankIdentityOrSignSuccess(BankIdentityBean dataBean, String phoneNumber) {
        hideLoading();
        // The confirmation screen gets the phone number captured on the last Next click together
        // with the returned request id.
        if (dataBean.getInfo() != null && dataBean.getInfo().getReqMsgId() != null) {
            //这里绑卡成功没有验证，跳转到验证页面
            MessageApproveActivity.start(this, mPhoneNumber, dataBean.getInfo().getReqMsgId());
        } else {
            // Without an id the card screen is started anew and this screen finishes; the new card
            // screen loads personal info in its onResume and shows the bound card.
            BankCardActivity.start(this);
            finish();
        }
    }

    @Override
    public void bankIdentityOrSignFail(String error) {
        hideLoading();
        if (error.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(error);
        }
    }

    /**
     * Adapter with empty bodies, so listeners override only the callbacks they need.
     */
    private class MyWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
