/*
 * Orders phone credit or mobile data for a phone number, then hands the order to
 * PayRechargeActivity. initToolBar fixes the type, and initData fills in the user's number and
 * asks the presenter for that type's face values. faceValueSuccess builds the grid and picks the
 * first value. The pay button then checks login, number and choice before calling payFee.
 * payFeeSuccess adds the number and amount to the returned order bean and opens the checkout with
 * the same type.
 */
package com.android.yunchud.paymentbox.module.pay.telephone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.base.Constant;
import com.android.yunchud.paymentbox.module.pay.PayRechargeActivity;
import com.android.yunchud.paymentbox.module.pay.RechargeMonkeyAdapter;
import com.android.yunchud.paymentbox.module.pay.contract.TelephoneRechargeContract;
import com.android.yunchud.paymentbox.module.pay.presenter.TelephoneRechargePresenter;
import com.android.yunchud.paymentbox.network.bean.FaceValueBean;
import com.android.yunchud.paymentbox.network.bean.PayFeeOrderBean;
import com.android.yunchud.paymentbox.network.bean.PersonInfoBean;
import com.android.yunchud.paymentbox.network.bean.TelephoneFlowRechargeBean;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;
import com.android.yunchud.paymentbox.utils.StringUtils;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * Phone credit (type 0) or mobile data (type 13) for a number: the face values of the type,
 * then the order goes to the checkout. The number starts as the user's own.
 */
public class TelephoneRechargeActivity extends BaseActivity implements TelephoneRechargeContract.View, View.OnClickListener {

