/*
 * Connects one seat cell to its holder: the constructor looks up the seat-name and remaining-count
 * text views inside the cell view and stores them in the holder. unbind clears both fields and may
 * be called only once; a repeated call finds the target already null and throws.
 */
package com.android.yunchud.paymentbox.module.pay.ticket.train;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

public class TrainTicketChoiceActivity$TrainTicketSeatAdapter$TrainTicketSeatViewHolder_ViewBinding
    implements Unbinder {
  private  TrainTicketChoiceActivity.TrainTicketSeatAdapter.TrainTicketSeatViewHolder
      target;

  @UiThread
  public TrainTicketChoiceActivity$TrainTicketSeatAdapter$TrainTicketSeatViewHolder_ViewBinding(
       TrainTicketChoiceActivity.TrainTicketSeatAdapter.TrainTicketSeatViewHolder target,
       View source) {
    this.target = target;

    // Lookups are confined to source, and a missing id or wrong view type raises an exception that
    // names the quoted field.
    target.mTvSeatName = Utils.findRequiredViewAsType(source, R.id.tv_seat_name, "field 'mTvSeatName'", TextView.class);
    target.mTvSeatNumber = Utils.findRequiredViewAsType(source, R.id.tv_seat_number, "field 'mTvSeatNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainTicketChoiceActivity.TrainTicketSeatAdapter.TrainTicketSeatViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSeatName = null;
    target.mTvSeatNumber = null;
  }
}
