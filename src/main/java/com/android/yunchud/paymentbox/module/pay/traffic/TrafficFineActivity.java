/*
 * Collects a car's and a fine's details, orders the fine payment through the presenter, and opens
 * PayRechargeActivity with the result. The car type is picked from a CarTypePopup, which stores
 * the type's number apart from the name shown. order checks the inputs before calling
 * trafficFineOrder. trafficFineOrderSuccess copies the returned order ids and the form's fields
 * into a PayFeeOrderBean for the checkout.
 */
package com.android.yunchud.paymentbox.module.pay.traffic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.base.Constant;
import com.android.yunchud.paymentbox.module.pay.PayRechargeActivity;
import com.android.yunchud.paymentbox.module.pay.contract.TrafficFineContract;
import com.android.yunchud.paymentbox.module.pay.presenter.TrafficFinePresenter;
import com.android.yunchud.paymentbox.network.bean.PayFeeOrderBean;
import com.android.yunchud.paymentbox.network.bean.TrafficFineBean;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;
import com.android.yunchud.paymentbox.utils.StringUtils;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;
import com.android.yunchud.paymentbox.view.CarTypePopup;

/**
 * Paying a traffic fine: the car, the fine's number, amount and time, and the owner; the order
 * (api/power/payTraffic) then goes to the checkout as type 20.
 */
public class TrafficFineActivity extends BaseActivity implements TrafficFineContract.View, View.OnClickListener {

    /** The checkout's type for a traffic fine. */
    private static final int TYPE_TRAFFIC_FINE = 20;

    private TrafficFinePresenter mPresenter;
    private EditText mEtCarNo;
    private EditText mEtEngineId;
    private EditText mEtFrameId;
    private EditText mEtFineNo;
    private EditText mEtFineFee;
    private EditText mEtFineTime;
    private EditText mEtOwnerName;
    private EditText mEtOwnerTel;
    private TextView mTvCarType;
    /**
     * Set only by the car type popup. It is null until a type is chosen, and order refuses to
     * proceed while it is empty.
     */
    private String mCarTypeNumber;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, TrafficFineActivity.class));
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_traffic_fine;
    }

    @Override
    public void initToolBar() {
        ((TextView) findViewById(R.id.toolbar_title)).setText(getString(R.string.pay_fee_order_traffic_fine));
        setToolBar(R.id.toolbar, new ToolBarOptions());
    }

    @Override
    public void initPresenter() {
        mPresenter = new TrafficFinePresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mEtCarNo = findViewById(R.id.et_car_no);
        mEtEngineId = findViewById(R.id.et_engine_id);
        mEtFrameId = findViewById(R.id.et_frame_id);
        mEtFineNo = findViewById(R.id.et_fine_no);
        mEtFineFee = findViewById(R.id.et_fine_fee);
        mEtFineTime = findViewById(R.id.et_fine_time);
        mEtOwnerName = findViewById(R.id.et_owner_name);
        mEtOwnerTel = findViewById(R.id.et_owner_tel);
        mTvCarType = findViewById(R.id.tv_car_type);
        mTvCarType.setOnClickListener(this);
        findViewById(R.id.tv_go_pay).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_car_type:
                // A new popup is built on each tap. It is final because its own listener dismisses
                // it.
                final CarTypePopup popup = new CarTypePopup(this);
                popup.setOnListener(new CarTypePopup.onListener() {
                    @Override
                    public void onClick(String carTypeName, String carTypeNumber) {
                        // The name is shown in the field, but the number is what gets sent with
                        // the order.
                        mTvCarType.setText(carTypeName);
                        mCarTypeNumber = carTypeNumber;
                        popup.dismiss();
                    }
                });
                popup.showPopupWindow();
                break;
            case R.id.tv_go_pay:
                order();
                break;
            default:
                break;
        }
    }

    private void order() {
        // The token is read at tap time, so a login completed after the screen opened is picked
        // up.
        String token = SharedPreferenceUtils.getInstance(this).getString("login_token");
        if (TextUtils.isEmpty(token)) {
            fastLogin();
        } else if (TextUtils.isEmpty(text(mEtCarNo))) {
            showToast("请输入车牌号");
        } else if (TextUtils.isEmpty(mCarTypeNumber)) {
            showToast("请选择车辆类型");
        } else if (TextUtils.isEmpty(text(mEtFineNo))) {
            showToast("请输入处罚决定书编号");
        } else if (TextUtils.isEmpty(text(mEtFineFee))) {
            showToast("请输入罚款金额");
        } else if (!StringUtils.isPhoneNumber(text(mEtOwnerTel))) {
            showToast("请输入有效的手机号码");
        } else {
            showLoading(getString(R.string.loading));
            // Each field is trimmed by text() as it is read. The last argument is an empty string.
            mPresenter.trafficFineOrder(token, text(mEtCarNo), text(mEtEngineId), text(mEtFineFee),
                    text(mEtFineNo), mCarTypeNumber, text(mEtFrameId), text(mEtFineTime),
                    text(mEtOwnerName), text(mEtOwnerTel), "");
        }
    }

    /**
     * Returns the field's text with leading and trailing whitespace removed.
     */
    private static String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    @Override
    public void trafficFineOrderSuccess(TrafficFineBean trafficFineBean) {
        hideLoading();
        // The checkout bean is built here from the order's id and number, while the other details
        // are read again from the form.
        PayFeeOrderBean bean = new PayFeeOrderBean();
        bean.setOrder_id(trafficFineBean.getOrder_id());
        bean.setOrder_no(trafficFineBean.getOrder_no());
        // The fine amount as typed fills both the order amount and the punishment amount shown at
        // checkout.
        bean.setMonkey(text(mEtFineFee));
        bean.setTrafficCarInfo(text(mEtCarNo));
        bean.setTrafficEngineNumber(text(mEtEngineId));
        // The car type name shown in the field goes here, not the number sent with the order.
        bean.setTrafficCarType(mTvCarType.getText().toString());
        bean.setTrafficPunishNumber(text(mEtFineNo));
        bean.setTrafficPunishMonkey(text(mEtFineFee));
        PayRechargeActivity.start(this, TYPE_TRAFFIC_FINE, bean);
    }

    @Override
    public void trafficFineOrderFail(String message) {
        hideLoading();
        // A login-error message ends the session, and any other message is shown as a toast.
        if (message.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(message);
        }
    }

    @Override
    public void onDestroyActivity() {
        mPresenter = null;
    }
}
