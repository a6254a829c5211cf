/*
 * Shows the wallet balance and handles the recharge and transaction-detail taps, acting as the
 * view side of RechargeWalletContract with RechargeWalletPresenter as its presenter. The login
 * token is read from shared preferences once, in initData. Each onStart then asks the presenter
 * for the account detail, and accountDetailSuccess writes the returned account money into the
 * balance text. While the token is empty, both taps finish MainActivity through AppManager and
 * open the login screen instead. Every failure callback treats Constant.LOGIN_ERROR as a reason to
 * call exitLogin and otherwise shows the message.
 */
package com.android.yunchud.paymentbox.module.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.base.Constant;
import com.android.yunchud.paymentbox.module.login.LoginActivity;
import com.android.yunchud.paymentbox.module.main.MainActivity;
import com.android.yunchud.paymentbox.module.wallet.contract.RechargeWalletContract;
import com.android.yunchud.paymentbox.module.wallet.presenter.RechargeWalletPresenter;
import com.android.yunchud.paymentbox.network.bean.AccountDetailBean;
import com.android.yunchud.paymentbox.network.bean.RedPackageChoiceBean;
import com.android.yunchud.paymentbox.network.bean.SetMealListBean;
import com.android.yunchud.paymentbox.network.bean.SetMealOrderNoBean;
import com.android.yunchud.paymentbox.utils.AppManager;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;
import com.android.yunchud.paymentbox.utils.StringUtils;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;

public class WalletActivity extends BaseActivity implements RechargeWalletContract.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.tv_recharge_detial)
    TextView tvRechargeDetial;


    private static final int REQUEST_CODE = 100;
    private static final String KEY_BACK_PAGE = "back_page";
    private static final String KEY_MAIN = "MAIN";
    private static final String KEY_UNUSED_BEAN = "UNUSED_BEAN";
    /**
     * Holds the token read in initData and is never reassigned afterwards, so a login done after
     * this activity opens is not seen until the activity is created again.
     */
    private String mToken;
    private RechargeWalletPresenter mPresenter;



    /**
     * Starts the wallet screen with no extras; the token comes from shared preferences, not from
     * the intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, WalletActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_wallet;
    }

    @Override
    public void initToolBar() {
        mToolbarTitle.setText(getString(R.string.wallet_title2));
        setToolBar(R.id.toolbar, new ToolBarOptions());
        bindEvent();
    }

    /**
     * The presenter gets this view and reports back through the callbacks below; onDestroyActivity
     * clears it, and onStart checks for null before using it.
     */
    @Override
    public void initPresenter() {
        mPresenter = new RechargeWalletPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mToken = SharedPreferenceUtils.getInstance(mActivity).getString("login_token");
    }


    /**
     * Called from initToolBar, right after the title and toolbar are set up; the navigation icon
     * behaves like the back key.
     */
    private void bindEvent() {
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        //账户充值
        tvRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap is ignored whenever StringUtils.isNotFastClick() returns false; the
                // transaction-detail entry below uses the same check.
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                // Without a token, MainActivity is finished through AppManager before
                // LoginActivity starts, so the user lands on login instead of the recharge screen.
                if (TextUtils.isEmpty(mToken)) {
                    AppManager.getInstance().finishActivity(MainActivity.class);
                    LoginActivity.start(getActivity());
                } else {
                    WalletRechargeActivity.start(getActivity());
                }
            }
        });
        //交易明细
        tvRechargeDetial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                if (TextUtils.isEmpty(mToken)) {
                    AppManager.getInstance().finishActivity(MainActivity.class);
                    LoginActivity.start(getActivity());
                } else {
                    TransactionDetailActivity.start(getActivity(),0);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle mSavedInstanceState) {
        super.onCreate(mSavedInstanceState);
        // ButterKnife.bind(this) looks views up from the window's decor view, as the binding class
        // shows, so the content view must already be set; until this call the @BindView fields are
        // null.
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mPresenter != null) {
            // Runs on every onStart, so the balance is fetched again each time the screen comes
            // back into view, for example after returning from WalletRechargeActivity; an empty
            // token is passed on unchanged.
            mPresenter.accountDetail(mToken);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                data.getExtras();
            }
        }
    }

    @Override
    public void setMealListSuccess(SetMealListBean bean) {
        hideLoading();
    }

    @Override
    public void setMealListFail(String result) {
        hideLoading();
        // result must be non-null because equals is called on it; a value equal to
        // Constant.LOGIN_ERROR logs the user out instead of showing a toast.
        if (result.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(result);
        }
    }

    @Override
    public void accountDetailSuccess(AccountDetailBean bean) {

        // Writes the account money string exactly as returned, with no number formatting.
        tvBalance.setText(bean.getAccount_money());
    }


    @Override
    public void accountDetailFail(String result) {
        hideLoading();
        if (result.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(result);
        }
    }

    @Override
    public void setMealOrderNoSuccess(SetMealOrderNoBean bean) {
    }

    @Override
    public void setMealOrderNoFail(String result) {
        hideLoading();
        if (result.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            // This failure shows its message through StringUtils.customToast on mActivity rather
            // than through showToast.
            StringUtils.customToast(mActivity, result);
        }
    }

    @Override
    public void redPackageChoiceFail(String result) {
        hideLoading();
        if (result.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(result);
        }
    }

    @Override
    public void redPackageChoiceSuccess(RedPackageChoiceBean bean) {
    }

    @Override
    public void onDestroyActivity() {
        // With the presenter gone, the null check in onStart skips the account request for the
        // rest of this instance's life.
        mPresenter = null;
    }
}
