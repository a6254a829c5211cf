/*
 * Confirms an order for one cart item and creates it. start packs the good id, cart id, item id
 * and count into the Intent; initData reads them with the saved token and asks the presenter for
 * the order data, and shopCarOrderStartSuccess fills price, image and either a phone field (is_ka
 * "1") or the address block. The user can change the count locally, with totals recomputed from
 * mGoodPrice, and pick an address through AddressManagerActivity, which returns via
 * onActivityResult. Committing sends shopCreateOrder with either the phone or the address id;
 * success opens ShopPayCenterActivity and closes this screen, and a login-error message from
 * either request logs the user out.
 */
package com.android.yunchud.paymentbox.module.store;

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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.base.Constant;
import com.android.yunchud.paymentbox.module.person.AddressManagerActivity;
import com.android.yunchud.paymentbox.module.store.contract.ShopCarConfirmOrderContract;
import com.android.yunchud.paymentbox.module.store.presenter.ShopCarConfirmOrderPresenter;
import com.android.yunchud.paymentbox.network.bean.AddressListBean;
import com.android.yunchud.paymentbox.network.bean.ShopCarOrderStartBean;
import com.android.yunchud.paymentbox.network.bean.ShopOrderBean;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;
import com.android.yunchud.paymentbox.utils.StringUtils;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;
import com.squareup.picasso.Picasso;

public class ShopCarConfirmOrderActivity extends BaseActivity implements ShopCarConfirmOrderContract.View, View.OnClickListener {

    /**
     * Extra keys shared by start, which writes them, and initData, which reads them back.
     */
    private static final String KEY_GOOD_ID = "good_id";
    private static final String KEY_CART_ID = "cart_id";
    private static final String KEY_ITEM_ID = "item_id";
    private static final String KEY_GOOD_NUMBER = "good_number";

