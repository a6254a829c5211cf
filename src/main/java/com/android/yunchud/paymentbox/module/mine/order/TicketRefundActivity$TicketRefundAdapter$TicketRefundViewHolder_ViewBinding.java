/*
 * Binds one passenger row's views to the holder's fields and later clears them. The constructor
 * looks up each view by id under the given source view, casts it to the field's type, and fails at
 * once if any view is absent. unbind sets the same fields back to null and works only once per
 * binding.
 */
package com.android.yunchud.paymentbox.module.mine.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

public class TicketRefundActivity$TicketRefundAdapter$TicketRefundViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private TicketRefundActivity.TicketRefundAdapter.TicketRefundViewHolder target;

  @UiThread
  public TicketRefundActivity$TicketRefundAdapter$TicketRefundViewHolder_ViewBinding(TicketRefundActivity.TicketRefundAdapter.TicketRefundViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the error raised when the view is missing or has
    // another type.
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLinearLayout'", LinearLayout.class);
    target.mCbChoice = Utils.findRequiredViewAsType(source, R.id.cb_choice, "field 'mCbChoice'", CheckBox.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTicketType = Utils.findRequiredViewAsType(source, R.id.tv_ticket_type, "field 'mTvTicketType'", TextView.class);
    target.mTvIdentityName = Utils.findRequiredViewAsType(source, R.id.tv_identity_name, "field 'mTvIdentityName'", TextView.class);
    target.mTvIdentityNumber = Utils.findRequiredViewAsType(source, R.id.tv_identity_number, "field 'mTvIdentityNumber'", TextView.class);
    target.mTvSeat = Utils.findRequiredViewAsType(source, R.id.tv_seat, "field 'mTvSeat'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketRefundActivity.TicketRefundAdapter.TicketRefundViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are, so a later unbind call fails on the null
    // check above.
    this.target = null;

    target.mLinearLayout = null;
    target.mCbChoice = null;
    target.mTvName = null;
    target.mTvTicketType = null;
    target.mTvIdentityName = null;
    target.mTvIdentityNumber = null;
    target.mTvSeat = null;
  }
}
