/*
 * Shows the usable, total and carbon balances, the back-plan list, and shortcuts to the recharge
 * and bill-payment screens. On each onStart the login token is read again; without it the user is
 * sent to login. Otherwise WalletPresenter is asked for the account detail, and its success
 * callback fills the balances and then requests the back plan. The plan response is kept whole in
 * mDataRecordAllBean and its first three entries in mDataRecordPartBean, and the look-all label
 * switches the adapter between these two lists. Store switches go to the host through the listener
 * interface.
 */
package com.android.yunchud.paymentbox.module.wallet;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseFragment;
import com.android.yunchud.paymentbox.base.Constant;
import com.android.yunchud.paymentbox.module.login.LoginActivity;
import com.android.yunchud.paymentbox.module.main.MainActivity;
import com.android.yunchud.paymentbox.module.pay.PayWayMoreActivity;
import com.android.yunchud.paymentbox.module.pay.gas.GasCardActivity;
import com.android.yunchud.paymentbox.module.pay.life.PayElectricWaterFuelGasActivity;
import com.android.yunchud.paymentbox.module.pay.telephone.TelephoneRechargeActivity;
import com.android.yunchud.paymentbox.module.wallet.contract.WalletContract;
import com.android.yunchud.paymentbox.module.wallet.presenter.WalletPresenter;
import com.android.yunchud.paymentbox.network.bean.AccountDetailBean;
import com.android.yunchud.paymentbox.network.bean.SetMealBackPlanBean;
import com.android.yunchud.paymentbox.utils.AppManager;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;
import com.android.yunchud.paymentbox.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class WalletFragment extends BaseFragment implements WalletContract.View, View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.tv_transaction_detail)
    TextView mTvTransactionDetail;
    @BindView(R.id.tv_usable_monkey_balance)
    TextView mTvUsableMonkeyBalance;
    @BindView(R.id.tv_all_monkey_balance)
    TextView mTvAllMonkeyBalance;
    @BindView(R.id.tv_carbon_monkey_balance)
    TextView mTvCarbonMonkeyBalance;
    @BindView(R.id.tv_recharge)
    TextView mTvRecharge;
    @BindView(R.id.tv_carbon_shop)
    TextView mTvCarbonShop;
    @BindView(R.id.tv_wallet_set_meal)
    TextView mTvWalletSetMeal;
    @BindView(R.id.tv_look_all)
    TextView mTvLookAll;
    @BindView(R.id.ib_recharge_wallet)
    ImageButton mIbRechargeWallet;
    @BindView(R.id.rl_account_plan)
    RelativeLayout mRlAccountPlan;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_telephone_charge)
    TextView mTvTelephoneCharge;
    @BindView(R.id.tv_pay_electric_charge)
    TextView mTvPayElectricCharge;
    @BindView(R.id.tv_pay_water)
    TextView mTvPayWater;
    @BindView(R.id.tv_fuel_gas)
    TextView mTvFuelGas;
    @BindView(R.id.tv_recharge_more)
    TextView mTvRechargeMore;
    @BindView(R.id.tv_gas_card)
    TextView mTvGasCard;

    private WalletPresenter mPresenter;

    /**
     * Created once, then cleared and refilled in place; the adapter may hold this same reference,
     * so it is refilled before refresh is called.
     */
    private List<SetMealBackPlanBean.DataBean> mDataRecordPartBean = new ArrayList<>();

    /**
     * Null until the first back-plan response arrives; the adapter is created with this null value
     * and shows zero rows until then.
     */
    private List<SetMealBackPlanBean.DataBean> mDataRecordAllBean;

    private WalletDetailRecordAdapter mAdapter;

    /**
     * Set by the host through setListener; it may stay null, so onClick checks it before use.
     */
    private WalletFragment.listener mListener;

    private String mToken;

    public void setListener(WalletFragment.listener listener) {
        mListener = listener;
    }

    @Override
    public int setContentLayout() {
        return R.layout.fragment_wallet;
    }

    @Override
    public void initToolBar() {
    }

    @Override
    public void initPresenter() {
        mPresenter = new WalletPresenter(getContext(), this);
    }

    /**
     * All clicks go to onClick below. The label starts at look_all, which onClick reads as the
     * collapsed state.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        mTvTransactionDetail.setOnClickListener(this);
        mTvRecharge.setOnClickListener(this);
        mTvCarbonShop.setOnClickListener(this);
        mIbRechargeWallet.setOnClickListener(this);
        mTvRechargeMore.setOnClickListener(this);
        mTvLookAll.setOnClickListener(this);
        mTvGasCard.setOnClickListener(this);
        mTvTelephoneCharge.setOnClickListener(this);
        mTvPayElectricCharge.setOnClickListener(this);
        mTvPayWater.setOnClickListener(this);
        mTvFuelGas.setOnClickListener(this);
        mTvLookAll.setText(getString(R.string.look_all));
        mAdapter = new WalletDetailRecordAdapter(getActivity(), mDataRecordAllBean);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The token is read again each time, so a login finished elsewhere takes effect when the
        // tab becomes visible again; with no token, MainActivity is finished and login is opened.
        mToken = SharedPreferenceUtils.getInstance(getContext()).getString("login_token");
        if (TextUtils.isEmpty(mToken)) {
            AppManager.getInstance().finishActivity(MainActivity.class);
            LoginActivity.start(getActivity());
        } else {
            if (mPresenter != null) {
                mPresenter.accountDetail(mToken);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Every entry except the two recharge buttons, recharge-more and look-all returns early
        // when StringUtils.isNotFastClick() returns false.
        switch (view.getId()) {
            //交易明细
            case R.id.tv_transaction_detail:
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                // mToken is the value read in the most recent onStart.
                if (TextUtils.isEmpty(mToken)) {
                    AppManager.getInstance().finishActivity(MainActivity.class);
                    LoginActivity.start(getActivity());
                } else {
                    TransactionDetailActivity.start(getActivity(),0);
                }
                break;
            //账上充值
            case R.id.ib_recharge_wallet:
                // Both recharge entries open RechargeWalletActivity directly, with no token check
                // here.
                RechargeWalletActivity.start(getActivity());
                break;
            case R.id.tv_recharge_more:
                PayWayMoreActivity.start(getActivity());
                break;
            case R.id.tv_recharge:
                RechargeWalletActivity.start(getActivity());
                break;
            //前往商城
            case R.id.tv_carbon_shop:
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                if (mListener != null) {
                    // What "store_fragment" selects is up to the host.
                    mListener.switchPge("store_fragment");
                }
                break;
            //展开或收起到账计划
            case R.id.tv_look_all:
                // The label text is the state. look_all shows the full list and flips the label to
                // pack_up; any other label brings back the first-three list.
                if (TextUtils.equals(mTvLookAll.getText().toString(), getString(R.string.look_all))) {
                    mAdapter.refresh(mDataRecordAllBean);
                    mTvLookAll.setText(getString(R.string.pack_up));
                } else {
                    mAdapter.refresh(mDataRecordPartBean);
                    mTvLookAll.setText(getString(R.string.look_all));
                }
                break;
            //加油卡充值
            case R.id.tv_gas_card:
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                GasCardActivity.start(getContext());
                break;
            //话费充值
            case R.id.tv_telephone_charge:
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                TelephoneRechargeActivity.start(getContext(),0);
                break;
            case R.id.tv_pay_electric_charge:
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                PayElectricWaterFuelGasActivity.start(getActivity(), 2);
                break;
            case R.id.tv_pay_water:
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                PayElectricWaterFuelGasActivity.start(getActivity(), 1);

                break;
            case R.id.tv_fuel_gas:
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                PayElectricWaterFuelGasActivity.start(getActivity(), 3);
                break;
            default:
                break;
        }
    }

    @Override
    public void accountDetailSuccess(AccountDetailBean bean) {
        // The view or presenter may be gone when the response arrives.
        if (mTvUsableMonkeyBalance == null || mPresenter == null) {
            return;
        }
        mTvUsableMonkeyBalance.setText(bean.getAccount_money());
        // The total is account_money plus money_collect, both parsed as doubles and then passed to
        // StringUtils.moneyFormat: "10.5" and "20" sum to 30.5 before formatting. A string that is
        // not a number throws NumberFormatException.
        mTvAllMonkeyBalance.setText(StringUtils.moneyFormat(Double.valueOf(bean.getAccount_money()) + Double.valueOf(bean.getMoney_collect())) + "");
        mTvCarbonMonkeyBalance.setText(bean.getTb_money());
        //请求到账计划
        mPresenter.setMealBackPlan(mToken);
    }

    @Override
    public void accountDetailFail(String result) {
        hideLoading();
        // result must be non-null because equals is called on it; Constant.LOGIN_ERROR triggers
        // exitLogin, and any other message is shown as a toast.
        if (result.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(result);
        }
    }

    @Override
    public void setMealBackPlanSuccess(SetMealBackPlanBean bean) {
        // Returns before hideLoading once the views have been released.
        if (mRecyclerView == null) {
            return;
        }
        hideLoading();
        // getData must not return null, since size() is called on the result right after.
        mDataRecordAllBean = bean.getData();
        //没有到账计划时隐藏计划并显示充值按钮，否则最多先显示3条
        if (mDataRecordAllBean.size() <= 0) {
            mRlAccountPlan.setVisibility(View.GONE);
            mIbRechargeWallet.setVisibility(View.VISIBLE);
        } else {
            mDataRecordPartBean.clear();
            mIbRechargeWallet.setVisibility(View.GONE);
            mRlAccountPlan.setVisibility(View.VISIBLE);
            // With 3 or fewer entries the first-three list equals the full list, so the toggle is
            // hidden. With 5 entries, 3 rows show with the toggle visible, and tapping it shows
            // all 5.
            if (mDataRecordAllBean.size() <= 3) {
                mTvLookAll.setVisibility(View.GONE);
            } else {
                mTvLookAll.setVisibility(View.VISIBLE);
            }
            // Copies at most indices 0 to 2; with 2 entries, both are copied.
            for (int i = 0; i < mDataRecordAllBean.size(); i++) {
                if (i < 3) {
                    mDataRecordPartBean.add(mDataRecordAllBean.get(i));
                }
            }
            if (mAdapter != null) {
                // Reset to the partial list, and the toggle label with it.
                mAdapter.refresh(mDataRecordPartBean);
                mTvLookAll.setText(getString(R.string.look_all));
            }
        }
    }

    /**
     * Handled the same way as accountDetailFail: LOGIN_ERROR logs the user out, and other messages
     * are shown as a toast.
     */
    @Override
    public void setMealBackPlanFail(String result) {
        hideLoading();
        if (result.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(result);
        }
    }

    @Override
    public void onDestroyFragment() {
        // With the presenter gone, a late accountDetailSuccess returns at its null check and no
        // plan request is sent.
        mPresenter = null;
    }


    /**
     * Implemented by the host to switch pages; the only key sent from this fragment is
     * "store_fragment".
     */
    public interface listener {
        void switchPge(String key);
    }

}
