/*
 * Looks up each view of the pay-fee order detail screen by resource id and stores it in the
 * matching field of the activity, then clears those fields again on unbind. The constructor does
 * every lookup at once, and the activity's fields can be used only after it returns. unbind
 * reverses the binding and may run once per binding. The one-argument constructor searches from
 * the activity window's decor view, while the two-argument one accepts any root view that contains
 * the layout.
 */
package com.android.yunchud.paymentbox.module.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

public class PayFeeOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the activity; null means the binding was already cleared, which is
   * how a second unbind call is detected.
   */
  private PayFeeOrderDetailActivity target;

  @UiThread
  public PayFeeOrderDetailActivity_ViewBinding(PayFeeOrderDetailActivity target) {
    // Passes the window's decor view as the root, so the activity's layout must already be set, or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayFeeOrderDetailActivity_ViewBinding(PayFeeOrderDetailActivity target, View source) {
    this.target = target;

    // Each lookup uses findRequiredViewAsType, which throws if the id is not found under source or
    // the view is not of the given class; the quoted field text only goes into that error message.
    // Lookups run in order, so a failure leaves the earlier fields set and the later ones
    // untouched.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvStatusDesc = Utils.findRequiredViewAsType(source, R.id.tv_status_desc, "field 'mTvStatusDesc'", TextView.class);
    target.mTvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'mTvOrderName'", TextView.class);
    target.mTvPayMonkey = Utils.findRequiredViewAsType(source, R.id.tv_pay_monkey, "field 'mTvPayMonkey'", TextView.class);
    target.mTvPayNumber = Utils.findRequiredViewAsType(source, R.id.tv_pay_number, "field 'mTvPayNumber'", TextView.class);
    // Row containers are bound as RelativeLayout, separately from the TextViews inside them; each
    // of these ids must resolve to a RelativeLayout or the type check throws.
    target.mRlAccountInfo = Utils.findRequiredViewAsType(source, R.id.rl_account_info, "field 'mRlAccountInfo'", RelativeLayout.class);
    target.mRlOperator = Utils.findRequiredViewAsType(source, R.id.rl_operator, "field 'mRlOperator'", RelativeLayout.class);
    target.mTvOperator = Utils.findRequiredViewAsType(source, R.id.tv_operator, "field 'mTvOperator'", TextView.class);
    target.mRlRechargeFlow = Utils.findRequiredViewAsType(source, R.id.rl_recharge_flow, "field 'mRlRechargeFlow'", RelativeLayout.class);
    target.mTvRechargeFlow = Utils.findRequiredViewAsType(source, R.id.tv_recharge_flow, "field 'mTvRechargeFlow'", TextView.class);
    target.mRlCommodityName = Utils.findRequiredViewAsType(source, R.id.rl_commodity_name, "field 'mRlCommodityName'", RelativeLayout.class);
    target.mTvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'mTvCommodityName'", TextView.class);
    target.mRlTrafficFine = Utils.findRequiredViewAsType(source, R.id.rl_traffic_fine, "field 'mRlTrafficFine'", RelativeLayout.class);
    target.mTvTrafficCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_traffic_car_number, "field 'mTvTrafficCarNumber'", TextView.class);
    target.mTvTrafficEngineNumber = Utils.findRequiredViewAsType(source, R.id.tv_traffic_engine_number, "field 'mTvTrafficEngineNumber'", TextView.class);
    target.mTvTrafficCarType = Utils.findRequiredViewAsType(source, R.id.tv_traffic_car_type, "field 'mTvTrafficCarType'", TextView.class);
    target.mTvTrafficPunishNumber = Utils.findRequiredViewAsType(source, R.id.tv_traffic_punish_number, "field 'mTvTrafficPunishNumber'", TextView.class);
    target.mTvTrafficOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_traffic_owner_name, "field 'mTvTrafficOwnerName'", TextView.class);
    target.mTvTrafficOwnerPhone = Utils.findRequiredViewAsType(source, R.id.tv_traffic_owner_phone, "field 'mTvTrafficOwnerPhone'", TextView.class);
    target.mTvTrafficTime = Utils.findRequiredViewAsType(source, R.id.tv_traffic_time, "field 'mTvTrafficTime'", TextView.class);
    target.mTvTrafficMonkey = Utils.findRequiredViewAsType(source, R.id.tv_traffic_fine_monkey, "field 'mTvTrafficMonkey'", TextView.class);
    target.mTvTrafficCommissionMonkey = Utils.findRequiredViewAsType(source, R.id.tv_traffic_commission_monkey, "field 'mTvTrafficCommissionMonkey'", TextView.class);
    target.mTvTrafficPunishMonkey = Utils.findRequiredViewAsType(source, R.id.tv_traffic_punish_monkey, "field 'mTvTrafficPunishMonkey'", TextView.class);
    target.mTvRealMonkey = Utils.findRequiredViewAsType(source, R.id.tv_real_monkey, "field 'mTvRealMonkey'", TextView.class);
    target.mTvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'mTvPayTime'", TextView.class);
    target.mTvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'mTvPayWay'", TextView.class);
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'mTvOrderNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayFeeOrderDetailActivity target = this.target;
    // A second call finds target null and throws rather than returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared; the local copy keeps the activity
    // reachable for the assignments below.
    this.target = null;

    // Nulling every bound field drops the activity's references to its views; after this the
    // activity must not use these fields unless it binds again.
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mTvStatusDesc = null;
    target.mTvOrderName = null;
    target.mTvPayMonkey = null;
    target.mTvPayNumber = null;
    target.mRlAccountInfo = null;
    target.mRlOperator = null;
    target.mTvOperator = null;
    target.mRlRechargeFlow = null;
    target.mTvRechargeFlow = null;
    target.mRlCommodityName = null;
    target.mTvCommodityName = null;
    target.mRlTrafficFine = null;
    target.mTvTrafficCarNumber = null;
    target.mTvTrafficEngineNumber = null;
    target.mTvTrafficCarType = null;
    target.mTvTrafficPunishNumber = null;
    target.mTvTrafficOwnerName = null;
    target.mTvTrafficOwnerPhone = null;
    target.mTvTrafficTime = null;
    target.mTvTrafficMonkey = null;
    target.mTvTrafficCommissionMonkey = null;
    target.mTvTrafficPunishMonkey = null;
    target.mTvRealMonkey = null;
    target.mTvPayTime = null;
    target.mTvPayWay = null;
    target.mTvOrderNo = null;
  }
}
