/*
 * Wires PlaneTicketPricePopup's four annotated TextViews to views in its content by id, and nulls
 * them on unbind. A missing or wrongly typed view throws at bind time.
 */
package com.android.yunchud.paymentbox.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

public class PlaneTicketPricePopup_ViewBinding implements Unbinder {
  private PlaneTicketPricePopup target;

  @UiThread
  public PlaneTicketPricePopup_ViewBinding(PlaneTicketPricePopup target, View source) {
    this.target = target;

    target.mTvPriceName = Utils.findRequiredViewAsType(source, R.id.tv_price_name, "field 'mTvPriceName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvPriceElse = Utils.findRequiredViewAsType(source, R.id.tv_price_else, "field 'mTvPriceElse'", TextView.class);
    target.mTvPriceFuel = Utils.findRequiredViewAsType(source, R.id.tv_price_fuel, "field 'mTvPriceFuel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaneTicketPricePopup target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPriceName = null;
    target.mTvPrice = null;
    target.mTvPriceElse = null;
    target.mTvPriceFuel = null;
  }
}
