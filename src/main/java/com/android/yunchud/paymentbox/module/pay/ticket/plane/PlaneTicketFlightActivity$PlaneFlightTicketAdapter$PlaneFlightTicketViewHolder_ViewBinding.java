/*
 * Fills the four text fields of a seat-row view holder from the row view it is given, and clears
 * them on unbind. There is only a two-argument constructor: the holder has no window of its own,
 * so the caller passes the inflated row as the search root. ButterKnife.bind in the holder's
 * constructor reaches this class, and each lookup throws if the row lacks the id.
 */
package com.android.yunchud.paymentbox.module.pay.ticket.plane;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

public class PlaneTicketFlightActivity$PlaneFlightTicketAdapter$PlaneFlightTicketViewHolder_ViewBinding implements Unbinder {
  private PlaneTicketFlightActivity.PlaneFlightTicketAdapter.PlaneFlightTicketViewHolder target;

  @UiThread
  public PlaneTicketFlightActivity$PlaneFlightTicketAdapter$PlaneFlightTicketViewHolder_ViewBinding(PlaneTicketFlightActivity.PlaneFlightTicketAdapter.PlaneFlightTicketViewHolder target,
      View source) {
    this.target = target;

    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvSeatType = Utils.findRequiredViewAsType(source, R.id.tv_seat_type, "field 'mTvSeatType'", TextView.class);
    target.mTvReservation = Utils.findRequiredViewAsType(source, R.id.tv_reservation, "field 'mTvReservation'", TextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaneTicketFlightActivity.PlaneFlightTicketAdapter.PlaneFlightTicketViewHolder target = this.target;
    // A null target means this binding was already unbound, so repeating unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPrice = null;
    target.mTvSeatType = null;
    target.mTvReservation = null;
    target.mTvNumber = null;
  }
}
