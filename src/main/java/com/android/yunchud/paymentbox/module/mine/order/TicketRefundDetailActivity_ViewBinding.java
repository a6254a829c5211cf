/*
 * Connects TicketRefundDetailActivity's annotated fields and click handler to its views, and
 * undoes that link in unbind. The constructor looks up eighteen views by id and stores them in the
 * activity. It gives the confirm-refund and cancel views click listeners that both call
 * onViewClicked with the tapped view. Those two views are also kept here, so unbind can remove
 * their listeners after it clears every field.
 */
package com.android.yunchud.paymentbox.module.mine.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

public class TicketRefundDetailActivity_ViewBinding implements Unbinder {
  private TicketRefundDetailActivity target;

  /**
   * The confirm-refund view, held only so that unbind can detach its listener.
   */
  private View view2131231616;

  /**
   * The cancel view, held for the same reason.
   */
  private View view2131231581;

  @UiThread
  public TicketRefundDetailActivity_ViewBinding(TicketRefundDetailActivity target) {
    // Uses the window's decor view as the root, so every bound id must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketRefundDetailActivity_ViewBinding(final TicketRefundDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id, or a view of another class, throws with the quoted
    // field text in the message.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvInfoDesc = Utils.findRequiredViewAsType(source, R.id.tv_info_desc, "field 'mTvInfoDesc'", TextView.class);
    target.mTvDepartTime = Utils.findRequiredViewAsType(source, R.id.tv_depart_time, "field 'mTvDepartTime'", TextView.class);
    target.mTvDepartPlace = Utils.findRequiredViewAsType(source, R.id.tv_depart_place, "field 'mTvDepartPlace'", TextView.class);
    target.mIvLabel = Utils.findRequiredViewAsType(source, R.id.iv_label, "field 'mIvLabel'", ImageView.class);
    target.mTvCalendar = Utils.findRequiredViewAsType(source, R.id.tv_calendar, "field 'mTvCalendar'", TextView.class);
    target.mTvDayNumber = Utils.findRequiredViewAsType(source, R.id.tv_day_number, "field 'mTvDayNumber'", TextView.class);
    target.mTvDestinationTime = Utils.findRequiredViewAsType(source, R.id.tv_destination_time, "field 'mTvDestinationTime'", TextView.class);
    target.mTvDestination = Utils.findRequiredViewAsType(source, R.id.tv_destination, "field 'mTvDestination'", TextView.class);
    target.mTvPassenger = Utils.findRequiredViewAsType(source, R.id.tv_passenger, "field 'mTvPassenger'", TextView.class);
    target.mRvPassengerInfo = Utils.findRequiredViewAsType(source, R.id.rv_passenger_info, "field 'mRvPassengerInfo'", RecyclerView.class);
    target.mLlPlaneRefundTicket = Utils.findRequiredViewAsType(source, R.id.ll_plane_refund_ticket, "field 'mLlPlaneRefundTicket'", LinearLayout.class);
    target.mLlTrainRefundTicket = Utils.findRequiredViewAsType(source, R.id.ll_train_refund_ticket, "field 'mLlTrainRefundTicket'", LinearLayout.class);
    // Looked up first as a plain View, so the same reference can be cast into the field, stored
    // for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_confirm_refund, "field 'mTvConfirmRefund' and method 'onViewClicked'");
    target.mTvConfirmRefund = Utils.castView(view, R.id.tv_confirm_refund, "field 'mTvConfirmRefund'", TextView.class);
    view2131231616 = view;
    // DebouncingOnClickListener drops a click that follows another too closely. This keeps a quick
    // double tap from sending two refund requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    view2131231581 = view;
    // Cancel goes to the same onViewClicked method, which tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketRefundDetailActivity target = this.target;
    // The target is cleared first, so a second unbind call throws instead of touching the activity
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mTvConfirm = null;
    target.mToolbar = null;
    target.mTvInfoDesc = null;
    target.mTvDepartTime = null;
    target.mTvDepartPlace = null;
    target.mIvLabel = null;
    target.mTvCalendar = null;
    target.mTvDayNumber = null;
    target.mTvDestinationTime = null;
    target.mTvDestination = null;
    target.mTvPassenger = null;
    target.mRvPassengerInfo = null;
    target.mLlPlaneRefundTicket = null;
    target.mLlTrainRefundTicket = null;
    target.mTvConfirmRefund = null;
    target.mTvCancel = null;
    target.mLlBottom = null;

    // Listeners are removed after the fields are nulled. The views are still reachable here
    // because this object holds them, not the activity.
    view2131231616.setOnClickListener(null);
    view2131231616 = null;
    view2131231581.setOnClickListener(null);
    view2131231581 = null;
  }
}
