/*
 * Wires the views of a PlaneTicketChoiceActivity window into that activity's fields, and clears
 * them again later. The constructor looks up each view by resource id under a root view and casts
 * it to the field's widget type. Utils.findRequiredViewAsType throws if an id is absent or the
 * view has another type, so the ids below and the activity's field list must stay in step.
 * unbind() nulls the same fields so the activity stops holding its views, and it can succeed only
 * once per binding object.
 */
package com.android.yunchud.paymentbox.module.pay.ticket.plane;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

/**
 * Holds the one activity this binding fills; unbind() sets it to null, and that null is how a
 * second unbind is detected.
 */
public class PlaneTicketChoiceActivity_ViewBinding implements Unbinder {
  private PlaneTicketChoiceActivity target;

  @UiThread
  public PlaneTicketChoiceActivity_ViewBinding(PlaneTicketChoiceActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's whole window tree, toolbar included; the content view must already be set, or
    // the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlaneTicketChoiceActivity_ViewBinding(PlaneTicketChoiceActivity target, View source) {
    // The target is stored before any lookup so that unbind() can reach it later; if a lookup
    // throws, the constructor fails and no binding is returned.
    this.target = target;

    // The quoted text only names the field in the exception message when the view is missing or
    // has the wrong type.
    target.mToolbarDepartPlaceTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_depart_place_title, "field 'mToolbarDepartPlaceTitle'", TextView.class);
    target.mToolbarDestinationTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_destination_title, "field 'mToolbarDestinationTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLlChoiceCity = Utils.findRequiredViewAsType(source, R.id.ll_choice_city, "field 'mLlChoiceCity'", LinearLayout.class);
    target.mLlChoiceCity2 = Utils.findRequiredViewAsType(source, R.id.ll_choice_city2, "field 'mLlChoiceCity2'", LinearLayout.class);
    target.mTvBeforeDay = Utils.findRequiredViewAsType(source, R.id.tv_before_day, "field 'mTvBeforeDay'", TextView.class);
    target.mTvCalendarChoice = Utils.findRequiredViewAsType(source, R.id.tv_calendar_choice, "field 'mTvCalendarChoice'", TextView.class);
    target.mTvAfterDay = Utils.findRequiredViewAsType(source, R.id.tv_after_day, "field 'mTvAfterDay'", TextView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    target.mRvFlight = Utils.findRequiredViewAsType(source, R.id.rv_flight, "field 'mRvFlight'", RecyclerView.class);
    target.mTvDepart = Utils.findRequiredViewAsType(source, R.id.tv_depart, "field 'mTvDepart'", TextView.class);
    target.mIvDepart = Utils.findRequiredViewAsType(source, R.id.iv_depart, "field 'mIvDepart'", ImageView.class);
    target.mLlDepart = Utils.findRequiredViewAsType(source, R.id.ll_depart, "field 'mLlDepart'", LinearLayout.class);
    target.mTvCostTime = Utils.findRequiredViewAsType(source, R.id.tv_cost_time, "field 'mTvCostTime'", TextView.class);
    target.mIvCostTime = Utils.findRequiredViewAsType(source, R.id.iv_cost_time, "field 'mIvCostTime'", ImageView.class);
    target.mLlCostTime = Utils.findRequiredViewAsType(source, R.id.ll_cost_time, "field 'mLlCostTime'", LinearLayout.class);
    target.mTvPlaneTicketPrice = Utils.findRequiredViewAsType(source, R.id.tv_plane_ticket_price, "field 'mTvPlaneTicketPrice'", TextView.class);
    target.mIvPrice = Utils.findRequiredViewAsType(source, R.id.iv_price, "field 'mIvPrice'", ImageView.class);
    target.mLlPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'mLlPrice'", LinearLayout.class);
    target.mTvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'mTvFilter'", TextView.class);
    target.mLlCondition = Utils.findRequiredViewAsType(source, R.id.ll_condition, "field 'mLlCondition'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaneTicketChoiceActivity target = this.target;
    // A null target means unbind() already ran; throwing makes a double unbind visible instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first, then releases each view from the activity; every
    // field nulled below must match one assigned in the constructor.
    this.target = null;

    target.mToolbarDepartPlaceTitle = null;
    target.mToolbarDestinationTitle = null;
    target.mToolbar = null;
    target.mLlChoiceCity = null;
    target.mLlChoiceCity2 = null;
    target.mTvBeforeDay = null;
    target.mTvCalendarChoice = null;
    target.mTvAfterDay = null;
    target.mLlEmpty = null;
    target.mRvFlight = null;
    target.mTvDepart = null;
    target.mIvDepart = null;
    target.mLlDepart = null;
    target.mTvCostTime = null;
    target.mIvCostTime = null;
    target.mLlCostTime = null;
    target.mTvPlaneTicketPrice = null;
    target.mIvPrice = null;
    target.mLlPrice = null;
    target.mTvFilter = null;
    target.mLlCondition = null;
  }
}
