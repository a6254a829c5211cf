/*
 * Binds the ticket order list screen's views into fields of a TicketOrderListActivity and releases
 * them through Butter Knife's Unbinder contract. The constructor finds each view by id under a
 * root view and stores it on the activity. unbind() nulls those fields and the stored activity.
 * Use it once: bind after the layout is set, unbind at most once.
 */
package com.android.yunchud.paymentbox.module.mine.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TicketOrderListActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null after unbind(), which marks the binding as cleared.
   */
  private TicketOrderListActivity target;

  /**
   * Searches the window's decor view, so this must run after the activity has set its content
   * view.
   */
  @UiThread
  public TicketOrderListActivity_ViewBinding(TicketOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All 17 lookups are required; a missing id or wrong view type throws an error naming the field
   * from its description string.
   */
  @UiThread
  public TicketOrderListActivity_ViewBinding(TicketOrderListActivity target, View source) {
    this.target = target;

    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLlTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'mLlTitle'", LinearLayout.class);
    target.mIvTitleArrow = Utils.findRequiredViewAsType(source, R.id.iv_title_arrow, "field 'mIvTitleArrow'", ImageView.class);
    // The line_* views are fetched with findRequiredView, not the typed variant, so they are plain
    // View fields and any view type passes; each sits beside a matching ll_* LinearLayout.
    target.mLineOrderAll = Utils.findRequiredView(source, R.id.line_order_all, "field 'mLineOrderAll'");
    target.mLlOrderAll = Utils.findRequiredViewAsType(source, R.id.ll_order_all, "field 'mLlOrderAll'", LinearLayout.class);
    target.mLineOrderReservation = Utils.findRequiredView(source, R.id.line_order_reservation, "field 'mLineOrderReservation'");
    target.mLlOrderReservation = Utils.findRequiredViewAsType(source, R.id.ll_order_reservation, "field 'mLlOrderReservation'", LinearLayout.class);
    target.mLineOrderWaitPay = Utils.findRequiredView(source, R.id.line_order_wait_pay, "field 'mLineOrderWaitPay'");
    target.mLlOrderWaitPay = Utils.findRequiredViewAsType(source, R.id.ll_order_wait_pay, "field 'mLlOrderWaitPay'", LinearLayout.class);
    target.mLineOrderCancel = Utils.findRequiredView(source, R.id.line_order_cancel, "field 'mLineOrderCancel'");
    target.mLlOrderCancel = Utils.findRequiredViewAsType(source, R.id.ll_order_cancel, "field 'mLlOrderCancel'", LinearLayout.class);
    target.mLineOrderFinished = Utils.findRequiredView(source, R.id.line_order_finished, "field 'mLineOrderFinished'");
    target.mLlOrderFinished = Utils.findRequiredViewAsType(source, R.id.ll_order_finished, "field 'mLlOrderFinished'", LinearLayout.class);
    target.mRvOrderList = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'mRvOrderList'", RecyclerView.class);
    // SmartRefreshLayout is bound like the platform views, so the layout's refreshLayout id must
    // hold that class or the cast fails.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mFlEmpty = Utils.findRequiredViewAsType(source, R.id.fl_empty, "field 'mFlEmpty'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketOrderListActivity target = this.target;
    // A second unbind() finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These resets must cover every field assigned in the constructor, including the untyped
    // line_* views, so that none of them keeps its view referenced after unbind().
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mLlTitle = null;
    target.mIvTitleArrow = null;
    target.mLineOrderAll = null;
    target.mLlOrderAll = null;
    target.mLineOrderReservation = null;
    target.mLlOrderReservation = null;
    target.mLineOrderWaitPay = null;
    target.mLlOrderWaitPay = null;
    target.mLineOrderCancel = null;
    target.mLlOrderCancel = null;
    target.mLineOrderFinished = null;
    target.mLlOrderFinished = null;
    target.mRvOrderList = null;
    target.mRefreshLayout = null;
    target.mFlEmpty = null;
  }
}
