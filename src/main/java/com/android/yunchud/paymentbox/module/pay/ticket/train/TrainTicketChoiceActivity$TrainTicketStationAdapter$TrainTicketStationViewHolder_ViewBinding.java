/*
 * Connects one stop row of a train's route to its holder: the constructor finds the five text
 * views for stop number, station, arrival time, departure time and stay time inside the row view.
 * unbind nulls them all and clears the target, so a second unbind throws IllegalStateException
 * instead of running again.
 */
package com.android.yunchud.paymentbox.module.pay.ticket.train;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

public class TrainTicketChoiceActivity$TrainTicketStationAdapter$TrainTicketStationViewHolder_ViewBinding
    implements Unbinder {
  private  TrainTicketChoiceActivity.TrainTicketStationAdapter.TrainTicketStationViewHolder
      target;

  @UiThread
  public TrainTicketChoiceActivity$TrainTicketStationAdapter$TrainTicketStationViewHolder_ViewBinding(
       TrainTicketChoiceActivity.TrainTicketStationAdapter.TrainTicketStationViewHolder target,
       View source) {
    this.target = target;

    // Every lookup is confined to source, so tv_depart_time here resolves to the stop row's own
    // view even though the ticket row layout uses the same id.
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mTvStationDepart = Utils.findRequiredViewAsType(source, R.id.tv_station_depart, "field 'mTvStationDepart'", TextView.class);
    target.mTvArriveTime = Utils.findRequiredViewAsType(source, R.id.tv_arrive_time, "field 'mTvArriveTime'", TextView.class);
    target.mTvDepartTime = Utils.findRequiredViewAsType(source, R.id.tv_depart_time, "field 'mTvDepartTime'", TextView.class);
    target.mTvStayTime = Utils.findRequiredViewAsType(source, R.id.tv_stay_time, "field 'mTvStayTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainTicketChoiceActivity.TrainTicketStationAdapter.TrainTicketStationViewHolder target = this.target;
    // The target is nulled by the first unbind, which makes this check the guard against repeated
    // calls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNumber = null;
    target.mTvStationDepart = null;
    target.mTvArriveTime = null;
    target.mTvDepartTime = null;
    target.mTvStayTime = null;
  }
}
