/*
 * Drives the water, electricity and gas bill-payment entry screen: the user picks a city and a
 * paying unit, types a household account number and taps next to look the account up. The pay type
 * (1 water, 2 electric, 3 gas) is read from the launch intent and selects both the title and which
 * greenDAO table holds that type's saved accounts. Those rows prefill the form and, when the
 * number field is emptied, fill a dropdown popup of past accounts. The presenter's account query
 * reports back through queryAccountInfoSuccess or queryAccountInfoFail. Success replaces any saved
 * row with the same account number and opens the bill screen.
 */
package com.android.yunchud.paymentbox.module.pay.life;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.base.BoxApplication;
import com.android.yunchud.paymentbox.base.Constant;
import com.android.yunchud.paymentbox.event.CityEvent;
import com.android.yunchud.paymentbox.greendao.ElectricData;
import com.android.yunchud.paymentbox.greendao.FuelGasData;
import com.android.yunchud.paymentbox.greendao.WaterData;
import com.android.yunchud.paymentbox.module.home.CityActivity;
import com.android.yunchud.paymentbox.module.main.MainActivity;
import com.android.yunchud.paymentbox.module.pay.contract.PayElectricWaterFuelGasContract;
import com.android.yunchud.paymentbox.module.pay.presenter.PayElectricWaterFuelGasPresenter;
import com.android.yunchud.paymentbox.network.bean.ElectricWaterFuelRecordBean;
import com.android.yunchud.paymentbox.network.bean.QueryAccountInfoBean;
import com.android.yunchud.paymentbox.utils.AppManager;
import com.android.yunchud.paymentbox.utils.KeyboardUtil;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @module 生活缴费页面
 */

