/*
 * Looks up every view that PayRechargeActivity needs from its layout, stores each one into the
 * activity's matching field, and clears those fields again on unbind. The one-argument constructor
 * passes the window's decor view to the two-argument one as the search root, so construction has
 * to come after the activity's content view is set. The object holds the activity reference
 * between binding and unbind. After unbind drops that reference, any second unbind call is
 * rejected.
 */
package com.android.yunchud.paymentbox.module.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

/**
 * Implements ButterKnife's Unbinder, so a caller that keeps this instance can release every
 * binding through unbind().
 */
public class PayRechargeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. It is non-null from construction until unbind, and its null
   * value is what marks the bindings as already cleared.
   */
  private PayRechargeActivity target;

  @UiThread
  public PayRechargeActivity_ViewBinding(PayRechargeActivity target) {
    // getWindow().getDecorView() is the root of the whole window, so lookups search the activity's
    // entire view tree, toolbar included.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayRechargeActivity_ViewBinding(PayRechargeActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call finds the view by id under source and casts it to the given
    // class. If the id is absent or the view has another type, it throws, and the quoted string
    // names the field in the error. Removing or retyping an id in the layout therefore breaks this
    // screen at bind time rather than at first use.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTvToolbarTitle'", TextView.class);
    // From here on, views come in groups, each led by a LinearLayout container followed by the
    // text views inside it. The groups are gas card, telephone, electric/water/fuel gas,
    // see-and-hear VIP, flow, broadband and traffic fine. Every group is bound whether or not the
    // activity shows it, so each of these ids must exist in the layout.
    target.mLlGasCardRecharge = Utils.findRequiredViewAsType(source, R.id.ll_gas_card_recharge, "field 'mLlGasCardRecharge'", LinearLayout.class);
    target.mTvGasType = Utils.findRequiredViewAsType(source, R.id.tv_gas_type, "field 'mTvGasType'", TextView.class);
    target.mTvGasNumber = Utils.findRequiredViewAsType(source, R.id.tv_gas_number, "field 'mTvGasNumber'", TextView.class);
    target.mTvGasMonkey = Utils.findRequiredViewAsType(source, R.id.tv_gas_monkey, "field 'mTvGasMonkey'", TextView.class);
    target.mLlTelephoneRecharge = Utils.findRequiredViewAsType(source, R.id.ll_telephone_recharge, "field 'mLlTelephoneRecharge'", LinearLayout.class);
    target.mTvTelephoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_telephone_number, "field 'mTvTelephoneNumber'", TextView.class);
    target.mTVTelephoneManufacturer = Utils.findRequiredViewAsType(source, R.id.tv_telephone_manufacturer, "field 'mTVTelephoneManufacturer'", TextView.class);
    target.mTvTelephoneMonkey = Utils.findRequiredViewAsType(source, R.id.tv_telephone_monkey, "field 'mTvTelephoneMonkey'", TextView.class);
    target.mTvNeedPay = Utils.findRequiredViewAsType(source, R.id.tv_need_pay, "field 'mTvNeedPay'", TextView.class);
    target.mTvCanUser = Utils.findRequiredViewAsType(source, R.id.tv_can_user, "field 'mTvCanUser'", TextView.class);
    target.mLlPayWallet = Utils.findRequiredViewAsType(source, R.id.ll_pay_wallet, "field 'mLlPayWallet'", LinearLayout.class);
    target.mLlElectricWaterFuelGas = Utils.findRequiredViewAsType(source, R.id.ll_electric_water_fuel_gas, "field 'mLlElectricWaterFuelGas'", LinearLayout.class);
    target.mTvEWFName = Utils.findRequiredViewAsType(source, R.id.tv_e_w_f_name, "field 'mTvEWFName'", TextView.class);
    target.mTVEWFType = Utils.findRequiredViewAsType(source, R.id.tv_e_w_f_type, "field 'mTVEWFType'", TextView.class);
    target.mTvEWFNumber = Utils.findRequiredViewAsType(source, R.id.tv_e_w_f_number, "field 'mTvEWFNumber'", TextView.class);
    target.mTvEWFMonkey = Utils.findRequiredViewAsType(source, R.id.tv_e_w_f_monkey, "field 'mTvEWFMonkey'", TextView.class);
    target.mLlSeeAndHearVip = Utils.findRequiredViewAsType(source, R.id.ll_see_and_hear_vip, "field 'mLlSeeAndHearVip'", LinearLayout.class);
    target.mTvRechargeAccount = Utils.findRequiredViewAsType(source, R.id.tv_recharge_account, "field 'mTvRechargeAccount'", TextView.class);
    target.mTvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'mTvCommodityName'", TextView.class);
    target.mLlFlow = Utils.findRequiredViewAsType(source, R.id.ll_flow, "field 'mLlFlow'", LinearLayout.class);
    target.mTvFlowAccount = Utils.findRequiredViewAsType(source, R.id.tv_flow_account, "field 'mTvFlowAccount'", TextView.class);
    target.mTvFlowOperator = Utils.findRequiredViewAsType(source, R.id.tv_flow_operator, "field 'mTvFlowOperator'", TextView.class);
    target.mTvFlowRecharge = Utils.findRequiredViewAsType(source, R.id.tv_flow_recharge, "field 'mTvFlowRecharge'", TextView.class);
    target.mTvFLowPayMonkey = Utils.findRequiredViewAsType(source, R.id.tv_flow_pay_monkey, "field 'mTvFLowPayMonkey'", TextView.class);
    target.mLlBroadband = Utils.findRequiredViewAsType(source, R.id.ll_broadband, "field 'mLlBroadband'", LinearLayout.class);
    target.mTvBroadbandAccount = Utils.findRequiredViewAsType(source, R.id.tv_broadband_account, "field 'mTvBroadbandAccount'", TextView.class);
    target.mTvBroadbandOperator = Utils.findRequiredViewAsType(source, R.id.tv_broadband_operator, "field 'mTvBroadbandOperator'", TextView.class);
    target.mTvBroadbandMonkey = Utils.findRequiredViewAsType(source, R.id.tv_broadband_monkey, "field 'mTvBroadbandMonkey'", TextView.class);
    target.mLlTrafficFine = Utils.findRequiredViewAsType(source, R.id.ll_traffic_fine, "field 'mLlTrafficFine'", LinearLayout.class);
    target.mTvTrafficCarInfo = Utils.findRequiredViewAsType(source, R.id.tv_traffic_car_info, "field 'mTvTrafficCarInfo'", TextView.class);
    target.mTvTrafficEngineNumber = Utils.findRequiredViewAsType(source, R.id.tv_traffic_engine_number, "field 'mTvTrafficEngineNumber'", TextView.class);
    target.mTvTrafficCarType = Utils.findRequiredViewAsType(source, R.id.tv_traffic_car_type, "field 'mTvTrafficCarType'", TextView.class);
    target.mTvTrafficPunishNumber = Utils.findRequiredViewAsType(source, R.id.tv_traffic_punish_number, "field 'mTvTrafficPunishNumber'", TextView.class);
    target.mTvTrafficPunishMonkey = Utils.findRequiredViewAsType(source, R.id.tv_traffic_punish_monkey, "field 'mTvTrafficPunishMonkey'", TextView.class);
    target.mTvTrafficCommissionMonkey = Utils.findRequiredViewAsType(source, R.id.tv_traffic_commission_monkey, "field 'mTvTrafficCommissionMonkey'", TextView.class);
    // The payment-option checkboxes are bound here with no listeners attached. Any exclusive
    // choice among them has to be enforced by the activity's own code.
    target.mCbWallet = Utils.findRequiredViewAsType(source, R.id.cb_wallet, "field 'mCbWallet'", CheckBox.class);
    target.mCbWx = Utils.findRequiredViewAsType(source, R.id.cb_wx, "field 'mCbWx'", CheckBox.class);
    // Uses findRequiredView without a type argument because the field is a plain View. It still
    // throws if the id is missing.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mLlZhiFuBao = Utils.findRequiredViewAsType(source, R.id.ll_zhiFuBao, "field 'mLlZhiFuBao'", LinearLayout.class);
    target.mCbZhiFuBao = Utils.findRequiredViewAsType(source, R.id.cb_zhiFuBao, "field 'mCbZhiFuBao'", CheckBox.class);
    target.mTvBand = Utils.findRequiredViewAsType(source, R.id.tv_band, "field 'mTvBand'", TextView.class);
    target.mCbBank = Utils.findRequiredViewAsType(source, R.id.cb_bank, "field 'mCbBank'", CheckBox.class);
    // This class sets no click handling on the confirm or protect views. Their behaviour is wired
    // by the activity itself.
    target.mTvConfirmPay = Utils.findRequiredViewAsType(source, R.id.tv_confirm_pay, "field 'mTvConfirmPay'", TextView.class);
    target.mTvProtect = Utils.findRequiredViewAsType(source, R.id.tv_protect, "field 'mTvProtect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the field can be cleared before the activity's fields are nulled.
    // This makes the guard below fire on any later call.
    PayRechargeActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException rather than
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field in the order it was assigned, so the activity no longer references
    // the old view tree. Code touching these fields after unbind will see null.
    target.mToolbar = null;
    target.mTvToolbarTitle = null;
    target.mLlGasCardRecharge = null;
    target.mTvGasType = null;
    target.mTvGasNumber = null;
    target.mTvGasMonkey = null;
    target.mLlTelephoneRecharge = null;
    target.mTvTelephoneNumber = null;
    target.mTVTelephoneManufacturer = null;
    target.mTvTelephoneMonkey = null;
    target.mTvNeedPay = null;
    target.mTvCanUser = null;
    target.mLlPayWallet = null;
    target.mLlElectricWaterFuelGas = null;
    target.mTvEWFName = null;
    target.mTVEWFType = null;
    target.mTvEWFNumber = null;
    target.mTvEWFMonkey = null;
    target.mLlSeeAndHearVip = null;
    target.mTvRechargeAccount = null;
    target.mTvCommodityName = null;
    target.mLlFlow = null;
    target.mTvFlowAccount = null;
    target.mTvFlowOperator = null;
    target.mTvFlowRecharge = null;
    target.mTvFLowPayMonkey = null;
    target.mLlBroadband = null;
    target.mTvBroadbandAccount = null;
    target.mTvBroadbandOperator = null;
    target.mTvBroadbandMonkey = null;
    target.mLlTrafficFine = null;
    target.mTvTrafficCarInfo = null;
    target.mTvTrafficEngineNumber = null;
    target.mTvTrafficCarType = null;
    target.mTvTrafficPunishNumber = null;
    target.mTvTrafficPunishMonkey = null;
    target.mTvTrafficCommissionMonkey = null;
    target.mCbWallet = null;
    target.mCbWx = null;
    target.mViewLine = null;
    target.mLlZhiFuBao = null;
    target.mCbZhiFuBao = null;
    target.mTvBand = null;
    target.mCbBank = null;
    target.mTvConfirmPay = null;
    target.mTvProtect = null;
  }
}
