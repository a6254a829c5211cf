/*
 * Collects a delivery address in a form and sends it to the presenter, either as a new address or
 * as a change to an existing one. The mode depends on whether an address bean came in the start
 * intent. initToolBar reads that bean into mBean, initData prefills the fields from it, and save
 * branches on it, so initData needs initToolBar to have run first. The presenter answers through
 * the contract callbacks. Each callback hides the loading dialog and then closes the screen, shows
 * the error, or signs the user out on the login-error message.
 */
package com.android.yunchud.paymentbox.module.person;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.base.Constant;
import com.android.yunchud.paymentbox.module.person.contract.EditAddAddressContract;
import com.android.yunchud.paymentbox.module.person.presenter.EditAddAddressPresenter;
import com.android.yunchud.paymentbox.network.bean.AddressListBean;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;
import com.android.yunchud.paymentbox.utils.StringUtils;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;

/**
 * Adding a delivery address, or editing the one passed in: receiver, phone, region, street
 * address and whether it is the default.
 */
public class EditAddAddressActivity extends BaseActivity implements EditAddAddressContract.View {

    /**
     * Extra key under which start puts the address; initToolBar reads it back with
     * getSerializableExtra and casts it to the bean type.
     */
    private static final String KEY_ADDRESS = "address_bean";

    private EditAddAddressPresenter mPresenter;
    /**
     * Address being edited, or null when adding. Null picks the add title, skips the prefill, and
     * sends save to addAddress instead of editAddress.
     */
    private AddressListBean.ListBean mBean;
    private EditText mEtName;
    private EditText mEtPhone;
    private EditText mEtRegion;
    private EditText mEtAddress;
    private CheckBox mCbDefault;

    /**
     * Passing a null bean opens the screen in add mode.
     */
    public static void start(Activity activity, AddressListBean.ListBean bean) {
        Intent intent = new Intent(activity, EditAddAddressActivity.class);
        intent.putExtra(KEY_ADDRESS, bean);
        activity.startActivity(intent);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_edit_add_address;
    }

    @Override
    public void initToolBar() {
        mBean = (AddressListBean.ListBean) getIntent().getSerializableExtra(KEY_ADDRESS);
        ((TextView) findViewById(R.id.toolbar_title)).setText(mBean == null ? "新增收货地址" : "编辑收货地址");
        setToolBar(R.id.toolbar, new ToolBarOptions());
    }

    @Override
    public void initPresenter() {
        mPresenter = new EditAddAddressPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mEtName = findViewById(R.id.et_name);
        mEtPhone = findViewById(R.id.et_phone);
        mEtRegion = findViewById(R.id.et_region);
        mEtAddress = findViewById(R.id.et_address);
        mCbDefault = findViewById(R.id.cb_default);
        if (mBean != null) {
            mEtName.setText(mBean.getConsignee());
            mEtPhone.setText(mBean.getMobile());
            mEtRegion.setText(mBean.getProvince_s());
            mEtAddress.setText(mBean.getAddress());
            // The default flag is an int where 1 means default; any other value leaves the box
            // unticked.
            mCbDefault.setChecked(mBean.getIs_default() == 1);
        }
        findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    /**
     * Checks the trimmed fields in a fixed order and stops at the first failure with a single
     * toast, so one tap reports at most one problem. The phone must pass
     * StringUtils.isPhoneNumber; the other three only need to be non-empty after trimming, so a
     * name of spaces counts as empty.
     */
    private void save() {
        String name = mEtName.getText().toString().trim();
        String phone = mEtPhone.getText().toString().trim();
        String region = mEtRegion.getText().toString().trim();
        String address = mEtAddress.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入收货人姓名");
        } else if (!StringUtils.isPhoneNumber(phone)) {
            showToast("请输入有效的手机号码");
        } else if (TextUtils.isEmpty(region)) {
            showToast("请输入所在地区");
        } else if (TextUtils.isEmpty(address)) {
            showToast("请输入详细地址");
        } else {
            // Token stored under login_token; it is sent as read, with no check here.
            String token = SharedPreferenceUtils.getInstance(this).getString("login_token");
            // Maps the checkbox back to the 1/0 form the bean uses.
            int isDefault = mCbDefault.isChecked() ? 1 : 0;
            // Loading is shown before either request; every success and fail callback hides it
            // again.
            showLoading(getString(R.string.loading));
            if (mBean == null) {
                mPresenter.addAddress(token, name, phone, region, address, isDefault);
            } else {
                // Edit mode also sends the existing address id, which identifies the address being
                // changed.
                mPresenter.editAddress(token, name, phone, region, address, isDefault, mBean.getAddress_id());
            }
        }
    }

    @Override
    public void addAddressSuccess() {
        hideLoading();
        showToast("保存成功");
        finish();
    }

    @Override
    public void addAddressFail(String message) {
        fail(message);
    }

    @Override
    public void editAddressSuccess() {
        // An edit success is handled exactly like an add success: hide loading, toast, close.
        addAddressSuccess();
    }

    @Override
    public void editAddressFail(String message) {
        fail(message);
    }

    /**
     * Shared failure path. The LOGIN_ERROR message signs the user out through exitLogin instead of
     * showing a toast. message must be non-null, since equals is called on it.
     */
    private void fail(String message) {
        hideLoading();
        if (message.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(message);
        }
    }

    @Override
    public void onDestroyActivity() {
        // Drops the presenter reference when the screen is destroyed.
        mPresenter = null;
    }
}
