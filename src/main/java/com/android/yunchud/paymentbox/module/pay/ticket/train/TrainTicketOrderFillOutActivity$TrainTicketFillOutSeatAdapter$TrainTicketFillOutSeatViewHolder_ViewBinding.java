/*
 * Connects a seat-row view holder to its layout. The constructor finds the row container and three
 * text views by id inside the given row view and stores them in the holder's fields, and unbind
 * sets them back to null. Each lookup uses ButterKnife's required-view helper, so a missing or
 * wrongly typed view fails when the row is bound, not later as a null field.
 */
package com.android.yunchud.paymentbox.module.pay.ticket.train;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

public class TrainTicketOrderFillOutActivity$TrainTicketFillOutSeatAdapter$TrainTicketFillOutSeatViewHolder_ViewBinding implements Unbinder {
  private TrainTicketOrderFillOutActivity.TrainTicketFillOutSeatAdapter.TrainTicketFillOutSeatViewHolder target;

  @UiThread
  public TrainTicketOrderFillOutActivity$TrainTicketFillOutSeatAdapter$TrainTicketFillOutSeatViewHolder_ViewBinding(TrainTicketOrderFillOutActivity.TrainTicketFillOutSeatAdapter.TrainTicketFillOutSeatViewHolder target,
      View source) {
    this.target = target;

    target.mLlItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'mLlItem'", LinearLayout.class);
    target.mTvSeatName = Utils.findRequiredViewAsType(source, R.id.tv_seat_name, "field 'mTvSeatName'", TextView.class);
    target.mTvSeatNumber = Utils.findRequiredViewAsType(source, R.id.tv_seat_number, "field 'mTvSeatNumber'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainTicketOrderFillOutActivity.TrainTicketFillOutSeatAdapter.TrainTicketFillOutSeatViewHolder target = this.target;
    // A null target means unbind already ran. The target is cleared before the fields, so a second
    // call stops here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlItem = null;
    target.mTvSeatName = null;
    target.mTvSeatNumber = null;
    target.mTvPrice = null;
  }
}
