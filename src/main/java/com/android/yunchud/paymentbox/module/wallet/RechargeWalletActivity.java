/*
 * Runs the wallet top-up screen, where the user picks an amount and either instant credit or a
 * staged plan spread over a package's months. The screen shows the carbon-coin rebate and a
 * month-by-month schedule, lets the user apply a red packet, and submits the choice to get an
 * order number. initData reads the launch extras, requests the package list, and installs the
 * amount watcher and the package-click listener, while button clicks all go through
 * changeCondition. Presenter callbacks for the package list, account detail, red-packet
 * availability and order number update the views or open the confirm screen. mSetMealDuration,
 * mRate, mType and mRedPackageId are shared by these paths and feed the final order request.
 */
package com.android.yunchud.paymentbox.module.wallet;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.base.Constant;
import com.android.yunchud.paymentbox.module.main.MainActivity;
import com.android.yunchud.paymentbox.module.wallet.contract.RechargeWalletContract;
import com.android.yunchud.paymentbox.module.wallet.presenter.RechargeWalletPresenter;
import com.android.yunchud.paymentbox.module.web.PrivacyAndRegisterActivity;
import com.android.yunchud.paymentbox.network.bean.AccountDetailBean;
import com.android.yunchud.paymentbox.network.bean.RechargePlanBean;
import com.android.yunchud.paymentbox.network.bean.RedPackageChoiceBean;
import com.android.yunchud.paymentbox.network.bean.RedPackageLookBean;
import com.android.yunchud.paymentbox.network.bean.SetMealListBean;
import com.android.yunchud.paymentbox.network.bean.SetMealOrderNoBean;
import com.android.yunchud.paymentbox.utils.DateUtil;
import com.android.yunchud.paymentbox.utils.KeyboardUtil;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;
import com.android.yunchud.paymentbox.utils.StringUtils;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Acts both as the presenter's view callback target and as the single click listener for the
 * buttons registered in initData.
 */
