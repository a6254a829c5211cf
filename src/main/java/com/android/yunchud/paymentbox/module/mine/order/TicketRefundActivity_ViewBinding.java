/*
 * Connects the refund screen's annotated view fields to the views in its layout and releases them
 * again. The one-argument constructor uses the window's decor view as the root to search. The
 * two-argument constructor looks up each id under that root, casts the view to the field's type,
 * and fails if a view is missing. unbind sets every field back to null and refuses a second call.
 */
package com.android.yunchud.paymentbox.module.mine.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

public class TicketRefundActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are assigned; unbind sets it to null so that a repeated call is
   * detected.
   */
  private TicketRefundActivity target;

  @UiThread
  public TicketRefundActivity_ViewBinding(TicketRefundActivity target) {
    // Searching from the decor view covers the whole window content, including the toolbar views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketRefundActivity_ViewBinding(TicketRefundActivity target, View source) {
    this.target = target;

    // initToolBar and initData write to these fields directly, so they must be assigned before
    // either runs.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvOrderTypeInfo = Utils.findRequiredViewAsType(source, R.id.tv_order_type_info, "field 'mTvOrderTypeInfo'", TextView.class);
    target.mTvInfoDesc = Utils.findRequiredViewAsType(source, R.id.tv_info_desc, "field 'mTvInfoDesc'", TextView.class);
    target.mTvDepartTime = Utils.findRequiredViewAsType(source, R.id.tv_depart_time, "field 'mTvDepartTime'", TextView.class);
    target.mTvDepartPlace = Utils.findRequiredViewAsType(source, R.id.tv_depart_place, "field 'mTvDepartPlace'", TextView.class);
    target.mTvCalendar = Utils.findRequiredViewAsType(source, R.id.tv_calendar, "field 'mTvCalendar'", TextView.class);
    target.mTvDayNumber = Utils.findRequiredViewAsType(source, R.id.tv_day_number, "field 'mTvDayNumber'", TextView.class);
    target.mTvDestinationTime = Utils.findRequiredViewAsType(source, R.id.tv_destination_time, "field 'mTvDestinationTime'", TextView.class);
    target.mTvDestination = Utils.findRequiredViewAsType(source, R.id.tv_destination, "field 'mTvDestination'", TextView.class);
    target.mRvPassenger = Utils.findRequiredViewAsType(source, R.id.rv_passenger, "field 'mRvPassenger'", RecyclerView.class);
    target.mTvConfirmRefund = Utils.findRequiredViewAsType(source, R.id.tv_confirm_refund, "field 'mTvConfirmRefund'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketRefundActivity target = this.target;
    // Throws if unbind has already run, because target was cleared at that point.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mTvOrderTypeInfo = null;
    target.mTvInfoDesc = null;
    target.mTvDepartTime = null;
    target.mTvDepartPlace = null;
    target.mTvCalendar = null;
    target.mTvDayNumber = null;
    target.mTvDestinationTime = null;
    target.mTvDestination = null;
    target.mRvPassenger = null;
    target.mTvConfirmRefund = null;
  }
}
