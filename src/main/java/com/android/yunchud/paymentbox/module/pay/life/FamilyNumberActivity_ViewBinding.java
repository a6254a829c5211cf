/*
 * Fills and clears FamilyNumberActivity's five bound views. The constructors look each id up under
 * a root view, which defaults to the window's decor view, and throw when one is missing or of the
 * wrong class. unbind nulls every field and may be called only once.
 */
package com.android.yunchud.paymentbox.module.pay.life;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

public class FamilyNumberActivity_ViewBinding implements Unbinder {
  /**
   * This becomes null after unbind, which is how a repeated unbind is detected.
   */
  private FamilyNumberActivity target;

  @UiThread
  public FamilyNumberActivity_ViewBinding(FamilyNumberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyNumberActivity_ViewBinding(FamilyNumberActivity target, View source) {
    this.target = target;

    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // These three blocks are the ones initData toggles, so each id must exist in
    // activity_family_number.
    target.mRlElectric = Utils.findRequiredViewAsType(source, R.id.rl_electric, "field 'mRlElectric'", RelativeLayout.class);
    target.mRlWater = Utils.findRequiredViewAsType(source, R.id.rl_water, "field 'mRlWater'", RelativeLayout.class);
    target.mRlFuelGas = Utils.findRequiredViewAsType(source, R.id.rl_fuel_gas, "field 'mRlFuelGas'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyNumberActivity target = this.target;
    // A second call fails fast instead of clearing a target that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mRlElectric = null;
    target.mRlWater = null;
    target.mRlFuelGas = null;
  }
}