public class RechargeWalletActivity extends BaseActivity implements RechargeWalletContract.View, View.OnClickListener {
    /**
     * Extra key read as an int in initData; a value of 1 makes back navigation reopen
     * MainActivity.
     */
    private static final String KEY_MAIN = "MAIN";
    /**
     * Extra key read as a boolean; when true, this screen finishes after handing off to the
     * confirm-order screen.
     */
    private static final String KEY_BACK_PAGE = "back_page";
    /**
     * Extra key for a serializable red packet that pre-fills the amount, payment mode and minimum
     * months in initData.
     */
    private static final String KEY_UNUSED_BEAN = "UNUSED_BEAN";
    /**
     * Request code for RedPackageChoiceActivity; onActivityResult only reacts to results carrying
     * this code.
     */
    private static final int REQUEST_CODE = 100;
    private RechargeWalletPresenter mPresenter;
    /**
     * Package list from the last setMealListSuccess; it is null when the adapter is first built in
     * initData.
     */
    private List<SetMealListBean.DataBean> mSetMealData;
    private SetMealActivityAdapter mSetMealActivityAdapter;
    private RechargeWalletDetailRecordAdapter mDetailRecordAdapter;
    /**
     * Full monthly schedule for the staged plan, rebuilt each time a package is clicked and
     * re-priced when the amount changes.
     */
    private List<RechargePlanBean> mRechargePlanList = new ArrayList<>();
    /**
     * First three entries of mRechargePlanList, shown while the list is collapsed; they are the
     * same bean objects, so updating one list updates the other.
     */
    private List<RechargePlanBean> mRechargePlanPart = new ArrayList<>();
    private String mToken;
    /**
     * Number of months in the staged plan. It starts at 24, may be replaced by a red packet's
     * minimum months, and is then overwritten by each package click.
     */
    private int mSetMealDuration = 24;
    /**
     * Rebate percentage from the clicked package. It stays 0 until a package is clicked, so staged
     * carbon-coin text reads 0 before that.
     */
    private int mRate;
    private String mSetMealId;
    private boolean mBackPage;
    /**
     * Payment mode sent to the red-packet query and chooser: 1 for instant credit and 2 for
     * staged; changeCondition switches it.
     */
    private int mType = 2;
    private RedPackageLookBean.NotusedBean mUnusedBean;
    /**
     * Red packet attached to the order request; a fresh availability query clears it and a chooser
     * result sets it.
     */
    private String mRedPackageId;
    /**
     * Holds 0 when the extra is absent, because getInt defaults to 0.
     */
    private int mBackMainPage;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.cb_by_stages_account)
    CheckBox mCbByStagesAccount;
    @BindView(R.id.et_money)
    EditText mEtMoney;
    @BindView(R.id.ib_subtract)
    ImageButton mIbSubtract;
    @BindView(R.id.ib_add)
    ImageButton mIbAdd;
    @BindView(R.id.tv_by_stages_desc)
    TextView mTvByStagesDesc;
    @BindView(R.id.rv_set_meal)
    RecyclerView mRvSetMeal;
    @BindView(R.id.cb_immediate_account)
    CheckBox mCbImmediateAccount;
    @BindView(R.id.ll_immediate_account)
    LinearLayout mLlImmediateAccount;
    @BindView(R.id.tv_wallet_set_meal_plan)
    TextView mTvWalletSetMealPlan;
    @BindView(R.id.rv_time)
    RecyclerView mRvTime;
    @BindView(R.id.tv_look_all)
    TextView mTvLookAll;
    @BindView(R.id.nest_scroll_view)
    NestedScrollView mNestScrollView;
    @BindView(R.id.cb_agreement)
    CheckBox mCbAgreement;
    @BindView(R.id.tv_pay_agreement)
    TextView mTvPayAgreement;
    @BindView(R.id.tv_usable_red_package)
    TextView mTvUsableRedPackage;
    @BindView(R.id.tv_wait_pay)
    TextView mTvWaitPay;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.tv_usable_money)
    TextView mTvUsableMoney;
    @BindView(R.id.tv_have_carbon_money)
    TextView mTvHaveCarbonMoney;
    @BindView(R.id.tv_go_pay)
    TextView mTvGoPay;
    @BindView(R.id.rl_set_meal)
    RelativeLayout mRlSetMeal;
    @BindView(R.id.rl_show_detail)
    RelativeLayout mRlShowDetail;
    @BindView(R.id.tv_carbon_money)
    TextView mTVCarbonMoney;
    @BindView(R.id.tv_input_money_desc)
    TextView mTvInputMoneyDesc;
    @BindView(R.id.tv_choice_pay_way)
    TextView mTvChoicePayWay;
    @BindView(R.id.tv_usable_money_remind)
    TextView mTvUsableMoneyRemind;
    @BindView(R.id.tv_carbon_money_remind)
    TextView mTVCarbonMoneyRemind;

    /**
     * Plain launch with no extras, so initData falls through to the default staged amount of 300.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, RechargeWalletActivity.class);
        context.startActivity(intent);
    }

    /**
     * Launch with a red packet; initData uses it to choose the mode, the starting amount and the
     * minimum months.
     */
    public static void start(Context context, RedPackageLookBean.NotusedBean bean) {
        Intent intent = new Intent(context, RechargeWalletActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_UNUSED_BEAN, bean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Launch that marks where the user came from; a value of 1 routes back navigation to
     * MainActivity.
     */
    public static void start(Context context, int mainPage) {
        Intent intent = new Intent(context, RechargeWalletActivity.class);
        intent.putExtra(KEY_MAIN, mainPage);
        context.startActivity(intent);
    }

    /**
     * Launch that makes this screen close itself once the confirm-order screen has been started.
     */
    public static void start(Context context, boolean backPage) {
        Intent intent = new Intent(context, RechargeWalletActivity.class);
        intent.putExtra(KEY_BACK_PAGE, backPage);
        context.startActivity(intent);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_recharge_wallet;
    }

    @Override
    public void initToolBar() {
        mToolbarTitle.setText(getString(R.string.recharge_wallet_title));
        setToolBar(R.id.toolbar, new ToolBarOptions());
        // When the screen came from the main page, MainActivity is started before the normal back
        // handling closes this one.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBackMainPage == 1) {
                    MainActivity.start(mActivity);
                }
                onBackPressed();
            }
        });
    }

    @Override
    public void initPresenter() {
        mPresenter = new RechargeWalletPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Each extra is read independently, so an intent from any start overload leaves the other
        // values at false, 0 or null.
        if (getIntent() != null && getIntent().getExtras() != null) {
            mBackPage = getIntent().getExtras().getBoolean(KEY_BACK_PAGE);
            mBackMainPage = getIntent().getExtras().getInt(KEY_MAIN);
            mUnusedBean = (RedPackageLookBean.NotusedBean) getIntent().getExtras().getSerializable(KEY_UNUSED_BEAN);
        }

        // Keeps the keyboard hidden on entry. The amount watcher only adjusts the decrement button
        // and red packets while the keyboard is showing.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        mTvInputMoneyDesc.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//字体加粗
        mTvChoicePayWay.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mTvPayAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//下划线

        // The login token is read once here and reused by every presenter request made from this
        // screen.
        mToken = SharedPreferenceUtils.getInstance(mActivity).getString("login_token");
        mTvUsableMoneyRemind.setOnClickListener(this);
        mTVCarbonMoneyRemind.setOnClickListener(this);
        mIbSubtract.setOnClickListener(this);
        mIbAdd.setOnClickListener(this);
        mCbByStagesAccount.setOnClickListener(this);
        mCbImmediateAccount.setOnClickListener(this);
        mTvLookAll.setOnClickListener(this);
        mCbAgreement.setOnClickListener(this);
        mTvPayAgreement.setOnClickListener(this);
        mTvUsableRedPackage.setOnClickListener(this);
        mTvGoPay.setOnClickListener(this);
        //请求套餐列表
        showLoading(getString(R.string.loading));
        // The loading indicator is hidden again in setMealListSuccess or setMealListFail.
        mPresenter.setMealList(mToken);

        //跳转后展示
        if (mUnusedBean != null) {
            // A red packet's type selects the defaults: 1 is instant credit, 3 is a zero-threshold
            // packet, and anything else is staged. The starting amount is lifted to at least the
            // mode's floor and the packet's minimum.
            String money = mUnusedBean.getMoney();//红包金额
            String min_money = mUnusedBean.getMin_money();//最小充值金额
            String type = mUnusedBean.getType();//充值方式 1即时到账 2分期到账 3 零元红包
            if (type.equals("1")) {//即时到账
                // A minimum of 0.00 under instant credit starts at the floor: 50 inside the
                // campaign window and 100 outside it. For example, outside the window with a
                // packet of 10, the field shows 100 and the payable amount is 100 - 10 = 90.
                if (min_money.equals("0.00")) {
                    if (validActivity()) {
                        mEtMoney.setText(StringUtils.integerFormat("50"));
                        mTvWaitPay.setText(StringUtils.moneyFormat(StringUtils.integerFormat2("50") - StringUtils.integerFormat2(money)));
                    } else {
                        mEtMoney.setText(StringUtils.integerFormat("100"));
                        mTvWaitPay.setText(StringUtils.moneyFormat(StringUtils.integerFormat2("100") - StringUtils.integerFormat2(money)));
                    }
                } else {
                    // With a minimum below 100, the field shows 50 or the minimum (whichever is
                    // higher) inside the window, and 100 outside it. A minimum of 100 or more is
                    // used as it stands.
                    if (StringUtils.integerFormat2(min_money) < 100) {
                        if (validActivity()) {
                            if (StringUtils.integerFormat2(min_money) < 50) {
                                mEtMoney.setText("50");
                            } else {
                                mEtMoney.setText(StringUtils.integerFormat(min_money));
                            }
                        } else {
                            mEtMoney.setText("100");
                        }
                    } else {
                        mEtMoney.setText(StringUtils.integerFormat(min_money));
                    }
                    // The payable amount is the amount shown in the field minus the packet value.
                    // It is read back from the field because the branches above set it in
                    // different ways.
                    mTvWaitPay.setText(StringUtils.moneyFormat(StringUtils.integerFormat2(mEtMoney.getText().toString().trim()) - StringUtils.integerFormat2(money)));
                }
            } else {//零元红包和分期到账
                // A zero-threshold packet of type 3 goes straight to 300. Other staged packets use
                // 300 or their minimum, whichever is higher, because 300 is the staged floor.
                if (min_money.equals("0.00") && type.equals("3")) {//零元红包的情况，直接默认充值300
                    mEtMoney.setText("300");
                    mTvWaitPay.setText(StringUtils.moneyFormat(300 - StringUtils.integerFormat2(money)));
                } else {
                    if (StringUtils.integerFormat2(min_money) < 300) {
                        mEtMoney.setText("300");
                    } else {
                        mEtMoney.setText(StringUtils.integerFormat(min_money));
                    }
                    mTvWaitPay.setText(StringUtils.moneyFormat(StringUtils.integerFormat2(mEtMoney.getText().toString().trim()) - StringUtils.integerFormat2(money)));
                }
            }

            // Moves the cursor to the end of the pre-filled amount.
            mEtMoney.setSelection(mEtMoney.length());
            // The packet is pre-selected for the order, so the label shows its value instead of an
            // availability count.
            mRedPackageId = mUnusedBean.getId();//红包ID
            mTvUsableRedPackage.setText("使用红包 - " + StringUtils.integerFormat(money));//显示可使用的红包
            // The packet's minimum months becomes the default plan length, and 24 is restored when
            // that minimum is 0 or negative.
            mSetMealDuration = Integer.valueOf(mUnusedBean.getMin_month());//最少到账月数
            if (mSetMealDuration <= 0) {
                mSetMealDuration = 24;
            }

            //充值方式
            if (type.equals("1")) {//即时到账
                // The field already holds at least the instant floor here, so the decrement button
                // is only marked active when the amount is above that floor.
                mType = 1;
                mCbByStagesAccount.setChecked(false);
                mCbImmediateAccount.setChecked(true);

                mTvByStagesDesc.setVisibility(View.GONE);
                mRvSetMeal.setVisibility(View.GONE);//套餐列表
                mRlSetMeal.setVisibility(View.GONE);
                mLlImmediateAccount.setVisibility(View.VISIBLE);

                if (Integer.valueOf(mEtMoney.getText().toString()) <= 100) {
                    if (validActivity() && Integer.valueOf(mEtMoney.getText().toString()) > 50) {
                        mIbSubtract.setSelected(true);
                    } else {
                        mIbSubtract.setSelected(false);
                    }
                } else {
                    mIbSubtract.setSelected(true);
                }
                // Instant credit always rebates 1% as carbon coins; for example, 100 gives 1.00.
                mTVCarbonMoney.setText("返" + StringUtils.moneyFormat(Double.valueOf(mEtMoney.getText().toString()) * 1 / 100) + "个碳币");
            } else {//分期到账
                // The staged branch leaves mType at its default of 2 and hides the plan header
                // until a package is chosen.
                mCbByStagesAccount.setChecked(true);
                mCbImmediateAccount.setChecked(false);

                mTvByStagesDesc.setVisibility(View.VISIBLE);
                mRvSetMeal.setVisibility(View.VISIBLE);
                mRlSetMeal.setVisibility(View.GONE);
                mLlImmediateAccount.setVisibility(View.GONE);
                // 300 is the staged floor, so decrementing is only active above it.
                if (Integer.valueOf(mEtMoney.getText().toString()) <= 300) {
                    mIbSubtract.setSelected(false);
                } else {
                    mIbSubtract.setSelected(true);
                }
            }
        } else {
            // Without a packet the screen opens in its default state: amount 300, plan header
            // hidden, and a payable amount equal to the full amount.
            mRlSetMeal.setVisibility(View.GONE);
            mEtMoney.setText("300");
            mEtMoney.setSelection(mEtMoney.length());
            mTvWaitPay.setText(StringUtils.moneyFormat(Integer.valueOf(mEtMoney.getText().toString())));
        }

        // The watcher is added only after the initial setText calls, so those calls do not trigger
        // it. Later setText calls from changeCondition do trigger it.
        mEtMoney.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                String text = s.toString();
                // An empty field counts as 0 so that the integer parse below still works after the
                // user deletes every digit.
                if (text.equals("")) {
                    text = "0";
                }
                int money = Integer.valueOf(text);
                //分期到账
                if (mSetMealActivityAdapter != null && mCbByStagesAccount.isChecked()) {
                    // Re-prices every month of the current schedule for the new amount. Each month
                    // gets the share returned by StringUtils.getLowest2Decimals, and the last
                    // month takes what is left: total - share * (months - 1).
                    for (int i = 0; i < mRechargePlanList.size(); i++) {
                        float perMonth = Float.valueOf(money);
                        String lowest2Decimals = StringUtils.getLowest2Decimals(perMonth, mSetMealDuration);
                        // Worked example: 1000 over 24 months with a share of 41.66 gives a last
                        // month of 1000 - 41.66 * 23 = 41.82, so the entries still add up to the
                        // full amount.
                        if (i == mSetMealDuration - 1) {//最后一个月
                            mRechargePlanList.get(i).setWalletAccount(StringUtils.getDoubleTwo(Float.valueOf(perMonth) - Float.valueOf(lowest2Decimals) * (mSetMealDuration - 1)));
                        } else {
                            mRechargePlanList.get(i).setWalletAccount(lowest2Decimals);
                        }
                    }
                    for (int i = 0; i < mRechargePlanPart.size(); i++) {
                        float perMonth = Float.valueOf(money);
                        String lowest2Decimals = StringUtils.getLowest2Decimals(perMonth, mSetMealDuration);
                        if (i == mSetMealDuration - 1) {//最后一个月
                            mRechargePlanList.get(i).setWalletAccount(StringUtils.getDoubleTwo(Float.valueOf(perMonth) - Float.valueOf(lowest2Decimals) * (mSetMealDuration - 1)));
                        } else {
                            mRechargePlanList.get(i).setWalletAccount(lowest2Decimals + "");
                        }
                    }
                    // The list is collapsed back to its first three rows after a price change, so
                    // the look-all label is reset to match.
                    mTvLookAll.setText(getString(R.string.look_all));
                    mDetailRecordAdapter.refresh(mRechargePlanPart);
                }

                // At 0 every total shows 0.00 and no red-packet query is sent.
                if (money == 0) {//充值金额为0
                    mTvWaitPay.setText("0.00");
                    if (mCbByStagesAccount.isChecked()) {
                        mTVCarbonMoney.setText("返0.00个碳币");
                        mTvWalletSetMealPlan.setText(mSetMealDuration + "个月到账计划（碳币立即到账0.00）");
                    } else {
                        mTVCarbonMoney.setText("返0.00个碳币");
                    }
                } else {
                    // The payable amount goes back to the full amount. Any red-packet deduction is
                    // cleared by the availability query or waits for a new chooser result.
                    mTvWaitPay.setText(StringUtils.moneyFormat(Double.valueOf(money)));
                    // This block runs only while the keyboard is open, so it handles typed edits.
                    // Button-driven edits in changeCondition do the same work themselves.
                    if (KeyboardUtil.isShowSoftInput(mActivity)) {
                        if (mCbByStagesAccount.isChecked()) {//分期到账
                            // Under the staged mode, decrementing is active only above the 300
                            // floor.
                            if (money <= 300) {
                                mIbSubtract.setSelected(false);
                            } else {
                                mIbSubtract.setSelected(true);
                            }

                            // The staged rebate is the amount times the package rate divided by
                            // 100; for example, 500 at rate 2 gives 10.00.
                            mTVCarbonMoney.setText("返" + StringUtils.moneyFormat(Double.valueOf(money) * mRate / 100) + "个碳币");
                            mTvWalletSetMealPlan.setText(mSetMealDuration + "个月到账计划（碳币立即到账" + StringUtils.moneyFormat(money * mRate / 100) + "）");
                            judgeRedPackage(mType, String.valueOf(mSetMealDuration), mEtMoney.getText().toString());
                        } else {//即时到账
                            // The instant floor is 50 inside the campaign window and 100 outside
                            // it. The button is active above the floor that applies, and always
                            // above 100.
                            if (money <= 100) {
                                if (validActivity() && money > 50) {
                                    mIbSubtract.setSelected(true);
                                } else {
                                    mIbSubtract.setSelected(false);
                                }
                            } else {
                                mIbSubtract.setSelected(true);
                            }

                            // Instant mode queries packets with a month value of "1" instead of
                            // the plan length.
                            mTVCarbonMoney.setText("返" + StringUtils.moneyFormat(Double.valueOf(money) * 1 / 100) + "个碳币");
                            judgeRedPackage(mType, "1", mEtMoney.getText().toString());
                        }
                    }
                }

            }
        });

        // The schedule adapter starts with the empty plan list, which is filled on the first
        // package click.
        mDetailRecordAdapter = new RechargeWalletDetailRecordAdapter(RechargeWalletActivity.this, mRechargePlanList);
        mRvTime.setLayoutManager(new LinearLayoutManager(RechargeWalletActivity.this));
        mRvTime.setAdapter(mDetailRecordAdapter);

        // At this point the staged checkbox holds only the state set by a red packet or the
        // layout, and this call sets whether the plan header is visible.
        if (mCbByStagesAccount.isChecked()) {
            mRlSetMeal.setVisibility(View.VISIBLE);
        } else {
            mRlSetMeal.setVisibility(View.GONE);
        }

        //套餐列表
        mRvSetMeal.setLayoutManager(new GridLayoutManager(RechargeWalletActivity.this, 3));
        // mSetMealData is usually still null here. setMealListSuccess later supplies the list and
        // the current duration.
        mSetMealActivityAdapter = new SetMealActivityAdapter(this, mSetMealData);
        mRvSetMeal.setAdapter(mSetMealActivityAdapter);
        // A package click sets the plan length, rate and id, refreshes the rebate text, and
        // rebuilds the dated schedule for the current amount.
        mSetMealActivityAdapter.setListener(new SetMealActivityAdapter.listener() {
            @Override
            public void onClickView(int month, int rate, String id) {

                // These three values are kept for later amount changes and for the order request
                // in changeCondition.
                mSetMealDuration = month;
                mRate = rate;
                mSetMealId = id;

                // An empty field is treated as 0 so that the rebate text can still be built.
                String amount = mEtMoney.getText().toString().trim();
                double amountValue = TextUtils.isEmpty(amount) ? 0 : Double.valueOf(amount);
                mTVCarbonMoney.setText("返" + StringUtils.moneyFormat(amountValue * mRate / 100) + "个碳币");
                mTvWalletSetMealPlan.setText(mSetMealDuration + "个月到账计划（碳币立即到账" + StringUtils.moneyFormat(amountValue * mRate / 100) + "）");

                // On the first click after arriving with a red packet, the packet is dropped
                // instead of re-queried, so the pre-selected packet is kept. Later clicks query
                // availability for the new plan length.
                if (mUnusedBean != null) {
                    mUnusedBean = null;
                } else {
                    //套餐调整的时候，判断红包使用
                    judgeRedPackage(mType, String.valueOf(mSetMealDuration), mEtMoney.getText().toString());
                }

                Date date = new Date();
                // The schedule is rebuilt from scratch with one entry per month, starting from the
                // current month.
                mRechargePlanList.clear();
                for (int i = 0; i < month; i++) {

                    RechargePlanBean bean = new RechargePlanBean();
                    // Year, month and day are read from today's date as formatted strings on each
                    // pass. Only the month offset i changes between entries.
                    int year = Integer.valueOf(new SimpleDateFormat("yyyy", Locale.getDefault()).format(date));//当前的年月日
                    int monthCurrent = Integer.valueOf(new SimpleDateFormat("MM", Locale.getDefault()).format(date));
                    // Months past 12 roll into later years. For example, current month 11 with i =
                    // 3 gives 14, so the year goes up by (14 - 1) / 12 = 1 and the month becomes
                    // 14 % 12 = 2.
                    int monthPlan = monthCurrent + i;
                    if (monthPlan > 12) {
                        year += (monthPlan - 1) / 12;
                        monthPlan = monthPlan % 12;
                        // An exact multiple of 12 leaves a remainder of 0, which maps to December.
                        // For example, month 11 with i = 13 gives 24, so the year goes up by 23 /
                        // 12 = 1 and the month becomes 12.
                        if (monthPlan == 0) {
                            monthPlan = 12;
                        }
                    }

                    int day = Integer.valueOf(new SimpleDateFormat("dd", Locale.getDefault()).format(date));

                    //如果日期大于对应月份的最后一天，则取最后一天
                    int dayOfMonth = DateUtil.getDays(year, monthPlan);
                    // Today's day is clamped to the last day of the target month. For example, the
                    // 31st falls on the 30th in a 30-day month.
                    int targetDay;
                    if (day <= dayOfMonth) {
                        targetDay = day;
                    } else {
                        targetDay = dayOfMonth;
                    }

                    // The month is zero-padded to two digits but the day is not, which gives
                    // strings like 2024-03-5.
                    if (monthPlan < 10) {
                        bean.setDuration(year + "-0" + monthPlan + "-" + targetDay);
                    } else {
                        bean.setDuration(year + "-" + monthPlan + "-" + targetDay);
                    }
                    // The per-month share is recalculated in every pass from the current field
                    // text. Any remainder goes to the last month.
                    String money = mEtMoney.getText().toString().trim();
                    String perMonth = TextUtils.isEmpty(money) ? "0.00" : StringUtils.getLowest2Decimals(Float.valueOf(money), mSetMealDuration);
                    // The last entry is matched against mSetMealDuration - 1, which was set to
                    // month above, so the final month always takes the remainder.
                    if (i == mSetMealDuration - 1) {//最后一个月
                        bean.setWalletAccount(TextUtils.isEmpty(money) ? "0.00" : (StringUtils.getDoubleTwo(Float.valueOf(money) - Float.valueOf(perMonth) * (mSetMealDuration - 1))));
                    } else {//前面月份
                        bean.setWalletAccount(TextUtils.isEmpty(money) ? "0.00" : perMonth);
                    }
                    mRechargePlanList.add(bean);
                }

                // The look-all toggle is only shown when the schedule has more than the three rows
                // that the collapsed view holds.
                if (mRechargePlanList.size() < 4) {
                    mTvLookAll.setVisibility(View.GONE);
                } else {
                    mTvLookAll.setVisibility(View.VISIBLE);
                    mTvLookAll.setText(getString(R.string.look_all));
                }
                // The collapsed view reuses the first three bean objects, so re-pricing
                // mRechargePlanList also changes the rows shown here.
                mRechargePlanPart.clear();
                for (int i = 0; i < mRechargePlanList.size(); i++) {
                    if (i < 3) {
                        mRechargePlanPart.add(mRechargePlanList.get(i));
                    }
                }
                if (mDetailRecordAdapter != null) {
                    mDetailRecordAdapter.refresh(mRechargePlanPart);
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Account balances are reloaded each time the screen becomes visible, for example after
        // returning from payment.
        if (mPresenter != null) {
            //请求账户明细数据
            mPresenter.accountDetail(mToken);
        }
    }

    @Override
    public void onClick(View view) {
        // The adjust, mode and pay buttons are all routed through changeCondition with a numeric
        // action code.
        switch (view.getId()) {
            case R.id.tv_usable_money_remind:
                StringUtils.customToast(mActivity, "用于支付缴费和碳汇商城购物");
                break;
            case R.id.tv_carbon_money_remind:
                StringUtils.customToast(mActivity, "用于碳汇商城购物");
                break;
            case R.id.ib_subtract://减少充值金额
                changeCondition(1);
                break;
            case R.id.ib_add://增加充值金额
                changeCondition(2);
                break;
            case R.id.cb_by_stages_account://选择分期到账
                changeCondition(3);
                break;
            case R.id.cb_immediate_account://选择即时到账方式
                changeCondition(4);
                break;
            case R.id.tv_look_all:
                // Switches between the full schedule and the first three rows, using the label
                // text itself to tell which state is current.
                if (TextUtils.equals(mTvLookAll.getText().toString().trim(), getString(R.string.look_all))) {
                    mDetailRecordAdapter.refresh(mRechargePlanList);
                    mTvLookAll.setText(getString(R.string.pack_up));
                } else {
                    mDetailRecordAdapter.refresh(mRechargePlanPart);
                    mTvLookAll.setText(getString(R.string.look_all));
                }
                break;
            case R.id.tv_pay_agreement:
                PrivacyAndRegisterActivity.start(mActivity, "4");
                break;
            case R.id.tv_usable_red_package://选择红包
                // The chooser gets the same mode, month value and amount as the availability
                // query, so it lists the same packets.
                if (mCbByStagesAccount.isChecked()) {
                    RedPackageChoiceActivity.start(this, mType, String.valueOf(mSetMealDuration), mEtMoney.getText().toString(), REQUEST_CODE);
                } else {
                    RedPackageChoiceActivity.start(this, mType, "1", mEtMoney.getText().toString(), REQUEST_CODE);
                }
                break;
            case R.id.tv_go_pay:
                // Repeated taps in quick succession are ignored, so only one order request is
                // sent.
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                // An empty amount is rejected here, before the more detailed checks in
                // changeCondition.
                if (TextUtils.isEmpty(mEtMoney.getText().toString().trim())) {
                    showToast("请输入充值金额");
                    return;
                }
                changeCondition(5);
                break;
            default:
                break;
        }
    }

    //减少、增加充值金额、分期到账、立即到帐
    private void changeCondition(int num) {
        // Action codes: 1 decrements, 2 increments, 3 switches to staged, 4 switches to instant,
        // and 5 validates and submits. The amount is read before any change, and an empty field
        // counts as 0.
        int money;
        if (TextUtils.isEmpty(mEtMoney.getText().toString().trim())) {
            money = 0;
        } else {
            money = Integer.valueOf(mEtMoney.getText().toString().trim());
        }
        // Both checkbox states are captured before action 3 or 4 changes them.
        boolean byStagesAccount = mCbByStagesAccount.isChecked();
        boolean immediateAccount = mCbImmediateAccount.isChecked();

        // Submission checks the agreement, then the floor for the chosen mode, then the instant
        // cap of 1000. It returns before any of the field-editing code below.
        if (num == 5) {//去充值
            // When the agreement is unchecked, the view scrolls to the bottom so the agreement
            // checkbox comes into view.
            if (!mCbAgreement.isChecked()) {
                mNestScrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
                showToast("请阅读并同意购买协议");
                return;
            }

            if (byStagesAccount) {
                if (money < 300) {
                    showToast("分期到账最低300");
                    return;
                }
                if (mSetMealDuration <= 0) {
                    showToast("请选择购买套餐");
                    return;
                }
            }
            // Instant credit must be at least 100 outside the campaign window and at least 50
            // inside it, and no more than 1000.
            if (immediateAccount) {
                if (money < 100 && !validActivity()) {
                    showToast("立即到账最低100");
                    return;
                }
                if (money < 50 && validActivity()) {
                    showToast("立即到账最低50");
                    return;
                }
                if (money > 1000) {
                    StringUtils.customToast(mActivity, getString(R.string.recharge_immediate_remind));
                    return;
                }
            }
            // The order mode sent to the server comes from the checkbox (2 for staged, 1 for
            // instant), together with the chosen package id and any attached red packet.
            if (mPresenter != null) {
                if (mCbByStagesAccount.isChecked()) {
                    mPresenter.setMealOrderNo(mToken, mSetMealId, mEtMoney.getText().toString(), 2, mRedPackageId);
                } else {
                    mPresenter.setMealOrderNo(mToken, mSetMealId, mEtMoney.getText().toString(), 1, mRedPackageId);
                }
            }
            return;
        }


        //减少
        if (num == 1) {
            // Staged decrement lowers the amount by 100 but never below 300. For example, 450
            // becomes 350, while 400 or less becomes 300.
            if (byStagesAccount) {
                if (money <= 400) {
                    mEtMoney.setText("" + 300);
                    showToast("分期到账最低充值300");
                } else {
                    mEtMoney.setText("" + (money - 100));
                }

                mTVCarbonMoney.setText("返" + StringUtils.moneyFormat(Double.valueOf(mEtMoney.getText().toString()) * mRate / 100) + "个碳币");
                mTvWalletSetMealPlan.setText(mSetMealDuration + "个月到账计划（碳币立即到账" + StringUtils.moneyFormat(Double.valueOf(mEtMoney.getText().toString()) * mRate / 100) + "）");
                judgeRedPackage(mType, String.valueOf(mSetMealDuration), mEtMoney.getText().toString());
            }
            // Instant decrement: outside the window, 200 or less goes to 100. Inside the window,
            // 100 or less goes to 50. Otherwise the amount drops by 100, so 150 inside the window
            // becomes 50.
            if (num == 1 && immediateAccount) {
                if (money <= 200 && !validActivity()) {
                    mEtMoney.setText("" + 100);
                    showToast("立即到账最低充值100");
                } else if (money <= 100) {
                    mEtMoney.setText("" + 50);
                    showToast("立即到账最低充值50");
                } else {
                    mEtMoney.setText("" + (money - 100));
                }
                mTVCarbonMoney.setText("返" + StringUtils.moneyFormat(Double.valueOf(mEtMoney.getText().toString()) * 1 / 100) + "个碳币");
                judgeRedPackage(mType, "1", mEtMoney.getText().toString());
            }
        }
        //增加
        if (num == 2) {
            // Instant credit is capped at 1000: reaching the cap pins the field there and shows
            // the limit notice. Staged mode has no cap, and each press adds 100.
            if (immediateAccount && money >= 1000) {
                mEtMoney.setText(1000 + "");
                StringUtils.customToast(mActivity, getString(R.string.recharge_immediate_remind));
            } else {
                mEtMoney.setText("" + (money + 100));
            }

            // The field now holds the new amount. The rebate and the red-packet query are rebuilt
            // from it using the rate that matches the mode.
            if (byStagesAccount) {
                mTVCarbonMoney.setText("返" + StringUtils.moneyFormat(Double.valueOf(mEtMoney.getText().toString()) * mRate / 100) + "个碳币");
                mTvWalletSetMealPlan.setText(mSetMealDuration + "个月到账计划（碳币立即到账" + StringUtils.moneyFormat(Double.valueOf(mEtMoney.getText().toString()) * mRate / 100) + "）");
                judgeRedPackage(mType, String.valueOf(mSetMealDuration), mEtMoney.getText().toString());
            } else {
                mTVCarbonMoney.setText("返" + StringUtils.moneyFormat(Double.valueOf(mEtMoney.getText().toString()) * 1 / 100) + "个碳币");
                judgeRedPackage(mType, "1", mEtMoney.getText().toString());
            }
        }
        //选择分期到账方式
        if (num == 3) {
            // Switching to staged resets the amount to the 300 floor and sets mType to 2, so later
            // packet queries use the staged mode.
            mCbByStagesAccount.setChecked(true);
            mCbImmediateAccount.setChecked(false);

            mTvByStagesDesc.setVisibility(View.VISIBLE);
            mRvSetMeal.setVisibility(View.VISIBLE);
            mType = 2;
            mEtMoney.setText("300");
            int moneyUnLawful = Integer.valueOf(mEtMoney.getText().toString().trim());

            // The plan header is shown only when a positive plan length is set.
            if (mSetMealDuration <= 0) {
                mRlSetMeal.setVisibility(View.GONE);
            } else {
                mRlSetMeal.setVisibility(View.VISIBLE);
            }
            mLlImmediateAccount.setVisibility(View.GONE);
            // The amount was just set to 300, so this branch always disables decrementing.
            if (moneyUnLawful <= 300) {
                mIbSubtract.setSelected(false);
                mEtMoney.setText("300");
            } else {
                mIbSubtract.setSelected(true);
            }

            // The staged rebate uses the last package rate, which is still 0 if no package has
            // been clicked.
            mTVCarbonMoney.setText("返" + StringUtils.moneyFormat(Double.valueOf(mEtMoney.getText().toString()) * mRate / 100) + "个碳币");
            mTvWalletSetMealPlan.setText(mSetMealDuration + "个月到账计划（碳币立即到账" + StringUtils.moneyFormat(Double.valueOf(mEtMoney.getText().toString()) * mRate / 100) + "）");
            // Re-prices the existing schedule for the reset amount using the same
            // share-and-remainder split as the watcher, then collapses the list.
            if (mSetMealActivityAdapter != null) {
                for (int i = 0; i < mRechargePlanList.size(); i++) {
                    float perMonth = Float.valueOf(moneyUnLawful);
                    String lowest2Decimals = StringUtils.getLowest2Decimals(perMonth, mSetMealDuration);
                    if (i == mSetMealDuration - 1) {//最后一个月
                        mRechargePlanList.get(i).setWalletAccount(StringUtils.getDoubleTwo(Float.valueOf(perMonth) - Float.valueOf(lowest2Decimals) * (mSetMealDuration - 1)));
                    } else {
                        mRechargePlanList.get(i).setWalletAccount(lowest2Decimals);
                    }
                }
                for (int i = 0; i < mRechargePlanPart.size(); i++) {
                    float perMonth = Float.valueOf(moneyUnLawful);
                    String lowest2Decimals = StringUtils.getLowest2Decimals(perMonth, mSetMealDuration);
                    if (i == mSetMealDuration - 1) {//最后一个月
                        mRechargePlanList.get(i).setWalletAccount(StringUtils.getDoubleTwo(Float.valueOf(perMonth) - Float.valueOf(lowest2Decimals) * (mSetMealDuration - 1)));
                    } else {
                        mRechargePlanList.get(i).setWalletAccount(lowest2Decimals + "");
                    }
                }
                mTvLookAll.setText(getString(R.string.look_all));
                mDetailRecordAdapter.refresh(mRechargePlanPart);
            }

            judgeRedPackage(mType, String.valueOf(mSetMealDuration), mEtMoney.getText().toString());
        }
        //选择即时到账方式
        if (num == 4) {
            // Switching to instant hides every staged view, sets mType to 1 and starts at the
            // instant floor for the current campaign window.
            mCbByStagesAccount.setChecked(false);
            mCbImmediateAccount.setChecked(true);

            mTvByStagesDesc.setVisibility(View.GONE);
            mRvSetMeal.setVisibility(View.GONE);
            mRlSetMeal.setVisibility(View.GONE);
            mLlImmediateAccount.setVisibility(View.VISIBLE);
            mType = 1;
            if (validActivity()) {
                mEtMoney.setText("50");
            } else {
                mEtMoney.setText("100");
            }
            // The amount now sits at the floor, so decrementing is disabled.
            mIbSubtract.setSelected(false);
            mTVCarbonMoney.setText("返" + StringUtils.moneyFormat(Double.valueOf(mEtMoney.getText().toString()) * 1 / 100) + "个碳币");
            judgeRedPackage(mType, "1", mEtMoney.getText().toString());
        }

        // Every action except submit ends by moving the cursor to the end of the newly set amount.
        mEtMoney.setSelection(mEtMoney.length());
    }

    //判断红包使用
    private void judgeRedPackage(int type, String month, String money) {
        // Asks the presenter which red packets fit this mode, month value and amount. The answer
        // arrives in redPackageChoiceSuccess or redPackageChoiceFail.
        if (mPresenter != null) {
            mPresenter.redPackageChoice(mToken, type, month, money);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the chooser that carries extras is used. A cancelled
        // result leaves the current packet state unchanged.
        if (requestCode == REQUEST_CODE && RESULT_OK == resultCode && data != null && data.getExtras() != null) {
            String value = data.getExtras().getString("value");
            // The packet id is stored even when no value came back, and that id goes into the next
            // order request.
            mRedPackageId = data.getExtras().getString("id");//选中的红包id
            if (!TextUtils.isEmpty(value)) {
                mTvUsableRedPackage.setTextColor(mActivity.getResources().getColor(R.color.colorPrimary));
                mTvUsableRedPackage.setText("使用红包 - " + value);
                // The payable amount is the entered amount minus the chosen packet value; for
                // example, 300 with a packet of 20 shows 280.
                mTvWaitPay.setText(StringUtils.moneyFormat(Double.valueOf(mEtMoney.getText().toString().trim()) - Double.valueOf(value)));
            }
        }
    }

    @Override
    public void setMealListSuccess(SetMealListBean setMealListBean) {
        hideLoading();
        // The stored list is passed to the adapter along with the current plan length, which may
        // have come from a red packet.
        mSetMealData = setMealListBean.getData();
        if (mSetMealActivityAdapter != null) {
            mSetMealActivityAdapter.refresh(mSetMealData, mSetMealDuration);
        }
    }

    @Override
    public void setMealListFail(String error) {
        hideLoading();
        // A login error ends the session through exitLogin; any other error is shown to the user.
        if (error.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(error);
        }
    }

    //账户明细回调
    @Override
    public void accountDetailSuccess(AccountDetailBean accountDetailBean) {
        // This callback can arrive after the views are unbound, so a null view ends it early.
        if (mTvUsableMoney == null) return;
        mTvUsableMoney.setText(accountDetailBean.getAccount_money());//可用金额
        mTvHaveCarbonMoney.setText(accountDetailBean.getTb_money());//碳币余额
    }

    /**
     * This failure path calls hideLoading as well, although the account request itself does not
     * show the loader.
     */
    @Override
    public void accountDetailFail(String error) {
        hideLoading();
        if (error.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(error);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On back, a launch from the main page first starts MainActivity and finishes this screen.
        // The key event is then passed to the default handling either way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mBackMainPage == 1) {
                MainActivity.start(RechargeWalletActivity.this);
                finish();
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setMealOrderNoSuccess(SetMealOrderNoBean setMealOrderNoBean) {
        // The confirm screen receives the plan length, the entered amount, the displayed payable
        // amount and the server order number.
        SetMealConfirmOrderActivity.start(this, mSetMealDuration, mEtMoney.getText().toString(), mTvWaitPay.getText().toString(), setMealOrderNoBean.getOrder_no(), mBackPage);
        // A launch that asked to close on hand-off removes this screen from the back stack once
        // the confirm screen is started.
        if (mBackPage) {
            finish();
        }
    }

    @Override
    public void setMealOrderNoFail(String error) {
        hideLoading();
        if (error.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            StringUtils.customToast(mActivity, error);
        }
    }

    /**
     * Every availability answer clears the chosen packet and resets the payable amount to the full
     * amount. The user must pick a packet again after any amount or mode change.
     */
    @Override
    public void redPackageChoiceSuccess(RedPackageChoiceBean redPackageChoiceBean) {
        // A null view means the screen is already torn down, so the late result is ignored.
        if (mTvUsableRedPackage == null) return;
        mRedPackageId = null;
        if (TextUtils.isEmpty(mEtMoney.getText().toString())) {
            mTvWaitPay.setText("0.00");
        } else {
            mTvWaitPay.setText(StringUtils.moneyFormat(Double.valueOf(mEtMoney.getText().toString())));
        }

        // The label shows how many packets fit the current choice, or a greyed no-packets message
        // when the count is zero.
        int size = redPackageChoiceBean.getAble().size();
        if (size <= 0) {
            mTvUsableRedPackage.setTextColor(mActivity.getResources().getColor(R.color.text_999999));
            mTvUsableRedPackage.setText("暂无可用红包");
        } else {
            mTvUsableRedPackage.setTextColor(mActivity.getResources().getColor(R.color.colorPrimary));
            mTvUsableRedPackage.setText(size + "个红包可用");
        }
    }

    @Override
    public void redPackageChoiceFail(String error) {
        hideLoading();
        if (error.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(error);
        }
    }

    /**
     * An empty TextWatcher base, so the amount watcher only has to override onTextChanged.
     */
    class MyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }

    //判断是否在活动期内
    public boolean validActivity() {
        // Reports whether the current time falls strictly between two fixed timestamps. When it
        // does, the instant-credit floor drops from 100 to 50 across this screen.
        long current = System.currentTimeMillis();
        long startTime = DateUtil.timeToString("2019-12-31 00:00:00", "yyyy-MM-dd HH:mm:ss");
        long endTime = DateUtil.timeToString("2020-01-03 23:59:59", "yyyy-MM-dd HH:mm:ss");
        Log.e("tag", "startTime:" + startTime + "   current:" + current + "   endTime:" + endTime);
        // Both bounds are exclusive, so the exact start and end instants count as outside the
        // window.
        return current > startTime && current < endTime;
    }

    @Override
    public void onDestroyActivity() {
        // Clearing the presenter makes the onStart, judgeRedPackage and submit paths skip their
        // requests once the screen is destroyed.
        mPresenter = null;
    }
}
