/*
 * Connects the activity's view fields to the views in its layout and releases them again. The
 * one-argument constructor uses the window's decor view as the search root and delegates to the
 * two-argument one. That constructor looks up each id and assigns the result to the matching field
 * of the target. unbind reverses this by nulling every field, so the activity no longer holds its
 * views once the binding is released.
 */
package com.android.yunchud.paymentbox.module.mine.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

public class TicketRefundFinishDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is set by the constructor and cleared by unbind,
   * which checks it for null to reject a second call.
   */
  private TicketRefundFinishDetailActivity target;

  @UiThread
  public TicketRefundFinishDetailActivity_ViewBinding(TicketRefundFinishDetailActivity target) {
    // The decor view spans the whole window, so the activity's content layout must already be set
    // before this runs, or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketRefundFinishDetailActivity_ViewBinding(TicketRefundFinishDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class makes ButterKnife throw,
    // with the quoted field name in the message. These ids and fields must match the activity's
    // @BindView annotations.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'mTvAllMoney'", TextView.class);
    target.mTvPlanePriceSingle = Utils.findRequiredViewAsType(source, R.id.tv_plane_price_single, "field 'mTvPlanePriceSingle'", TextView.class);
    target.mTvPlanePriceAll = Utils.findRequiredViewAsType(source, R.id.tv_plane_price_all, "field 'mTvPlanePriceAll'", TextView.class);
    target.mTvPlaneFuelPriceSingle = Utils.findRequiredViewAsType(source, R.id.tv_plane_fuel_price_single, "field 'mTvPlaneFuelPriceSingle'", TextView.class);
    target.mTvPlaneFuelPriceAll = Utils.findRequiredViewAsType(source, R.id.tv_plane_fuel_price_all, "field 'mTvPlaneFuelPriceAll'", TextView.class);
    target.mRlPlane = Utils.findRequiredViewAsType(source, R.id.rl_plane, "field 'mRlPlane'", RelativeLayout.class);
    target.mTvTrainPriceSingle = Utils.findRequiredViewAsType(source, R.id.tv_train_price_single, "field 'mTvTrainPriceSingle'", TextView.class);
    target.mTvTrainPriceAll = Utils.findRequiredViewAsType(source, R.id.tv_train_price_all, "field 'mTvTrainPriceAll'", TextView.class);
    target.mTvTrainPriceSingleElse = Utils.findRequiredViewAsType(source, R.id.tv_train_price_single_else, "field 'mTvTrainPriceSingleElse'", TextView.class);
    target.mtvTrainPriceAllElse = Utils.findRequiredViewAsType(source, R.id.tv_train_price_all_else, "field 'mtvTrainPriceAllElse'", TextView.class);
    target.mRlTrain = Utils.findRequiredViewAsType(source, R.id.rl_train, "field 'mRlTrain'", RelativeLayout.class);
    target.mTvProcedurePriceSingle = Utils.findRequiredViewAsType(source, R.id.tv_procedure_price_single, "field 'mTvProcedurePriceSingle'", TextView.class);
    target.mTvProcedurePriceAll = Utils.findRequiredViewAsType(source, R.id.tv_procedure_price_all, "field 'mTvProcedurePriceAll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketRefundFinishDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference marks this binder as used, which is what the null check above relies
    // on.
    this.target = null;

    // After these fields are nulled, activity code must not touch any bound view, or it will get a
    // NullPointerException.
    target.mToolbarTitle = null;
    target.mTvConfirm = null;
    target.mToolbar = null;
    target.mTvAllMoney = null;
    target.mTvPlanePriceSingle = null;
    target.mTvPlanePriceAll = null;
    target.mTvPlaneFuelPriceSingle = null;
    target.mTvPlaneFuelPriceAll = null;
    target.mRlPlane = null;
    target.mTvTrainPriceSingle = null;
    target.mTvTrainPriceAll = null;
    target.mTvTrainPriceSingleElse = null;
    target.mtvTrainPriceAllElse = null;
    target.mRlTrain = null;
    target.mTvProcedurePriceSingle = null;
    target.mTvProcedurePriceAll = null;
  }
}
