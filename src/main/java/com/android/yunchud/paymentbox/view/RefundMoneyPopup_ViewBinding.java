/*
 * Connects RefundMoneyPopup's annotated fields to the views in its layout, and later clears them.
 * ButterKnife.bind(target, view) finds this class by the target's class name and calls the
 * constructor, which looks up each id under the source view. unbind reverses this once. The fields
 * it assigns must stay non-private and in the same package.
 */
package com.android.yunchud.paymentbox.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

public class RefundMoneyPopup_ViewBinding implements Unbinder {
  private RefundMoneyPopup target;

  @UiThread
  public RefundMoneyPopup_ViewBinding(RefundMoneyPopup target, View source) {
    this.target = target;

    target.mTvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'mTvAllMoney'", TextView.class);
    target.mTvPlanePriceSingle = Utils.findRequiredViewAsType(source, R.id.tv_plane_price_single, "field 'mTvPlanePriceSingle'", TextView.class);
    target.mTvPlanePriceAll = Utils.findRequiredViewAsType(source, R.id.tv_plane_price_all, "field 'mTvPlanePriceAll'", TextView.class);
    target.mTvPlaneFuelPriceSingle = Utils.findRequiredViewAsType(source, R.id.tv_plane_fuel_price_single, "field 'mTvPlaneFuelPriceSingle'", TextView.class);
    target.mTvPlaneFuelPriceAll = Utils.findRequiredViewAsType(source, R.id.tv_plane_fuel_price_all, "field 'mTvPlaneFuelPriceAll'", TextView.class);
    target.mRlPlane = Utils.findRequiredViewAsType(source, R.id.rl_plane, "field 'mRlPlane'", RelativeLayout.class);
    target.mTvTrainPriceSingle = Utils.findRequiredViewAsType(source, R.id.tv_train_price_single, "field 'mTvTrainPriceSingle'", TextView.class);
    target.mTvTrainPriceAll = Utils.findRequiredViewAsType(source, R.id.tv_train_price_all, "field 'mTvTrainPriceAll'", TextView.class);
    target.mRlTrain = Utils.findRequiredViewAsType(source, R.id.rl_train, "field 'mRlTrain'", RelativeLayout.class);
    target.mTvProcedurePriceSingle = Utils.findRequiredViewAsType(source, R.id.tv_procedure_price_single, "field 'mTvProcedurePriceSingle'", TextView.class);
    target.mTvProcedurePriceAll = Utils.findRequiredViewAsType(source, R.id.tv_procedure_price_all, "field 'mTvProcedurePriceAll'", TextView.class);
    target.mTvTrainPriceSingleElse = Utils.findRequiredViewAsType(source, R.id.tv_train_price_single_else, "field 'mTvTrainPriceSingleElse'", TextView.class);
    target.mtvTrainPriceAllElse = Utils.findRequiredViewAsType(source, R.id.tv_train_price_all_else, "field 'mtvTrainPriceAllElse'", TextView.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundMoneyPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAllMoney = null;
    target.mTvPlanePriceSingle = null;
    target.mTvPlanePriceAll = null;
    target.mTvPlaneFuelPriceSingle = null;
    target.mTvPlaneFuelPriceAll = null;
    target.mRlPlane = null;
    target.mTvTrainPriceSingle = null;
    target.mTvTrainPriceAll = null;
    target.mRlTrain = null;
    target.mTvProcedurePriceSingle = null;
    target.mTvProcedurePriceAll = null;
    target.mTvTrainPriceSingleElse = null;
    target.mtvTrainPriceAllElse = null;
    target.mTvConfirm = null;
    target.mTvCancel = null;
  }
}
