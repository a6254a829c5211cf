/*
 * Wires the ticket order-confirmation screen's views into the fields of a
 * TicketConfirmOrderActivity, and later clears them. The constructor looks up each view by id
 * under a source view, checks its type and stores it in the matching activity field. unbind()
 * nulls the same fields and the stored target, so it can succeed only once. Every lookup is
 * required, so the layout must already be in place when the binding is built.
 */
package com.android.yunchud.paymentbox.module.pay.ticket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

public class TicketConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind() sets it to null, which is how a second unbind()
   * call is detected.
   */
  private TicketConfirmOrderActivity target;

  @UiThread
  public TicketConfirmOrderActivity_ViewBinding(TicketConfirmOrderActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketConfirmOrderActivity_ViewBinding(TicketConfirmOrderActivity target, View source) {
    this.target = target;

    // Each lookup passes a text naming the field, which Butterknife uses in the exception it
    // throws when the id is absent or the view has another type, e.g. a CheckBox found where a
    // TextView is expected.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTrainNumber = Utils.findRequiredViewAsType(source, R.id.tv_train_number, "field 'mTvTrainNumber'", TextView.class);
    target.mTvTrainDepartTime = Utils.findRequiredViewAsType(source, R.id.tv_train_depart_time, "field 'mTvTrainDepartTime'", TextView.class);
    // The train and plane sections each get their own passenger list, labels and container. Both
    // sets are required, so the layout must hold both sections even when only one is shown.
    target.mRvTrainPassenger = Utils.findRequiredViewAsType(source, R.id.rv_train_passenger, "field 'mRvTrainPassenger'", RecyclerView.class);
    target.mTvTrainGoodName = Utils.findRequiredViewAsType(source, R.id.tv_train_good_name, "field 'mTvTrainGoodName'", TextView.class);
    target.mLlTrain = Utils.findRequiredViewAsType(source, R.id.ll_train, "field 'mLlTrain'", LinearLayout.class);
    target.mTvPlaneNumber = Utils.findRequiredViewAsType(source, R.id.tv_plane_number, "field 'mTvPlaneNumber'", TextView.class);
    target.mTvPlaneDepartTime = Utils.findRequiredViewAsType(source, R.id.tv_plane_depart_time, "field 'mTvPlaneDepartTime'", TextView.class);
    target.mRvPlanePassenger = Utils.findRequiredViewAsType(source, R.id.rv_plane_passenger, "field 'mRvPlanePassenger'", RecyclerView.class);
    target.mTvPlaneGoodName = Utils.findRequiredViewAsType(source, R.id.tv_plane_good_name, "field 'mTvPlaneGoodName'", TextView.class);
    target.mLlPlane = Utils.findRequiredViewAsType(source, R.id.ll_plane, "field 'mLlPlane'", LinearLayout.class);
    target.mTvNeedPay = Utils.findRequiredViewAsType(source, R.id.tv_need_pay, "field 'mTvNeedPay'", TextView.class);
    target.mTvCanUser = Utils.findRequiredViewAsType(source, R.id.tv_can_user, "field 'mTvCanUser'", TextView.class);
    // The four payment CheckBoxes (wallet, wx, zhiFuBao, bank) are bound one by one here; no
    // listeners are attached by this class.
    target.mCbWallet = Utils.findRequiredViewAsType(source, R.id.cb_wallet, "field 'mCbWallet'", CheckBox.class);
    target.mLlPayWallet = Utils.findRequiredViewAsType(source, R.id.ll_pay_wallet, "field 'mLlPayWallet'", LinearLayout.class);
    target.mCbWx = Utils.findRequiredViewAsType(source, R.id.cb_wx, "field 'mCbWx'", CheckBox.class);
    target.mCbZhiFuBao = Utils.findRequiredViewAsType(source, R.id.cb_zhiFuBao, "field 'mCbZhiFuBao'", CheckBox.class);
    target.mTvBand = Utils.findRequiredViewAsType(source, R.id.tv_band, "field 'mTvBand'", TextView.class);
    target.mCbBank = Utils.findRequiredViewAsType(source, R.id.cb_bank, "field 'mCbBank'", CheckBox.class);
    target.mTvConfirmPay = Utils.findRequiredViewAsType(source, R.id.tv_confirm_pay, "field 'mTvConfirmPay'", TextView.class);
    target.mTvProtect = Utils.findRequiredViewAsType(source, R.id.tv_protect, "field 'mTvProtect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketConfirmOrderActivity target = this.target;
    // Reading the target into a local and nulling the field before clearing means any later
    // unbind() call hits this check and throws instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every bound field on the activity reads null, so activity code that runs
    // after unbinding must not use these views.
    target.mToolbarTitle = null;
    target.mTvConfirm = null;
    target.mToolbar = null;
    target.mTvTrainNumber = null;
    target.mTvTrainDepartTime = null;
    target.mRvTrainPassenger = null;
    target.mTvTrainGoodName = null;
    target.mLlTrain = null;
    target.mTvPlaneNumber = null;
    target.mTvPlaneDepartTime = null;
    target.mRvPlanePassenger = null;
    target.mTvPlaneGoodName = null;
    target.mLlPlane = null;
    target.mTvNeedPay = null;
    target.mTvCanUser = null;
    target.mCbWallet = null;
    target.mLlPayWallet = null;
    target.mCbWx = null;
    target.mCbZhiFuBao = null;
    target.mTvBand = null;
    target.mCbBank = null;
    target.mTvConfirmPay = null;
    target.mTvProtect = null;
  }
}
