/*
 * Connects ElectricWaterFuelGasBillActivity's @BindView fields to the views in its layout and
 * later disconnects them. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches any given root. Each lookup goes through Utils.findRequiredViewAsType,
 * which throws when the id is missing or the view has the wrong class, naming the field in its
 * message. unbind nulls the target and all eleven fields, and it works only once.
 */
package com.android.yunchud.paymentbox.module.pay.life;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

public class ElectricWaterFuelGasBillActivity_ViewBinding implements Unbinder {
  /**
   * The target is held so unbind can clear its fields; once unbind runs it is null, which marks
   * the binding as spent.
   */
  private ElectricWaterFuelGasBillActivity target;

  @UiThread
  public ElectricWaterFuelGasBillActivity_ViewBinding(ElectricWaterFuelGasBillActivity target) {
    // The decor view spans the whole window, so views are found only once the content layout has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElectricWaterFuelGasBillActivity_ViewBinding(ElectricWaterFuelGasBillActivity target,
      View source) {
    this.target = target;

    // The ids must match activity_electric_water_fuel_bill, and each view must have the class
    // given here, or construction throws.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mTvPayCompany = Utils.findRequiredViewAsType(source, R.id.tv_pay_company, "field 'mTvPayCompany'", TextView.class);
    target.mTvFamilyNumber = Utils.findRequiredViewAsType(source, R.id.tv_family_number, "field 'mTvFamilyNumber'", TextView.class);
    target.mTvFamilyName = Utils.findRequiredViewAsType(source, R.id.tv_family_name, "field 'mTvFamilyName'", TextView.class);
    target.mLlAddressInfo = Utils.findRequiredViewAsType(source, R.id.ll_address_info, "field 'mLlAddressInfo'", LinearLayout.class);
    target.mTvAddressInfo = Utils.findRequiredViewAsType(source, R.id.tv_address_info, "field 'mTvAddressInfo'", TextView.class);
    target.mTvPayMonkey = Utils.findRequiredViewAsType(source, R.id.tv_pay_monkey, "field 'mTvPayMonkey'", TextView.class);
    target.mRlImmediateBuy = Utils.findRequiredViewAsType(source, R.id.rl_immediate_buy, "field 'mRlImmediateBuy'", RelativeLayout.class);
    target.mTvMonkey = Utils.findRequiredViewAsType(source, R.id.tv_monkey, "field 'mTvMonkey'", TextView.class);
    target.mTvGoPay = Utils.findRequiredViewAsType(source, R.id.tv_go_pay, "field 'mTvGoPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElectricWaterFuelGasBillActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets go of the views, so the activity stops holding the old view
    // hierarchy.
    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mTvPayCompany = null;
    target.mTvFamilyNumber = null;
    target.mTvFamilyName = null;
    target.mLlAddressInfo = null;
    target.mTvAddressInfo = null;
    target.mTvPayMonkey = null;
    target.mRlImmediateBuy = null;
    target.mTvMonkey = null;
    target.mTvGoPay = null;
  }
}
