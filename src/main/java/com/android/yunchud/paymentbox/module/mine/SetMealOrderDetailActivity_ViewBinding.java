/*
 * Connects the order-detail activity's view fields to the views in its layout and clears them
 * again. The one-argument constructor uses the activity window's decor view as the search root,
 * and the two-argument one looks up each id under that root and assigns it to the matching field.
 * unbind reverses this once, setting every bound field to null.
 */
package com.android.yunchud.paymentbox.module.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

public class SetMealOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; set to null by unbind, which marks the binding as cleared.
   */
  private SetMealOrderDetailActivity target;

  @UiThread
  public SetMealOrderDetailActivity_ViewBinding(SetMealOrderDetailActivity target) {
    // Uses the decor view so ids anywhere in the activity's window are found; the content layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetMealOrderDetailActivity_ViewBinding(SetMealOrderDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when an id is missing or its view has
    // another type, naming the field through the description string.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvStatusDesc = Utils.findRequiredViewAsType(source, R.id.tv_status_desc, "field 'mTvStatusDesc'", TextView.class);
    target.mTvLookPlan = Utils.findRequiredViewAsType(source, R.id.tv_look_plan, "field 'mTvLookPlan'", TextView.class);
    target.mTvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'mTvOrderName'", TextView.class);
    target.mLlMonth = Utils.findRequiredViewAsType(source, R.id.ll_month, "field 'mLlMonth'", LinearLayout.class);
    target.mTvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'mTvMonth'", TextView.class);
    target.mTvPayMonthDesc = Utils.findRequiredViewAsType(source, R.id.tv_pay_month_desc, "field 'mTvPayMonthDesc'", TextView.class);
    target.mTvMonthMonkey = Utils.findRequiredViewAsType(source, R.id.tv_month_monkey, "field 'mTvMonthMonkey'", TextView.class);
    target.mTvMonthCarbonMonkey = Utils.findRequiredViewAsType(source, R.id.tv_month_carbon_monkey, "field 'mTvMonthCarbonMonkey'", TextView.class);
    target.mTvAccountTime = Utils.findRequiredViewAsType(source, R.id.tv_account_time, "field 'mTvAccountTime'", TextView.class);
    target.mTvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'mTvPayTime'", TextView.class);
    target.mTvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'mTvPayWay'", TextView.class);
    target.mTvOrderAllMonkey = Utils.findRequiredViewAsType(source, R.id.tv_order_all_monkey, "field 'mTvOrderAllMonkey'", TextView.class);
    target.mTvOrderInfo = Utils.findRequiredViewAsType(source, R.id.tv_order_info, "field 'mTvOrderInfo'", TextView.class);
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'mTvOrderNo'", TextView.class);
    target.mTvRedPackage = Utils.findRequiredViewAsType(source, R.id.tv_red_package, "field 'mTvRedPackage'", TextView.class);
    target.mTvRealPay = Utils.findRequiredViewAsType(source, R.id.tv_real_pay, "field 'mTvRealPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetMealOrderDetailActivity target = this.target;
    // A second call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views once unbinding is done.
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mTvStatusDesc = null;
    target.mTvLookPlan = null;
    target.mTvOrderName = null;
    target.mLlMonth = null;
    target.mTvMonth = null;
    target.mTvPayMonthDesc = null;
    target.mTvMonthMonkey = null;
    target.mTvMonthCarbonMonkey = null;
    target.mTvAccountTime = null;
    target.mTvPayTime = null;
    target.mTvPayWay = null;
    target.mTvOrderAllMonkey = null;
    target.mTvOrderInfo = null;
    target.mTvOrderNo = null;
    target.mTvRedPackage = null;
    target.mTvRealPay = null;
  }
}
