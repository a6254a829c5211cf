/*
 * Connects TicketListFilterPopup's view fields to the views of its inflated layout and clears them
 * again. The constructor, reached through ButterKnife.bind, looks up each id in the source view
 * and fails if one is missing or, for the three labels, is not a TextView. unbind nulls the fields
 * and may run only once.
 */
package com.android.yunchud.paymentbox.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

public class TicketListFilterPopup_ViewBinding implements Unbinder {
  private TicketListFilterPopup target;

  @UiThread
  public TicketListFilterPopup_ViewBinding(TicketListFilterPopup target, View source) {
    this.target = target;

    target.mTvOrderAll = Utils.findRequiredViewAsType(source, R.id.tv_order_all, "field 'mTvOrderAll'", TextView.class);
    target.mTvOrderTrain = Utils.findRequiredViewAsType(source, R.id.tv_order_train, "field 'mTvOrderTrain'", TextView.class);
    target.mTvOrderPlane = Utils.findRequiredViewAsType(source, R.id.tv_order_plane, "field 'mTvOrderPlane'", TextView.class);
    target.mViewShadow = Utils.findRequiredView(source, R.id.view_shadow, "field 'mViewShadow'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketListFilterPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the check above.
    this.target = null;

    target.mTvOrderAll = null;
    target.mTvOrderTrain = null;
    target.mTvOrderPlane = null;
    target.mViewShadow = null;
  }
}
