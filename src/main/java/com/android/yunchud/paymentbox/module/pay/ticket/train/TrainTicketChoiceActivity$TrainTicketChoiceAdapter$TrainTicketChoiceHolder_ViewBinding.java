/*
 * Connects one train result row to its holder: the constructor looks up the row's fourteen views
 * by resource id inside the row view and stores each in the holder field of the same name. unbind
 * then reverses this once by nulling every field. The constructor must run first, and unbind may
 * run only once, because the target reference is the only record of whether the bindings are still
 * live.
 */
package com.android.yunchud.paymentbox.module.pay.ticket.train;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

public class TrainTicketChoiceActivity$TrainTicketChoiceAdapter$TrainTicketChoiceHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets it to null, and that null is how a repeated unbind
   * is detected.
   */
  private  TrainTicketChoiceActivity.TrainTicketChoiceAdapter.TrainTicketChoiceHolder
      target;

  @UiThread
  public TrainTicketChoiceActivity$TrainTicketChoiceAdapter$TrainTicketChoiceHolder_ViewBinding(
       TrainTicketChoiceActivity.TrainTicketChoiceAdapter.TrainTicketChoiceHolder target,
       View source) {
    this.target = target;

    // Each lookup searches only inside source and casts the result to the given widget class. The
    // quoted field name appears only in the exception raised when the id is absent or the view has
    // another type. Because the search is confined to the row, ids such as rv_station and
    // tv_depart_time, which also occur in the activity layout and in the stop row, resolve to this
    // row's own views.
    target.mLlItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'mLlItem'", LinearLayout.class);
    target.mTvDepartTime = Utils.findRequiredViewAsType(source, R.id.tv_depart_time, "field 'mTvDepartTime'", TextView.class);
    target.mTvDepartPlace = Utils.findRequiredViewAsType(source, R.id.tv_depart_place, "field 'mTvDepartPlace'", TextView.class);
    target.mTvCostTime = Utils.findRequiredViewAsType(source, R.id.tv_cost_time, "field 'mTvCostTime'", TextView.class);
    target.mTvTrainNumber = Utils.findRequiredViewAsType(source, R.id.tv_train_number, "field 'mTvTrainNumber'", TextView.class);
    target.mTvDestinationTime = Utils.findRequiredViewAsType(source, R.id.tv_destination_time, "field 'mTvDestinationTime'", TextView.class);
    target.mTvDestination = Utils.findRequiredViewAsType(source, R.id.tv_destination, "field 'mTvDestination'", TextView.class);
    target.mTvDayNumber = Utils.findRequiredViewAsType(source, R.id.tv_day_number, "field 'mTvDayNumber'", TextView.class);
    target.mIvShowDetail = Utils.findRequiredViewAsType(source, R.id.iv_show_detail, "field 'mIvShowDetail'", ImageView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mRvSeat = Utils.findRequiredViewAsType(source, R.id.rv_seat, "field 'mRvSeat'", RecyclerView.class);
    target.mLlStationTitle = Utils.findRequiredViewAsType(source, R.id.ll_station_title, "field 'mLlStationTitle'", LinearLayout.class);
    target.mRvStation = Utils.findRequiredViewAsType(source, R.id.rv_station, "field 'mRvStation'", RecyclerView.class);
    target.mLlStationDetail = Utils.findRequiredViewAsType(source, R.id.ll_station_detail, "field 'mLlStationDetail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainTicketChoiceActivity.TrainTicketChoiceAdapter.TrainTicketChoiceHolder target = this.target;
    // The first unbind nulls the target, so a second call takes this branch and throws instead of
    // clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that the binding no longer points at the
    // holder, whatever happens next.
    this.target = null;

    // Dropping every view reference lets the row's views be released even while the holder object
    // itself is still reachable.
    target.mLlItem = null;
    target.mTvDepartTime = null;
    target.mTvDepartPlace = null;
    target.mTvCostTime = null;
    target.mTvTrainNumber = null;
    target.mTvDestinationTime = null;
    target.mTvDestination = null;
    target.mTvDayNumber = null;
    target.mIvShowDetail = null;
    target.mTvPrice = null;
    target.mRvSeat = null;
    target.mLlStationTitle = null;
    target.mRvStation = null;
    target.mLlStationDetail = null;
  }
}