    /** The pay type of phone credit at the checkout. */
    private static final int TYPE_TELEPHONE = 4;
    /**
     * The type for mobile data. It is also the only value for which the face value grid is put in
     * its data mode, mode 1.
     */
    private static final int TYPE_FLOW = 13;
    /**
     * Intent extra key shared by start and initToolBar.
     */
    private static final String KEY_TYPE = "type";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.et_telephone_number)
    EditText mEtTelephoneNumber;
    @BindView(R.id.tv_type_desc)
    TextView mTvTypeDesc;
    @BindView(R.id.iv_address_book)
    ImageView mIvAddressBook;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_monkey)
    TextView mTvMonkey;
    @BindView(R.id.tv_go_pay)
    TextView mTvGoPay;

    private TelephoneRechargePresenter mPresenter;
    private String mToken;
    private int mType;
    /**
     * One list instance kept for the activity's life and refilled on each face value reply.
     */
    private final List<FaceValueBean.ListBean> mFaceValues = new ArrayList<>();
    /**
     * The face value the user picked. It stays null until one is chosen, either by tap or by the
     * automatic first pick, and the pay button refuses to order while it is null.
     */
    private FaceValueBean.ListBean mChoice;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, TelephoneRechargeActivity.class);
        intent.putExtra(KEY_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_telephone_recharge;
    }

    @Override
    public void initToolBar() {
        // Any value other than 13, including the default 0 used when the extra is missing, becomes
        // 4. For example, start(context, 0) leads to mType 4 and the telephone title. initData
        // reads mType, so it relies on this having run first.
        mType = getIntent().getIntExtra(KEY_TYPE, 0) == TYPE_FLOW ? TYPE_FLOW : TYPE_TELEPHONE;
        mToolbarTitle.setText(mType == TYPE_FLOW ? getString(R.string.pay_fee_order_phone_flow)
                : getString(R.string.pay_fee_order_telephone));
        setToolBar(R.id.toolbar, new ToolBarOptions());
    }

    @Override
    public void initPresenter() {
        mPresenter = new TelephoneRechargePresenter(this, this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mToken = SharedPreferenceUtils.getInstance(this).getString("login_token");
        // The number field starts with the stored login phone, and the user may overwrite it.
        mEtTelephoneNumber.setText(SharedPreferenceUtils.getInstance(this).getString("login_phone"));
        mTvTypeDesc.setText(mType == TYPE_FLOW ? "选择流量" : "选择充值金额");
        mTvGoPay.setOnClickListener(this);
        mIvAddressBook.setOnClickListener(this);
        // Face values are laid out three per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        showLoading(getString(R.string.loading));
        // The loading dialog is hidden by faceValueSuccess or by fail.
        mPresenter.faceValue(mType);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_address_book:
                showRecords();
                break;
            case R.id.tv_go_pay:
                // Taps that StringUtils.isNotFastClick rejects as too quick are dropped, so a
                // double tap cannot send two orders.
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                // The checks run in order and the first failure stops the tap: no token opens
                // fastLogin, an invalid number shows a toast, and no choice shows a toast.
                if (TextUtils.isEmpty(mToken)) {
                    fastLogin();
                    return;
                }
                String number = mEtTelephoneNumber.getText().toString().trim();
                if (!StringUtils.isPhoneNumber(number)) {
                    showToast("请输入有效的手机号码");
                    return;
                }
                if (mChoice == null) {
                    showToast(getString(R.string.gas_card_choice_recharge));
                    return;
                }
                showLoading(getString(R.string.loading));
                // The face value amount is sent with mType and the choice's own number. The five
                // parameters in between are passed as null.
                mPresenter.payFee(mToken, number, mChoice.getValue(), mType, null, null, null, null, null, mChoice.getNumber());
                break;
            default:
                break;
        }
    }

    /**
     * The numbers recharged before; the user's own is the one kept.
     */
    private void showRecords() {
        // The list is rebuilt on every tap and holds a single record: the stored login phone,
        // labelled as this phone's number.
        List<TelephoneFlowRechargeBean> records = new ArrayList<>();
        TelephoneFlowRechargeBean own = new TelephoneFlowRechargeBean();
        own.setNumber(SharedPreferenceUtils.getInstance(this).getString("login_phone"));
        own.setName("本机号码");
        records.add(own);
        RecyclerView list = new RecyclerView(this);
        list.setBackgroundColor(getResources().getColor(R.color.bg_white));
        list.setLayoutManager(new LinearLayoutManager(this));
        // The popup is created focusable. It is final because the item listener below dismisses
        // it.
        final PopupWindow popup = new PopupWindow(list, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TelephoneRechargeRecordAdapter adapter = new TelephoneRechargeRecordAdapter(this, records);
        adapter.setListener(new TelephoneRechargeRecordAdapter.onListener() {
            @Override
            public void onItemClick(TelephoneFlowRechargeBean bean, int position) {
                // Choosing a record copies its number into the field and closes the popup.
                mEtTelephoneNumber.setText(bean.getNumber());
                popup.dismiss();
            }
        });
        list.setAdapter(adapter);
        popup.showAsDropDown(mEtTelephoneNumber);
    }

    @Override
    public void faceValueSuccess(FaceValueBean faceValueBean) {
        hideLoading();
        // If the grid view is already gone, only the loading dialog is hidden and the reply is
        // otherwise dropped.
        if (mRecyclerView == null) {
            return;
        }
        mFaceValues.clear();
        mFaceValues.addAll(faceValueBean.getList());
        // A new adapter is made for every reply, in mode 1 for data and mode 0 for credit.
        RechargeMonkeyAdapter adapter = new RechargeMonkeyAdapter(this, mFaceValues, mType == TYPE_FLOW ? 1 : 0);
        adapter.setListener(new RechargeMonkeyAdapter.onClickListener() {
            @Override
            public void onClick(FaceValueBean.ListBean info, int position) {
                choose(info);
            }
        });
        mRecyclerView.setAdapter(adapter);
        // The first face value is selected right away, so the price line and mChoice are filled
        // without a tap. For example, a reply listing three values selects the first and shows its
        // amount.
        if (!mFaceValues.isEmpty()) {
            choose(mFaceValues.get(0));
        }
    }

    private void choose(FaceValueBean.ListBean info) {
        mChoice = info;
        // The raw value is stored in mChoice. The text shown is the value after
        // StringUtils.getDecimalsMonkey formats it.
        mTvMonkey.setText(StringUtils.getDecimalsMonkey(info.getValue()));
    }

    @Override
    public void faceValueFail(String msg) {
        fail(msg);
    }

    @Override
    public void payFeeSuccess(PayFeeOrderBean bean) {
        hideLoading();
        // The number is read again from the field when the reply arrives.
        String number = mEtTelephoneNumber.getText().toString().trim();
        // A data order also carries the plan title and the formatted amount. A credit order
        // carries only the phone number. Both carry the raw value as the order amount.
        if (mType == TYPE_FLOW) {
            bean.setFlowAccount(number);
            bean.setFlowRecharge(mChoice.getTitle());
            bean.setFlowPayMonkey(StringUtils.getDecimalsMonkey(mChoice.getValue()));
        } else {
            bean.setTelephoneNumber(number);
        }
        bean.setMonkey(mChoice.getValue());
        // The checkout receives mType, so it sees either 4 or 13.
        PayRechargeActivity.start(this, mType, bean);
    }

    @Override
    public void payFeeFail(String msg) {
        fail(msg);
    }

    /**
     * Required by the contract. Neither person-info callback does anything on this screen.
     */
    @Override
    public void personInfoSuccess(PersonInfoBean personInfoBean) {
    }

    @Override
    public void personInfoFail(String msg) {
    }

    /**
     * Hides the loading dialog. A login-error message ends the session, and any other message is
     * shown as a toast.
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
