/*
 * Connects a TrainTicketReservationPopup to six child views found under a source view, and later
 * clears those references through unbind. The constructor must run first. unbind may run only
 * once, because it nulls the stored target.
 */
package com.android.yunchud.paymentbox.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

public class TrainTicketReservationPopup_ViewBinding implements Unbinder {
  private TrainTicketReservationPopup target;

  @UiThread
  public TrainTicketReservationPopup_ViewBinding(TrainTicketReservationPopup target, View source) {
    this.target = target;

    // Each lookup uses ButterKnife's required-view helper. The quoted field name serves as the
    // description in the error raised when an id is absent or has a different type.
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    target.mTvStation = Utils.findRequiredViewAsType(source, R.id.tv_station, "field 'mTvStation'", TextView.class);
    target.mTvCalendar = Utils.findRequiredViewAsType(source, R.id.tv_calendar, "field 'mTvCalendar'", TextView.class);
    target.mTvTrainNumber = Utils.findRequiredViewAsType(source, R.id.tv_train_number, "field 'mTvTrainNumber'", TextView.class);
    target.mRvPassenger = Utils.findRequiredViewAsType(source, R.id.rv_passenger, "field 'mRvPassenger'", RecyclerView.class);
    target.mIvTrainLoading = Utils.findRequiredViewAsType(source, R.id.iv_train_loading, "field 'mIvTrainLoading'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainTicketReservationPopup target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvClose = null;
    target.mTvStation = null;
    target.mTvCalendar = null;
    target.mTvTrainNumber = null;
    target.mRvPassenger = null;
    target.mIvTrainLoading = null;
  }
}
