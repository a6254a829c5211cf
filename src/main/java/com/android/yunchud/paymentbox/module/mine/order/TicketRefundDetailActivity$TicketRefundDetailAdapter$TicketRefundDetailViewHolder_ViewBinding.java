/*
 * Connects the six passenger-row TextViews of the refund detail list to a
 * TicketRefundDetailViewHolder, and disconnects them again. The constructor finds each view in the
 * row and stores it in the holder's matching field. unbind clears those same fields and may run
 * only once for each binding. An instance is created when ButterKnife.bind(this, itemView) runs in
 * the holder's constructor.
 */
package com.android.yunchud.paymentbox.module.mine.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

public class TicketRefundDetailActivity$TicketRefundDetailAdapter$TicketRefundDetailViewHolder_ViewBinding implements Unbinder {
  private TicketRefundDetailActivity.TicketRefundDetailAdapter.TicketRefundDetailViewHolder target;

  @UiThread
  public TicketRefundDetailActivity$TicketRefundDetailAdapter$TicketRefundDetailViewHolder_ViewBinding(
      TicketRefundDetailActivity.TicketRefundDetailAdapter.TicketRefundDetailViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view is not a TextView, and the
    // quoted field text appears in the message. The item layout and these six ids must therefore
    // stay in step.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'mTvIdentity'", TextView.class);
    target.mTvTicketType = Utils.findRequiredViewAsType(source, R.id.tv_ticket_type, "field 'mTvTicketType'", TextView.class);
    target.mTvIdNumber = Utils.findRequiredViewAsType(source, R.id.tv_id_number, "field 'mTvIdNumber'", TextView.class);
    target.mTvSeat = Utils.findRequiredViewAsType(source, R.id.tv_seat, "field 'mTvSeat'", TextView.class);
    target.mTvMonkey = Utils.findRequiredViewAsType(source, R.id.tv_monkey, "field 'mTvMonkey'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketRefundDetailActivity.TicketRefundDetailAdapter.TicketRefundDetailViewHolder target = this.target;
    // this.target is cleared before the fields are nulled, so a second unbind call sees null and
    // throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvIdentity = null;
    target.mTvTicketType = null;
    target.mTvIdNumber = null;
    target.mTvSeat = null;
    target.mTvMonkey = null;
  }
}
