/*
 * Runs the gas card top-up screen: it asks the presenter for the selectable amounts, fills the
 * card number from saved records, and submits a payment order with the typed number and chosen
 * amount. Saved card numbers live in the GreenDAO GasCardData table, and a popup list of them
 * drops below mView whenever the number field is emptied; picking one fills the field and the name
 * label. Amount taps write the chosen value into mTvMonkey, which the pay button reads back. When
 * an order succeeds, the number is stored again as a single record and PayRechargeActivity opens
 * with the order.
 */
package com.android.yunchud.paymentbox.module.pay.gas;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.base.BoxApplication;
import com.android.yunchud.paymentbox.base.Constant;
import com.android.yunchud.paymentbox.greendao.GasCardData;
import com.android.yunchud.paymentbox.module.pay.PayRechargeActivity;
import com.android.yunchud.paymentbox.module.pay.RechargeMonkeyAdapter;
import com.android.yunchud.paymentbox.module.pay.contract.GasCardContract;
import com.android.yunchud.paymentbox.module.pay.presenter.GasCardPresenter;
import com.android.yunchud.paymentbox.network.bean.FaceValueBean;
import com.android.yunchud.paymentbox.network.bean.PayFeeOrderBean;
import com.android.yunchud.paymentbox.utils.KeyboardUtil;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;
import com.android.yunchud.paymentbox.utils.StringUtils;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class GasCardActivity extends BaseActivity implements GasCardContract.View, View.OnClickListener {
    private static final String KEY_ID = "id";
    private static final String KEY_BRAND = "brand";
    private RechargeMonkeyAdapter mAdapter;
    private GasCardPresenter mPresenter;
    /**
     * Login token read in onStart; when it is empty, the pay button calls fastLogin instead of
     * placing an order.
     */
    private String mToken;
    private GasCardRecordAdapter mPopAdapter;
    private PopupWindow mPopupWindow;
    /**
     * Content of the record popup, inflated once in showHistoryRecord; the PopupWindow around it
     * is built only when the input is first emptied.
     */
    private View mPopupView;
    private RecyclerView mPopRv;
    private TextView mPopTvClearRecord;
    /**
     * Rows last loaded from the GasCardData table, reloaded in showHistoryRecord and on every text
     * change.
     */
    private List<GasCardData> mGasCardData;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.et_gas_number)
    EditText mEtGasNumber;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_monkey)
    TextView mTvMonkey;
    @BindView(R.id.tv_go_pay)
    TextView mTvGoPay;

    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, GasCardActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void initToolBar() {
        setToolBar(R.id.toolbar, new ToolBarOptions());
    }

    @Override
    public void initPresenter() {
        mPresenter = new GasCardPresenter(this, this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //进入页面时隐藏软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        mToolbarTitle.setText(getString(R.string.gas_card_title));
        mTvGoPay.setOnClickListener(this);
        // The loading state shown here is cleared by faceValueSuccess or faceValueFail.
        showLoading(getString(R.string.loading));
        //请求充值金额
        mPresenter.faceValue(1);
        //获得用户的加油卡记录
        showHistoryRecord();
        //输入框清空时弹出加油卡历史记录
        mEtGasNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reloading on each change means rows added or cleared since the last load are
                // reflected before the popup is shown.
                mGasCardData = BoxApplication.getDaoSession().loadAll(GasCardData.class);
                if (TextUtils.isEmpty(s.toString().trim())) {
                    mTvName.setText("");
                }
                // The popup opens only for blank input (spaces alone count as blank) while at
                // least one record exists; any other text closes it.
                if (TextUtils.isEmpty(s.toString().trim()) && mGasCardData.size() > 0) {
                    if (mPopupWindow == null) {
                        // Built once with a height of a fifth of the display, for example 1920 / 5
                        // = 384 px on a 1920 px tall display.
                        mPopupWindow = new PopupWindow(mPopupView,
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                getWindowManager().getDefaultDisplay().getHeight() / 5);

                    }
                    mPopupWindow.setOutsideTouchable(true);
                    mPopupWindow.showAsDropDown(mView, 0, 0);
                    if (mPopAdapter != null) {
                        mPopAdapter.refresh(mGasCardData);
                    }
                } else {
                    if (mPopupWindow != null) {
                        mPopupWindow.dismiss();
                    }
                }
                // Keeps the cursor at the end of the text after every change.
                mEtGasNumber.setSelection(mEtGasNumber.length());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /*显示历史加油卡记录*/
    private void showHistoryRecord() {
        // Must run before the TextWatcher is attached in initData: it inflates mPopupView, which
        // the watcher needs, and its prefill setText then does not open the popup.
        mPopupView = LayoutInflater.from(mActivity).inflate(R.layout.popup_recharge_record, null);
        mPopRv = (RecyclerView) mPopupView.findViewById(R.id.rv);
        mPopTvClearRecord = (TextView) mPopupView.findViewById(R.id.tv_clear_record);
        mGasCardData = BoxApplication.getDaoSession().loadAll(GasCardData.class);
        if (mGasCardData.size() > 0) {
            // Prefills the number and name from the first row that loadAll returns.
            mEtGasNumber.setText(mGasCardData.get(0).getNumber());
            mEtGasNumber.setSelection(mEtGasNumber.length());
            mTvName.setText(mGasCardData.get(0).getName());
        }
        // The adapter keeps the list loaded here; later loads reach it only through refresh.
        if (mPopAdapter == null) {
            mPopAdapter = new GasCardRecordAdapter(mActivity, mGasCardData);
        }
        mPopRv.setLayoutManager(new LinearLayoutManager(this));
        mPopRv.setAdapter(mPopAdapter);
        mPopAdapter.setListener(new GasCardRecordAdapter.onListener() {
            @Override
            public void onItemClick(GasCardData data, int position) {
                mEtGasNumber.setText(data.getNumber());
                mEtGasNumber.setSelection(mEtGasNumber.length());
                mTvName.setText(data.getName());
                //隐藏软键盘
                KeyboardUtil.hideSoftInput(mActivity);
                //隐藏加油卡记录弹框
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        });
        // Clearing deletes the rows but leaves the adapter's list as it is; the next blank input
        // reloads an empty table, so the popup stays closed.
        mPopTvClearRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //清空数据库中所有记录
                BoxApplication.getDaoSession().deleteAll(GasCardData.class);
                //隐藏加油卡记录弹框
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Read on every start, so a login completed on another screen is picked up on return.
        mToken = SharedPreferenceUtils.getInstance(this).getString("login_token");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_go_pay:
                // When StringUtils.isNotFastClick returns false, the click ends with no action.
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                if (TextUtils.isEmpty(mToken)) {
                    fastLogin();
                } else {
                    String number = mEtGasNumber.getText().toString().trim();
                    String faceValue = mTvMonkey.getText().toString().trim();
                    if (TextUtils.isEmpty(number)) {
                        showToast(getString(R.string.gas_card_remind));
                        return;
                    }
                    // Only the exact text "0" counts as no amount chosen; otherwise mTvMonkey
                    // holds a value set by faceValueSuccess or by an amount tap.
                    if (TextUtils.equals(faceValue, "0")) {
                        showToast(getString(R.string.gas_card_choice_recharge));
                        return;
                    }
                    if (mPresenter != null) {
                        // Sends the trimmed number and amount text; the outcome comes back through
                        // payFeeSuccess or payFeeFail.
                        mPresenter.payFee(mToken, number, faceValue, 5, null, null, null, null, null, null);
                    }
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void faceValueSuccess(FaceValueBean bean) {
        hideLoading();
        // Skips the update when mRecyclerView is null, which is the state unbind leaves it in.
        if (mRecyclerView == null) {
            return;
        }
        List<FaceValueBean.ListBean> mData = bean.getList();
        // The grid adapter is created once, so a later response would not replace the list it
        // first received.
        if (mAdapter == null) {
            mAdapter = new RechargeMonkeyAdapter(this, mData, 0);
        }
        // Amounts are laid out in a two-column grid.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.setAdapter(mAdapter);
        //默认选择第一个面额
        if (bean.getList().size() > 0) {
            // Preselects the first amount so the pay button has a value without a tap; an empty
            // list leaves mTvMonkey unchanged.
            mTvMonkey.setText(StringUtils.getDecimalsMonkey(mData.get(0).getValue()));
        }
        mAdapter.setListener(new RechargeMonkeyAdapter.onClickListener() {
            @Override
            public void onClick(FaceValueBean.ListBean info, int position) {
                if (StringUtils.isNotFastClick()) {
                    mTvMonkey.setText(StringUtils.getDecimalsMonkey(info.getValue()));
                }
            }
        });
    }

    @Override
    public void faceValueFail(String msg) {
        hideLoading();
        // A LOGIN_ERROR message ends the session through exitLogin; any other message is shown as
        // a toast.
        if (msg.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(msg);
        }
    }

    @Override
    public void payFeeSuccess(final PayFeeOrderBean bean) {
        hideLoading();
        //加油卡充值订单提交成功，把充值号码写入greenDao数据库,首先获取数据库中所有数据
        List<GasCardData> dataList = BoxApplication.getDaoSession().loadAll(GasCardData.class);
        //获取当前加油卡卡号
        String number = mEtGasNumber.getText().toString().trim();
        //先删除数据库中的等同记录
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getNumber().equals(number)) {
                BoxApplication.getDaoSession().delete(dataList.get(i));
            }
        }
        GasCardData data = new GasCardData();
        data.setNumber(number);
        if (bean.getInfo() == null) {
            data.setName("");
        } else {
            // A card name "X" is stored as "(X)"; when the order has no info, the name is stored
            // as empty.
            data.setName("(" + bean.getInfo().getCardname() + ")");
        }
        BoxApplication.getDaoSession().insert(data);
        // The amount and number are copied onto the order, so PayRechargeActivity receives them
        // along with it.
        bean.setMonkey(mTvMonkey.getText().toString());
        bean.setGasCardAccount(mEtGasNumber.getText().toString().trim());
        PayRechargeActivity.start(this, 5, bean);
    }

    @Override
    public void payFeeFail(String msg) {
        hideLoading();
        if (msg.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(msg);
        }
    }

    @Override
    public void onDestroyActivity() {
        // The pay click checks for this null before placing an order.
        mPresenter = null;
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_gas_card;
    }
}