    /**
     * Callers must pass all four values; initData reads them back without defaults beyond null and
     * 0.
     */
    public static void start(Activity activity, String goodId, String cartId, String itemId, int number) {
        Intent intent = new Intent(activity, ShopCarConfirmOrderActivity.class);
        intent.putExtra(KEY_GOOD_ID, goodId);
        intent.putExtra(KEY_CART_ID, cartId);
        intent.putExtra(KEY_ITEM_ID, itemId);
        intent.putExtra(KEY_GOOD_NUMBER, number);
        activity.startActivity(intent);
    }

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.rl_exist_address)
    RelativeLayout mRlExistAddress;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_phone_number)
    TextView mTvPhoneNumber;
    @BindView(R.id.tv_desc_address)
    TextView mTvDescAddress;
    @BindView(R.id.ll_address_empty)
    LinearLayout mLlAddressEmpty;
    @BindView(R.id.rl_add_address)
    RelativeLayout mRlAddAddress;
    @BindView(R.id.iv_icon)
    ImageView mIvIcon;
    @BindView(R.id.iv_label)
    ImageView mIvLabel;
    @BindView(R.id.tv_good_name)
    TextView mTvGoodName;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_subtract)
    TextView mTvSubtract;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.tv_add)
    TextView mTvAdd;
    @BindView(R.id.tv_good_rental)
    TextView mTvGoodRental;
    @BindView(R.id.tv_good_carriage)
    TextView mTvGoodCarriage;
    @BindView(R.id.tv_all_monkey)
    TextView mTvAllMonkey;
    @BindView(R.id.tv_commit_order)
    TextView mTvCommitOrder;
    @BindView(R.id.ll_phone)
    LinearLayout mLlPhone;
    @BindView(R.id.et_phone)
    EditText mEtPhone;

    /**
     * Request code for the address picker, matched again in onActivityResult.
     */
    private static final int REQUEST_CODE = 100;

    private ShopCarConfirmOrderPresenter mPresenter;
    private String mToken;
    private String mGoodId;
    private String mCartId;
    /**
     * Comes either from the server's default address or from a picked address; sent only when
     * is_ka is not "1".
     */
    private String mAddressId;
    private String mGoodItemId;
    private int mGoodNumber;
    /**
     * Unit price parsed from the server response; it stays 0.0 until shopCarOrderStartSuccess
     * runs, so plus/minus before then compute totals from 0.
     */
    private double mGoodPrice;
    /**
     * Null until the order data arrives; the "1".equals(mIsKa) checks treat null as not "1".
     */
    private String mIsKa;
    private String mMobile;

    @Override
    public int setContentLayout() {
        return R.layout.activity_shop_car_confirm_order;
    }

    @Override
    public void initToolBar() {
        mToolbarTitle.setText(getString(R.string.good_order_title));
        setToolBar(R.id.toolbar, new ToolBarOptions());
    }

    @Override
    public void initPresenter() {
        mPresenter = new ShopCarConfirmOrderPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The token saved under "login_token" is sent with both presenter requests.
        mToken = SharedPreferenceUtils.getInstance(mActivity).getString("login_token");

        // Without extras the ids stay null and the count 0, and the request below is still sent
        // with those values.
        if (getIntent() != null && getIntent().getExtras() != null) {
            mGoodId = getIntent().getExtras().getString(KEY_GOOD_ID);
            mCartId = getIntent().getExtras().getString(KEY_CART_ID);
            mGoodItemId = getIntent().getExtras().getString(KEY_ITEM_ID);
            mGoodNumber = getIntent().getExtras().getInt(KEY_GOOD_NUMBER);
        }

        // 加载中状态
        showLoading(getString(R.string.loading));

        // 调用下单页面接口
        mPresenter.shopCarOrderStart(mToken, mGoodId, mCartId, mGoodItemId, mGoodNumber);

        // 赋值购买数量
        mTvNumber.setText("" + mGoodNumber);

        // All three blocks stay hidden until the order data decides whether the phone field or an
        // address block is shown.
        mLlAddressEmpty.setVisibility(View.GONE);
        mLlPhone.setVisibility(View.GONE);
        mRlExistAddress.setVisibility(View.GONE);

        // 点击事件
        mRlAddAddress.setOnClickListener(this);
        mTvAdd.setOnClickListener(this);
        mTvSubtract.setOnClickListener(this);
        mTvCommitOrder.setOnClickListener(this);

        mTvNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Runs after every count change from plus or minus, e.g. going from 2 to 1
                // disables minus so the count cannot drop below 1.
                if (Integer.valueOf(mTvNumber.getText().toString()) <= 1) {
                    mTvSubtract.setEnabled(false);
                    mTvSubtract.setSelected(false);
                } else {
                    mTvSubtract.setEnabled(true);
                    mTvSubtract.setSelected(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_commit_order:
                // 判断是否有地址
                if (mRlExistAddress.getVisibility() == View.VISIBLE || "1".equals(mIsKa)) {

                    if ("1".equals(mIsKa)) {
                        // The phone is checked twice: first for emptiness, then with
                        // StringUtils.isPhoneNumber.
                        mMobile = mEtPhone.getText().toString();

                        if (TextUtils.isEmpty(mMobile)) {
                            showToast("请输入号码");
                            return;
                        }

                        if (!StringUtils.isPhoneNumber(mMobile)) {
                            showToast("请输入有效的号码");
                            return;
                        }
                    }

                    if (mPresenter != null) {
                        showLoading("提交中...");
                        if ("1".equals(mIsKa)) {
                            // The is_ka order sends an empty address id and the typed phone; the
                            // other path sends the address id and an empty phone. Both take the
                            // count from the shown text.
                            mPresenter.shopCreateOrder(mToken, mGoodId, mGoodItemId, Integer.valueOf(mTvNumber.getText().toString()), "", mCartId, mEtPhone.getText().toString());
                        } else {
                            mPresenter.shopCreateOrder(mToken, mGoodId, mGoodItemId, Integer.valueOf(mTvNumber.getText().toString()), mAddressId, mCartId, "");
                        }
                    }
                } else {
                    showToast("请选择地址");
                }
                break;
            case R.id.rl_add_address:
                AddressManagerActivity.start(this, REQUEST_CODE);
                break;
            case R.id.tv_add:
                // The new count is shown and both totals are recomputed with StringUtils.getMoney
                // from the unit price, so goods total and overall total stay equal.
                int number_a = Integer.valueOf(mTvNumber.getText().toString()) + 1;
                mTvNumber.setText("" + number_a);

                mTvGoodRental.setText("¥" + StringUtils.getMoney(mGoodPrice, number_a));
                mTvAllMonkey.setText("¥" + StringUtils.getMoney(mGoodPrice, number_a));
                break;
            case R.id.tv_subtract:
                // Minus is disabled at a count of 1, so this path starts from at least 2.
                int number_d = Integer.valueOf(mTvNumber.getText().toString()) - 1;
                mTvNumber.setText("" + number_d);

                mTvGoodRental.setText("¥" + StringUtils.getMoney(mGoodPrice, number_d));
                mTvAllMonkey.setText("¥" + StringUtils.getMoney(mGoodPrice, number_d));
                break;
        }
    }

    /**
     * Only a RESULT_OK reply with extras is handled; a cancelled picker leaves the current address
     * unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            if (resultCode == RESULT_OK && data != null && data.getExtras() != null) {
                // A null "address_bean" returns the screen to the empty-address state and clears
                // the shown fields, though mAddressId keeps its earlier value.
                AddressListBean.ListBean bean = (AddressListBean.ListBean) data.getSerializableExtra("address_bean");
                if (bean != null) {
                    mAddressId = "" + bean.getAddress_id();
                    mLlAddressEmpty.setVisibility(View.GONE);
                    mRlExistAddress.setVisibility(View.VISIBLE);
                    mTvName.setText(bean.getConsignee());
                    mTvPhoneNumber.setText(StringUtils.hidePartNumber(bean.getMobile()));
                    mTvDescAddress.setText(bean.getProvince_s() + bean.getAddress());
                } else {
                    mLlAddressEmpty.setVisibility(View.VISIBLE);
                    mRlExistAddress.setVisibility(View.GONE);
                    mTvName.setText("");
                    mTvPhoneNumber.setText("");
                    mTvDescAddress.setText("");
                }
            }
        }
    }

    /**
     * Only the first entry of goods_list is shown, so the list must be non-empty.
     */
    @Override
    public void shopCarOrderStartSuccess(ShopCarOrderStartBean bean) {
        hideLoading();
        Picasso.with(mActivity)
                .load(bean.getGoods_list().get(0).getOriginal_img())
                .placeholder(R.drawable.ic_loading)
                .error(R.drawable.ic_error_icon)
                .into(mIvIcon);

        // Totals and the minus state use the server's goods_num, while the count text keeps the
        // value set in initData.
        mGoodPrice = Double.valueOf(bean.getGoods_list().get(0).getShop_price());
        int number = Integer.valueOf(bean.getGoods_list().get(0).getGoods_num());
        if (number <= 1) {
            mTvSubtract.setEnabled(false);
            mTvSubtract.setSelected(false);
        } else {
            mTvSubtract.setEnabled(true);
            mTvSubtract.setSelected(true);
        }

        mTvGoodName.setText(bean.getGoods_list().get(0).getGoods_name());
        mTvPrice.setText("¥" + StringUtils.moneyFormat(mGoodPrice));
        mTvGoodRental.setText("¥" + StringUtils.getMoney(mGoodPrice, number));
        mTvAllMonkey.setText("¥" + StringUtils.getMoney(mGoodPrice, number));
        // Shipping is always shown as a fixed free-shipping label and is not added to the totals.
        mTvGoodCarriage.setText("免邮");

        ShopCarOrderStartBean.AddressBean addressBean = bean.getAddress();

        mIsKa = bean.getIs_ka();

        // is_ka "1" swaps the address flow for the phone field and hides the add-address row, so
        // mAddressId stays unset.
        if (mIsKa.equals("1")) {
            mLlPhone.setVisibility(View.VISIBLE);
            mRlAddAddress.setVisibility(View.GONE);
        } else {
            if (addressBean == null) {
                mLlAddressEmpty.setVisibility(View.VISIBLE);
                mRlExistAddress.setVisibility(View.GONE);
            } else {
                mLlAddressEmpty.setVisibility(View.GONE);
                mRlExistAddress.setVisibility(View.VISIBLE);
                // The server's default address is shown like a picked one, with the phone partly
                // hidden by hidePartNumber.
                mAddressId = bean.getAddress().getAddress_id();
                mTvName.setText(bean.getAddress().getConsignee());
                mTvPhoneNumber.setText(StringUtils.hidePartNumber(bean.getAddress().getMobile()));
                mTvDescAddress.setText(bean.getAddress().getProvince_s() + bean.getAddress().getAddress());
            }
        }
    }

    @Override
    public void shopCarOrderStartFail(String msg) {
        hideLoading();
        // Constant.LOGIN_ERROR logs the user out; any other message is shown as a toast.
        if (msg.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(msg);
        }
    }

    @Override
    public void shopCreateOrderSuccess(ShopOrderBean bean) {
        hideLoading();
        // The order bean is handed to the pay screen and this screen finishes, so back does not
        // return to an already submitted order.
        ShopPayCenterActivity.start(this, bean, true);
        finish();
    }

    @Override
    public void shopCreateOrderFail(String msg) {
        hideLoading();
        if (msg.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(msg);
        }
    }

    @Override
    public void onDestroyActivity() {
        // Committing checks mPresenter for null, so a late click after destruction sends nothing.
        mPresenter = null;
    }
}
