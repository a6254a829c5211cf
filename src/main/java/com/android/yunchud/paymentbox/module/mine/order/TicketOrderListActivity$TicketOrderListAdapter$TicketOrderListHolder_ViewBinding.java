/*
 * Binds the views of one ticket order row to its holder's fields, and releases them again. The
 * constructor looks up each required view by id under the row's root and stores it, cast to the
 * field's type, in the holder. unbind() may run once per binding: it clears the stored holder and
 * then nulls each of its view fields.
 */
package com.android.yunchud.paymentbox.module.mine.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

public class TicketOrderListActivity$TicketOrderListAdapter$TicketOrderListHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. It becomes null after unbind(), which is how a second
   * unbind() is detected.
   */
  private TicketOrderListActivity.TicketOrderListAdapter.TicketOrderListHolder target;

  @UiThread
  public TicketOrderListActivity$TicketOrderListAdapter$TicketOrderListHolder_ViewBinding(
      TicketOrderListActivity.TicketOrderListAdapter.TicketOrderListHolder target, View source) {
    // Kept so that unbind() later clears the fields of this same holder.
    this.target = target;

    // Each lookup is required. If the layout lacks the id, or the view is not of the requested
    // class, the helper throws, and the quoted field name identifies the failing binding.
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvTicketType = Utils.findRequiredViewAsType(source, R.id.tv_ticket_type, "field 'mTvTicketType'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDepartPlace = Utils.findRequiredViewAsType(source, R.id.tv_depart_place, "field 'mTvDepartPlace'", TextView.class);
    target.mTvDepartTime = Utils.findRequiredViewAsType(source, R.id.tv_depart_time, "field 'mTvDepartTime'", TextView.class);
    target.mTvCalendar = Utils.findRequiredViewAsType(source, R.id.tv_calendar, "field 'mTvCalendar'", TextView.class);
    target.mTvDestination = Utils.findRequiredViewAsType(source, R.id.tv_destination, "field 'mTvDestination'", TextView.class);
    target.mTvDestinationTime = Utils.findRequiredViewAsType(source, R.id.tv_destination_time, "field 'mTvDestinationTime'", TextView.class);
    target.mTvOrderMonkey = Utils.findRequiredViewAsType(source, R.id.tv_order_monkey, "field 'mTvOrderMonkey'", TextView.class);
    target.mTvCountdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'mTvCountdown'", TextView.class);
    target.mTvOrderCancel = Utils.findRequiredViewAsType(source, R.id.tv_order_cancel, "field 'mTvOrderCancel'", TextView.class);
    target.mTvOrderGoPay = Utils.findRequiredViewAsType(source, R.id.tv_order_go_pay, "field 'mTvOrderGoPay'", TextView.class);
    target.mLlContinue = Utils.findRequiredViewAsType(source, R.id.ll_continue, "field 'mLlContinue'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketOrderListActivity.TicketOrderListAdapter.TicketOrderListHolder target = this.target;
    // A second call finds target already null and throws, rather than succeeding silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this binding no longer references the holder.
    this.target = null;

    target.mIvIcon = null;
    target.mTvTicketType = null;
    target.mTvStatus = null;
    target.mTvName = null;
    target.mTvDepartPlace = null;
    target.mTvDepartTime = null;
    target.mTvCalendar = null;
    target.mTvDestination = null;
    target.mTvDestinationTime = null;
    target.mTvOrderMonkey = null;
    target.mTvCountdown = null;
    target.mTvOrderCancel = null;
    target.mTvOrderGoPay = null;
    target.mLlContinue = null;
  }
}
