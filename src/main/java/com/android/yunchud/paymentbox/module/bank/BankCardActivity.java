/*
 * Screen that shows the user's bound bank card, or an add-card entry when no card is bound. Each
 * onResume asks the presenter for personal info, so coming back from the binding flow refreshes
 * the view, and personInfoSuccess decides which of the two panels is visible. The unbind link
 * opens a confirmation dialog. Its confirm button shows a loading state and calls the presenter's
 * unbind, which answers through unbindSuccess or unbindFail. The add link starts BankBandActivity.
 * Both links are guarded by StringUtils.isNotFastClick.
 */
package com.android.yunchud.paymentbox.module.bank;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.base.Constant;
import com.android.yunchud.paymentbox.module.bank.contract.BankCardContract;
import com.android.yunchud.paymentbox.module.bank.presenter.BankCardPresenter;
import com.android.yunchud.paymentbox.network.bean.PersonInfoBean;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;
import com.android.yunchud.paymentbox.utils.StringUtils;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;

public class BankCardActivity extends BaseActivity implements BankCardContract.View, View.OnClickListener {

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ll_add_bank)
    LinearLayout mLlAddBank;
    @BindView(R.id.tv_band)
    TextView mTvBand;
    @BindView(R.id.add_time_tv)
    TextView mTvBankNum;
    @BindView(R.id.unbind_layout)
    TextView unbind_layout;
    @BindView(R.id.rl_bank_info)
    RelativeLayout mRlBackInfo;

    private TranslateAnimation showAction, hiddenAction;

    private BankCardPresenter mPresenter;

    private String mToken;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, BankCardActivity.class));
    }

    @Override
    public void initToolBar() {
        mToolbarTitle.setText(getString(R.string.bank_title));
        ToolBarOptions toolBarOptions = new ToolBarOptions();
        setToolBar(R.id.toolbar, toolBarOptions);
    }

    @Override
    public void initPresenter() {
        mPresenter = new BankCardPresenter(this, this);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Read once here; both the onResume refresh and the unbind request reuse this token.
        mToken = SharedPreferenceUtils.getInstance(this).getString("login_token");
        unbind_layout.setOnClickListener(this);
        mTvBand.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The refresh is skipped once onDestroyActivity has cleared the presenter.
        if (mPresenter != null) {
            mPresenter.personInfo(mToken);
        }
    }

    @Override
    public void onDestroyActivity() {
        mPresenter = null;
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_band_card;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.unbind_layout:
                if (StringUtils.isNotFastClick()) {
                    // canceledOnTouchOutside(false) means a tap outside the dialog does nothing,
                    // so the user has to choose cancel or confirm.
                    new MaterialDialog.Builder(this)
                            .canceledOnTouchOutside(false)
                            .title(getString(R.string.remind))
                            .content(getString(R.string.bank_unbind_remind))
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
                                    // The loading state stays up until unbindSuccess or unbindFail
                                    // hides it.
                                    showLoading("解绑中...");
                                    mPresenter.unbind(mToken);
                                }
                            })
                            .show();
                }
                break;

            case R.id.tv_band:
                if (StringUtils.isNotFastClick()) {
                    BankBandActivity.start(this);
                }
                break;
        }
    }

    @Override
    public void personInfoSuccess(PersonInfoBean data) {
        PersonInfoBean.BankBean bank = data.getBank();
        // The null check on the bound view skips the update if the bindings are already gone when
        // the response arrives.
        if (mRlBackInfo != null) {
            // The card panel is shown only when a bank record exists with a non-empty name and
            // number and epay_status parses to a non-zero integer; e.g. status "0" with a full
            // record still shows the add-card entry.
            if (bank != null && !TextUtils.isEmpty(bank.getBank_name()) && !TextUtils.isEmpty(bank.getBank_num()) && Integer.valueOf(data.getEpay_status()) != 0) {
                String bankNumber = bank.getBank_num();
                // The panel background is picked from the bank name through
                // StringUtils.bankTypeIcon.
                mRlBackInfo.setBackground(getResources().getDrawable(StringUtils.bankTypeIcon(bank.getBank_name())));
                // Only the last four digits follow a fixed mask; for the number 1234567890123456
                // the text becomes **** **** **** 3456.
                mTvBankNum.setText("**** **** **** " + bankNumber.substring(bankNumber.length() - 4, bankNumber.length()));
                mLlAddBank.setVisibility(View.GONE);
                mRlBackInfo.setVisibility(View.VISIBLE);
            } else {
                mLlAddBank.setVisibility(View.VISIBLE);
                mRlBackInfo.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void personInfoFail(String error) {
        // The personal-info request never showed a loading state, so none is hidden here, unlike
        // the unbind callbacks.
        if (error.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(error);
        }
    }

    @Override
    public void unbindSuccess() {
        // Switches straight to the add-card entry without fetching personal info again.
        hideLoading();
        mLlAddBank.setVisibility(View.VISIBLE);
        mRlBackInfo.setVisibility(View.GONE);
    }

    @Override
    public void unbindFail(String error) {
        hideLoading();
        if (error.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(error);
        }
    }
}
