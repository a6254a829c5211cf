/*
 * Binds the ticket order detail screen's views into fields of a TicketOrderDetailActivity and
 * clears them again, using Butter Knife's Unbinder contract. A constructor looks up each view by
 * resource id under a root view and assigns it, cast to the field's type, to the matching activity
 * field. unbind() later sets every one of those fields to null and drops the stored activity. The
 * object is single-use: construct it once after the layout exists, then call unbind() at most
 * once.
 */
package com.android.yunchud.paymentbox.module.mine.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

public class TicketOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind() sets it to null, which is how a second call
   * is detected.
   */
  private TicketOrderDetailActivity target;

  /**
   * Uses the activity window's decor view as the search root, so the content view must already be
   * set before this runs, or the lookups below find nothing and throw.
   */
  @UiThread
  public TicketOrderDetailActivity_ViewBinding(TicketOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup searches under source by id and casts the result to the field's declared type; a
   * missing id or a mismatched view type makes Utils throw, and the quoted "field '...'" text
   * names the failing field in that error.
   */
  @UiThread
  public TicketOrderDetailActivity_ViewBinding(TicketOrderDetailActivity target, View source) {
    this.target = target;

    // The lookups do not depend on each other, so their order has no effect; every one is
    // required, so the layout must contain all 31 ids.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mIvIconLoading = Utils.findRequiredViewAsType(source, R.id.iv_icon_loading, "field 'mIvIconLoading'", ImageView.class);
    target.mTvOrderStatusName = Utils.findRequiredViewAsType(source, R.id.tv_order_status_name, "field 'mTvOrderStatusName'", TextView.class);
    target.mTvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'mTvOrderMoney'", TextView.class);
    target.mIvRefundDetail = Utils.findRequiredViewAsType(source, R.id.iv_refund_detail, "field 'mIvRefundDetail'", ImageView.class);
    target.mTvReservationDesc = Utils.findRequiredViewAsType(source, R.id.tv_reservation_desc, "field 'mTvReservationDesc'", TextView.class);
    target.mTvCountdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'mTvCountdown'", TextView.class);
    target.mLlOrderStatus = Utils.findRequiredViewAsType(source, R.id.ll_order_status, "field 'mLlOrderStatus'", LinearLayout.class);
    target.mTvOrderTypeInfo = Utils.findRequiredViewAsType(source, R.id.tv_order_type_info, "field 'mTvOrderTypeInfo'", TextView.class);
    target.mTvInfoDesc = Utils.findRequiredViewAsType(source, R.id.tv_info_desc, "field 'mTvInfoDesc'", TextView.class);
    target.mTvDepartTime = Utils.findRequiredViewAsType(source, R.id.tv_depart_time, "field 'mTvDepartTime'", TextView.class);
    target.mTvDepartPlace = Utils.findRequiredViewAsType(source, R.id.tv_depart_place, "field 'mTvDepartPlace'", TextView.class);
    target.mTvCalendar = Utils.findRequiredViewAsType(source, R.id.tv_calendar, "field 'mTvCalendar'", TextView.class);
    target.mTvDayNumber = Utils.findRequiredViewAsType(source, R.id.tv_day_number, "field 'mTvDayNumber'", TextView.class);
    target.mTvDestinationTime = Utils.findRequiredViewAsType(source, R.id.tv_destination_time, "field 'mTvDestinationTime'", TextView.class);
    target.mTvDestination = Utils.findRequiredViewAsType(source, R.id.tv_destination, "field 'mTvDestination'", TextView.class);
    target.mTvTravelInfoName = Utils.findRequiredViewAsType(source, R.id.tv_travel_info_name, "field 'mTvTravelInfoName'", TextView.class);
    target.mTvPassenger = Utils.findRequiredViewAsType(source, R.id.tv_passenger, "field 'mTvPassenger'", TextView.class);
    // The plane passenger list and the train passenger list are both required lookups, so the
    // layout has to include both RecyclerViews whichever one the screen ends up using.
    target.mRvPlanePassengerInfo = Utils.findRequiredViewAsType(source, R.id.rv_plane_passenger_info, "field 'mRvPlanePassengerInfo'", RecyclerView.class);
    target.mRlPlaneList = Utils.findRequiredViewAsType(source, R.id.rl_plane_list, "field 'mRlPlaneList'", RelativeLayout.class);
    target.mRvTrainPassenger = Utils.findRequiredViewAsType(source, R.id.rv_train_passenger, "field 'mRvTrainPassenger'", RecyclerView.class);
    target.mTvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'mTvContactName'", TextView.class);
    target.mTvContactNumber = Utils.findRequiredViewAsType(source, R.id.tv_contact_number, "field 'mTvContactNumber'", TextView.class);
    target.mRlContact = Utils.findRequiredViewAsType(source, R.id.rl_contact, "field 'mRlContact'", RelativeLayout.class);
    target.mTvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'mTvRefund'", TextView.class);
    target.mRlRefund = Utils.findRequiredViewAsType(source, R.id.rl_refund, "field 'mRlRefund'", RelativeLayout.class);
    target.mNestScrollView = Utils.findRequiredViewAsType(source, R.id.nest_scroll_view, "field 'mNestScrollView'", NestedScrollView.class);
    target.mTvOrderCancel = Utils.findRequiredViewAsType(source, R.id.tv_order_cancel, "field 'mTvOrderCancel'", TextView.class);
    target.mTvOrderPay = Utils.findRequiredViewAsType(source, R.id.tv_order_pay, "field 'mTvOrderPay'", TextView.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
  }

  /**
   * Releases the view references held by the activity; it must be called at most once per binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    TicketOrderDetailActivity target = this.target;
    // A null target means unbind() has already run, so a repeated call fails here instead of
    // silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the activity reachable for the field clearing below, while the cleared
    // field makes any later call hit the guard.
    this.target = null;

    // This list must mirror the assignments in the constructor; a field bound there but not
    // cleared here keeps its view referenced after unbind().
    target.mToolbarTitle = null;
    target.mTvConfirm = null;
    target.mToolbar = null;
    target.mIvIconLoading = null;
    target.mTvOrderStatusName = null;
    target.mTvOrderMoney = null;
    target.mIvRefundDetail = null;
    target.mTvReservationDesc = null;
    target.mTvCountdown = null;
    target.mLlOrderStatus = null;
    target.mTvOrderTypeInfo = null;
    target.mTvInfoDesc = null;
    target.mTvDepartTime = null;
    target.mTvDepartPlace = null;
    target.mTvCalendar = null;
    target.mTvDayNumber = null;
    target.mTvDestinationTime = null;
    target.mTvDestination = null;
    target.mTvTravelInfoName = null;
    target.mTvPassenger = null;
    target.mRvPlanePassengerInfo = null;
    target.mRlPlaneList = null;
    target.mRvTrainPassenger = null;
    target.mTvContactName = null;
    target.mTvContactNumber = null;
    target.mRlContact = null;
    target.mTvRefund = null;
    target.mRlRefund = null;
    target.mNestScrollView = null;
    target.mTvOrderCancel = null;
    target.mTvOrderPay = null;
    target.mLlBottom = null;
  }
}
