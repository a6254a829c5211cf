/*
 * Connects thirteen views of the flight screen to PlaneTicketFlightActivity's fields, and nulls
 * them again in unbind(). The one-argument constructor searches the window's decor view. Each
 * lookup throws if its id is missing or the view has another type, so every id must exist in that
 * window's tree. unbind() can succeed only once, after which the activity holds no view references
 * through these fields.
 */
package com.android.yunchud.paymentbox.module.pay.ticket.plane;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

public class PlaneTicketFlightActivity_ViewBinding implements Unbinder {
  private PlaneTicketFlightActivity target;

  @UiThread
  public PlaneTicketFlightActivity_ViewBinding(PlaneTicketFlightActivity target) {
    // Using the decor view as the root lets the toolbar titles and the content views be found in
    // one tree; the content view must already exist when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlaneTicketFlightActivity_ViewBinding(PlaneTicketFlightActivity target, View source) {
    // initData() dereferences these fields, including mTvDayNumber and mRvSeats, so each must be
    // bound here before it runs; a field left out would stay null.
    this.target = target;

    target.mToolbarDepartPlaceTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_depart_place_title, "field 'mToolbarDepartPlaceTitle'", TextView.class);
    target.mToolbarDestinationTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_destination_title, "field 'mToolbarDestinationTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvCalendarChoice = Utils.findRequiredViewAsType(source, R.id.tv_calendar_choice, "field 'mTvCalendarChoice'", TextView.class);
    target.mTvBuyInformation = Utils.findRequiredViewAsType(source, R.id.tv_buy_information, "field 'mTvBuyInformation'", TextView.class);
    target.mTvDepartTime = Utils.findRequiredViewAsType(source, R.id.tv_depart_time, "field 'mTvDepartTime'", TextView.class);
    target.mTvDepartPlace = Utils.findRequiredViewAsType(source, R.id.tv_depart_place, "field 'mTvDepartPlace'", TextView.class);
    target.mTvCostTime = Utils.findRequiredViewAsType(source, R.id.tv_cost_time, "field 'mTvCostTime'", TextView.class);
    target.mTvDestinationTime = Utils.findRequiredViewAsType(source, R.id.tv_destination_time, "field 'mTvDestinationTime'", TextView.class);
    target.mTvDestination = Utils.findRequiredViewAsType(source, R.id.tv_destination, "field 'mTvDestination'", TextView.class);
    target.mTvDayNumber = Utils.findRequiredViewAsType(source, R.id.tv_day_number, "field 'mTvDayNumber'", TextView.class);
    target.mTvFlightDetail = Utils.findRequiredViewAsType(source, R.id.tv_flight_detail, "field 'mTvFlightDetail'", TextView.class);
    target.mRvSeats = Utils.findRequiredViewAsType(source, R.id.rv_seats, "field 'mRvSeats'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaneTicketFlightActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing its own reference before the fields means a binding, once unbound, cannot be used
    // again.
    this.target = null;

    target.mToolbarDepartPlaceTitle = null;
    target.mToolbarDestinationTitle = null;
    target.mToolbar = null;
    target.mTvCalendarChoice = null;
    target.mTvBuyInformation = null;
    target.mTvDepartTime = null;
    target.mTvDepartPlace = null;
    target.mTvCostTime = null;
    target.mTvDestinationTime = null;
    target.mTvDestination = null;
    target.mTvDayNumber = null;
    target.mTvFlightDetail = null;
    target.mRvSeats = null;
  }
}
