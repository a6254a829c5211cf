/*
 * Connects one flight-list row holder to the views inside its row. The constructor looks up each
 * child of the row view by resource id, checks its type and stores it in the matching holder
 * field. unbind later clears the same fields. Because every lookup is a required one, the row
 * layout must contain all nine ids with these view types, or building the holder fails with a
 * message that names the field.
 */
package com.android.yunchud.paymentbox.module.pay.ticket.plane;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

public class PlaneTicketChoiceActivity$PlaneTicketChoiceAdapter$PlaneTicketChoiceHolder_ViewBinding implements Unbinder {
    private PlaneTicketChoiceActivity.PlaneTicketChoiceAdapter.PlaneTicketChoiceHolder target;

    @UiThread
    public PlaneTicketChoiceActivity$PlaneTicketChoiceAdapter$PlaneTicketChoiceHolder_ViewBinding(PlaneTicketChoiceActivity.PlaneTicketChoiceAdapter.PlaneTicketChoiceHolder target, View source) {
        // The holder is remembered so that unbind can clear exactly the object this constructor
        // filled.
        this.target = target;

        // Each lookup searches the row view, not the activity, so ids such as tv_depart_place
        // resolve inside this row even when the activity layout uses the same id.
        target.mLlItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'mLlItem'", LinearLayout.class);
        target.mTvDepartTime = Utils.findRequiredViewAsType(source, R.id.tv_depart_time, "field 'mTvDepartTime'", TextView.class);
        target.mTvDepartPlace = Utils.findRequiredViewAsType(source, R.id.tv_depart_place, "field 'mTvDepartPlace'", TextView.class);
        target.mTvCostTime = Utils.findRequiredViewAsType(source, R.id.tv_cost_time, "field 'mTvCostTime'", TextView.class);
        target.mTvDestinationTime = Utils.findRequiredViewAsType(source, R.id.tv_destination_time, "field 'mTvDestinationTime'", TextView.class);
        target.mTvDestination = Utils.findRequiredViewAsType(source, R.id.tv_destination, "field 'mTvDestination'", TextView.class);
        target.mTvDayNumber = Utils.findRequiredViewAsType(source, R.id.tv_day_number, "field 'mTvDayNumber'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvFlightDetail = Utils.findRequiredViewAsType(source, R.id.tv_flight_detail, "field 'mTvFlightDetail'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlaneTicketChoiceActivity.PlaneTicketChoiceAdapter.PlaneTicketChoiceHolder target = this.target;
        // The first unbind sets target to null, so a second call on the same binding throws
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting each field to null removes the holder's references to the row views; the holder
        // must not touch these fields after unbinding.
        target.mLlItem = null;
        target.mTvDepartTime = null;
        target.mTvDepartPlace = null;
        target.mTvCostTime = null;
        target.mTvDestinationTime = null;
        target.mTvDestination = null;
        target.mTvDayNumber = null;
        target.mTvPrice = null;
        target.mTvFlightDetail = null;
    }
}