public class PayElectricWaterFuelGasActivity extends BaseActivity implements PayElectricWaterFuelGasContract.View, View.OnClickListener {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.tv_choice_city)
    TextView mTvChoiceCity;
    @BindView(R.id.tv_pay_company)
    TextView mTvPayCompany;
    @BindView(R.id.view_company)
    View mViewCompany;
    @BindView(R.id.iv_help)
    ImageView mIvHelp;
    @BindView(R.id.et_family)
    EditText mEtFamily;
    @BindView(R.id.iv_clear)
    ImageView mIvClear;
    /**
     * Anchor view under which the history popup drops down.
     */
    @BindView(R.id.view)
    View mViewLine;
    @BindView(R.id.tv_next)
    TextView mTvNext;
    @BindView(R.id.rl_pay_company)
    RelativeLayout mRlPayCompany;
    /**
     * 展示账户记录的相关信息
     */
    private PopupWindow mPopupWindow;
    private RecyclerView mPopRv;
    private TextView mPopTvClearRecord;
    private PayElectricWaterFuelGasRecordAdapter mPopAdapter;
    /**
     * The same list instance is handed to the popup adapter and refilled in place by judgePopType
     * before each refresh.
     */
    private List<ElectricWaterFuelRecordBean> mRecordBean = new ArrayList<>();
    private View mPopupView;

    private String mCityName;
    /**
     * 1 = water, 2 = electric, 3 = gas; any other value leaves the title unset and matches no
     * history table.
     */
    private int mPayType;
    private PayElectricWaterFuelGasPresenter mPresenter;
    private static final String KEY_PAY_TYPE = "pay_type";
    /**
     * Empty means not logged in; every guarded click then routes to fastLogin instead of acting.
     */
    private String mToken;

    /**
     * Id of the selected paying unit, set from a history row, a popup pick or a company-choice
     * result; it is sent with the account query and stored with the saved record.
     */
    private String mOrg_of_num;

    /**
     * Callers pass the pay type (1, 2 or 3), which initData reads back from the extras under
     * KEY_PAY_TYPE.
     */
    public static void start(Activity activity, int type) {
        Intent intent = new Intent(activity, PayElectricWaterFuelGasActivity.class);
        intent.putExtra(KEY_PAY_TYPE, type);
        activity.startActivity(intent);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_electric_water_fuel;
    }

    @Override
    public void initToolBar() {
        setToolBar(R.id.toolbar, new ToolBarOptions());
    }

    @Override
    public void initPresenter() {
        mPresenter = new PayElectricWaterFuelGasPresenter(this, this);
    }

    /**
     * Order matters here: mPayType must be set before showHistoryRecord, because that method picks
     * the history table by type.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

        if (getIntent() != null && getIntent().getExtras() != null) {
            mPayType = getIntent().getExtras().getInt(KEY_PAY_TYPE);
        }
        // A saved city is shown first, but showHistoryRecord may overwrite it with the city of a
        // stored account.
        mCityName = SharedPreferenceUtils.getInstance(this).getString("city_name");
        if (!TextUtils.isEmpty(mCityName)) {
            mTvChoiceCity.setText(mCityName);
        }
        // Called before the text listener is attached, so its prefilled account number does not
        // trigger judgePopType and does not pop the history list open on launch.
        showHistoryRecord();
        //根据缴费类型设置标题
        if (mPayType == 1) {
            mToolbarTitle.setText(getString(R.string.pay_water));
        } else if (mPayType == 2) {
            mToolbarTitle.setText(getString(R.string.pay_electric_charge));
        } else if (mPayType == 3) {
            mToolbarTitle.setText(getString(R.string.pay_fuel_gas));
        }
        mTvChoiceCity.setOnClickListener(this);
        mTvPayCompany.setOnClickListener(this);
        mIvClear.setOnClickListener(this);
        mIvHelp.setOnClickListener(this);
        mTvNext.setOnClickListener(this);

        //根据输入内容调整输入框的对齐方式和文字方向
        if (Build.VERSION.SDK_INT >= 17) {
            mEtFamily.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            mEtFamily.setTextDirection(View.TEXT_DIRECTION_RTL);
        }
        mEtFamily.addTextChangedListener(new MyTextWater() {
            @Override
            public void afterTextChanged(Editable s) {
                if (Build.VERSION.SDK_INT >= 17) {
                    if (TextUtils.isEmpty(s.toString())) {
                        mEtFamily.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                        mEtFamily.setTextDirection(View.TEXT_DIRECTION_RTL);

                        return;
                    }
                    mEtFamily.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                    mEtFamily.setTextDirection(View.TEXT_DIRECTION_LTR);
                }
            }

            // Fires on every edit; the popup logic only reacts when the trimmed text is empty,
            // e.g. after the clear icon or deleting the last digit.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                judgePopType(s.toString().trim());
            }
        });
        // Also refreshed in onStart, so a login finished on another screen is picked up on return.
        mToken = SharedPreferenceUtils.getInstance(this).getString("login_token");
    }

    /**
     * 展示缴费号码的历史记录信息
     */
    private void showHistoryRecord() {
        // Only the popup content is built here; the PopupWindow itself is created lazily in
        // judgePopType once there is at least one record to show.
        mPopupView = LayoutInflater.from(mActivity).inflate(R.layout.popup_recharge_record, null);
        mPopRv = mPopupView.findViewById(R.id.rv);
        mPopTvClearRecord = mPopupView.findViewById(R.id.tv_clear_record);
        mPopAdapter = new PayElectricWaterFuelGasRecordAdapter(this, mRecordBean);
        mPopRv.setLayoutManager(new LinearLayoutManager(this));
        mPopRv.setAdapter(mPopAdapter);
        // Picking a history row fills all three inputs and the unit id at once, so the chosen
        // account can be queried directly without choosing the company again.
        mPopAdapter.setListener(new PayElectricWaterFuelGasRecordAdapter.onListener() {
            @Override
            public void onClickView(String city, String orgOfNum, String company, String phoneNumber) {
                mEtFamily.setText(phoneNumber);
                mTvChoiceCity.setText(city);
                mTvPayCompany.setText(company);
                mOrg_of_num = orgOfNum;
                mEtFamily.setSelection(mEtFamily.length());
                KeyboardUtil.hideSoftInput(mActivity);
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        });


        //首次显示有一个最新的历史记录的数据信息
        List<WaterData> waterData = BoxApplication.getDaoSession().loadAll(WaterData.class);
        List<ElectricData> electricData = BoxApplication.getDaoSession().loadAll(ElectricData.class);
        List<FuelGasData> fuelGasData = BoxApplication.getDaoSession().loadAll(FuelGasData.class);
        // Only the row at index 0 of the current type's table is used to prefill; an empty table
        // leaves the placeholder texts and mOrg_of_num unset.
        if (mPayType == 1 && waterData.size() > 0) {
            mOrg_of_num = waterData.get(0).getUnitId();
            mEtFamily.setText(waterData.get(0).getNumber());
            mTvChoiceCity.setText(waterData.get(0).getCity());
            mTvPayCompany.setText(waterData.get(0).getName());
            mEtFamily.setSelection(mEtFamily.length());
        } else if (mPayType == 2 && electricData.size() > 0) {
            mOrg_of_num = electricData.get(0).getUnitId();
            mEtFamily.setText(electricData.get(0).getNumber());
            mTvChoiceCity.setText(electricData.get(0).getCity());
            mTvPayCompany.setText(electricData.get(0).getName());
        } else if (mPayType == 3 && fuelGasData.size() > 0) {
            mOrg_of_num = fuelGasData.get(0).getUnitId();
            mEtFamily.setText(fuelGasData.get(0).getNumber());
            mTvChoiceCity.setText(fuelGasData.get(0).getCity());
            mTvPayCompany.setText(fuelGasData.get(0).getName());

        }

        //清空缴费记录
        mPopTvClearRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the current type's table is emptied; any type other than 1 or 2 falls
                // through to the gas table.
                if (mPayType == 1) {
                    BoxApplication.getDaoSession().deleteAll(WaterData.class);
                } else if (mPayType == 2) {
                    BoxApplication.getDaoSession().deleteAll(ElectricData.class);
                } else {
                    BoxApplication.getDaoSession().deleteAll(FuelGasData.class);
                }
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }

            }
        });
    }

    /**
     * Re-reads the token each time the screen becomes visible, e.g. after returning from the login
     * flow.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mToken = SharedPreferenceUtils.getInstance(this).getString("login_token");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_clear:
                if (!TextUtils.isEmpty(mEtFamily.getText().toString().trim())) {
                    mEtFamily.setText("");
                }
                break;
            case R.id.tv_next:
                // Without a token the lookup is skipped and the user is sent to log in.
                if (TextUtils.isEmpty(mToken)) {
                    fastLogin();
                    return;
                }
                //点击下一步的时候，检查各种不能为空的地方。如果为空，就提示，否则查询账户信息
                String city = mTvChoiceCity.getText().toString().trim();
                String family = mEtFamily.getText().toString().trim();
                String company = mTvPayCompany.getText().toString().trim();
                // The city and company views show their prompt strings until something is chosen,
                // so equality with the prompt means "not selected". The checks run in order city,
                // company, number, and only the first failure is toasted.
                if (TextUtils.equals(city, getString(R.string.pay_choice_city))) {
                    showToast(getString(R.string.pay_choice_city));
                    return;
                } else if (TextUtils.equals(company, getString(R.string.pay_choice_company))) {
                    showToast(getString(R.string.pay_choice_company));
                    return;
                } else if (TextUtils.isEmpty(family)) {
                    showToast(getString(R.string.pay_hint_family));
                    return;
                }
                // The loading dialog is closed by whichever of queryAccountInfoSuccess or
                // queryAccountInfoFail the presenter calls back. After onDestroyActivity nulls the
                // presenter, no query is sent.
                if (mPresenter != null) {
                    showLoading(getString(R.string.loading));
                    mPresenter.queryAccountInfo(mToken, family, mOrg_of_num, city, mPayType);
                }
                break;

            case R.id.tv_pay_company:
                if (TextUtils.isEmpty(mToken)) {
                    // Unlike the other guarded clicks, this path also finishes MainActivity before
                    // starting the login flow.
                    AppManager.getInstance().finishActivity(MainActivity.class);
                    fastLogin();
                    return;
                }
                // The company list depends on the city, so an empty city or one still showing its
                // prompt blocks opening the company chooser.
                String town = mTvChoiceCity.getText().toString().trim();

                //先判断当前城市是否为空（未选时显示的是提示语）
                if (TextUtils.isEmpty(town) || TextUtils.equals(town, getString(R.string.pay_choice_city))) {
                    showToast(getString(R.string.pay_choice_city));
                    return;
                }
                //根据城市和当前的缴费类型，跳到相应一级界面，选择缴费公司
                PayCompanyActivity.start(this, mPayType, town);
                break;
            case R.id.tv_choice_city:
                if (TextUtils.isEmpty(mToken)) {
                    fastLogin();
                    return;
                }
                //跳转选城市等界面
                CityActivity.start(this);
                break;
            case R.id.iv_help:
                //家庭号码说明解释页面
                FamilyNumberActivity.start(this, mPayType);
                break;
        }
    }

    /**
     * 判断要不要显示历史记录pop页面
     */
    @Override
    public void judgePopType(String s) {
        // All three tables are loaded on every text change, although only the current type's list
        // is used.
        List<ElectricData> electricData = BoxApplication.getDaoSession().loadAll(ElectricData.class);
        List<WaterData> waterData = BoxApplication.getDaoSession().loadAll(WaterData.class);
        List<FuelGasData> fuelGasData = BoxApplication.getDaoSession().loadAll(FuelGasData.class);

        // Non-empty input leaves the popup and list untouched. Empty input rebuilds mRecordBean
        // from the current type's table and shows the popup if one exists.
        if (TextUtils.isEmpty(s)) {
            mRecordBean.clear();
            //此时显示历史的数据信息
            if (mPayType == 1 && waterData.size() > 0) {
                for (int i = 0; i < waterData.size(); i++) {
                    ElectricWaterFuelRecordBean recordBean = new ElectricWaterFuelRecordBean();
                    recordBean.setNumber(waterData.get(i).getNumber());
                    recordBean.setName(waterData.get(i).getName());
                    recordBean.setCity(waterData.get(i).getCity());
                    recordBean.setUnitId(waterData.get(i).getUnitId());
                    mRecordBean.add(recordBean);
                    // Popup height is one sixth of the display height, e.g. 1920 px tall gives 320
                    // px. The window is built once and reused on later calls.
                    if (mPopupWindow == null) {
                        mPopupWindow = new PopupWindow(mPopupView, ViewGroup.LayoutParams.MATCH_PARENT, getWindowManager().getDefaultDisplay().getHeight() / 6);
                    }
                }
            } else if (mPayType == 2 && electricData.size() > 0) {
                for (int i = 0; i < electricData.size(); i++) {
                    ElectricWaterFuelRecordBean recordBean = new ElectricWaterFuelRecordBean();
                    recordBean.setNumber(electricData.get(i).getNumber());
                    recordBean.setName(electricData.get(i).getName());
                    recordBean.setCity(electricData.get(i).getCity());
                    recordBean.setUnitId(electricData.get(i).getUnitId());
                    mRecordBean.add(recordBean);
                    if (mPopupWindow == null) {
                        mPopupWindow = new PopupWindow(mPopupView, ViewGroup.LayoutParams.MATCH_PARENT, getWindowManager().getDefaultDisplay().getHeight() / 6);
                    }
                }

            } else if (mPayType == 3 && fuelGasData.size() > 0) {
                for (int i = 0; i < fuelGasData.size(); i++) {
                    ElectricWaterFuelRecordBean recordBean = new ElectricWaterFuelRecordBean();
                    recordBean.setNumber(fuelGasData.get(i).getNumber());
                    recordBean.setName(fuelGasData.get(i).getName());
                    recordBean.setCity(fuelGasData.get(i).getCity());
                    recordBean.setUnitId(fuelGasData.get(i).getUnitId());
                    mRecordBean.add(recordBean);
                    if (mPopupWindow == null) {
                        mPopupWindow = new PopupWindow(mPopupView, ViewGroup.LayoutParams.MATCH_PARENT, getWindowManager().getDefaultDisplay().getHeight() / 6);
                    }
                }

            }
            // If no record has ever existed for this type, mPopupWindow stays null and nothing is
            // shown.
            if (mPopupWindow != null) {
                mPopupWindow.setOutsideTouchable(true);
                mPopupWindow.showAsDropDown(mViewLine, 0, 0);
            }
            // Refresh happens even when the list was cleared to empty, so stale rows from an
            // earlier type or state are not shown.
            if (mPopAdapter != null) {
                mPopAdapter.refresh(mRecordBean);
            }
        }
    }

    @Override
    public void queryAccountInfoSuccess(QueryAccountInfoBean bean) {
        // The success path writes the account to the current type's table before navigating, so
        // the next visit prefills it.
        hideLoading();
        //成功后，将信息记录到数据库中，然后跳转账单界面
        if (mPayType == 2) {
            List<ElectricData> electricData = BoxApplication.getDaoSession().loadAll(ElectricData.class);

            // Deleting every row whose number matches the returned account before inserting keeps
            // one entry per account number. The new row takes the account name from the response,
            // the current mOrg_of_num and the city text as shown.
            for (int i = 0; i < electricData.size(); i++) {
                if (electricData.get(i).getNumber().equals(bean.getAccount())) {
                    //一样的号码之前保存过，所以需要删除
                    BoxApplication.getDaoSession().delete(electricData.get(i));
                }
            }
            ElectricData electric = new ElectricData();
            electric.setNumber(bean.getAccount());
            electric.setName(bean.getAccountName());
            electric.setUnitId(mOrg_of_num);
            electric.setCity(mTvChoiceCity.getText().toString());
            BoxApplication.getDaoSession().insert(electric);

        } else if (mPayType == 1) {
            List<WaterData> waterData = BoxApplication.getDaoSession().loadAll(WaterData.class);
            for (int i = 0; i < waterData.size(); i++) {
                if (waterData.get(i).getNumber().equals(bean.getAccount())) {
                    //一样的号码之前保存过，所以需要删除
                    BoxApplication.getDaoSession().delete(waterData.get(i));
                }
            }
            WaterData water = new WaterData();
            water.setNumber(bean.getAccount());
            water.setName(bean.getAccountName());
            water.setUnitId(mOrg_of_num);
            water.setCity(mTvChoiceCity.getText().toString());
            BoxApplication.getDaoSession().insert(water);

        } else if (mPayType == 3) {
            List<FuelGasData> fuelGasData = BoxApplication.getDaoSession().loadAll(FuelGasData.class);
            for (int i = 0; i < fuelGasData.size(); i++) {
                if (fuelGasData.get(i).getNumber().equals(bean.getAccount())) {
                    //一样的号码之前保存过，所以需要删除
                    BoxApplication.getDaoSession().delete(fuelGasData.get(i));
                }
            }
            FuelGasData fuelGas = new FuelGasData();
            fuelGas.setNumber(bean.getAccount());
            fuelGas.setName(bean.getAccountName());
            fuelGas.setUnitId(mOrg_of_num);
            fuelGas.setCity(mTvChoiceCity.getText().toString());
            BoxApplication.getDaoSession().insert(fuelGas);

        }
        // Navigation happens for every pay type, even one that matched no table above.
        ElectricWaterFuelGasBillActivity.start(this, bean, mPayType);
    }

    @Override
    public void queryAccountInfoFail(String error) {
        hideLoading();
        // The login-error constant logs the user out; any other message is shown as a toast.
        if (error.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(error);
        }
    }

    /**
     * 选择城市完毕后，通过eventBus更新城市并重置缴费公司
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cityName(CityEvent event) {
        // The null check skips the update when views are not bound. A new city is persisted for
        // the next launch, and the company text reverts to its prompt so the "next" validation
        // forces choosing a company for the new city.
        if (mTvChoiceCity != null) {
            SharedPreferenceUtils.getInstance(mActivity).put("city_name", event.getCity());
            mTvChoiceCity.setText(event.getCity());
            mTvPayCompany.setText(getString(R.string.pay_choice_company));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //跳转出去，选完后的回调
        if (requestCode == 1) {

            // Results for request code 1 carry the chosen company's display name under "name" and
            // its unit id under "org_of_num". A cancelled result or missing extras leaves both as
            // they were.
            if (resultCode == RESULT_OK) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    String chooseCompany = bundle.getString("name");
                    mOrg_of_num = bundle.getString("org_of_num");
                    mTvPayCompany.setText(chooseCompany);
                }
            }
        }
    }

    /**
     * No-op TextWatcher so the anonymous subclass in initData can override only the callbacks it
     * needs.
     */
    class MyTextWater implements TextWatcher {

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

    @Override
    public void onDestroyActivity() {
        // Dropping the presenter makes the null check in onClick skip further account queries.
        mPresenter = null;
    }
}
