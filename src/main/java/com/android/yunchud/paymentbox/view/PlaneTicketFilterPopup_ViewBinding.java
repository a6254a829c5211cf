/*
 * Wires PlaneTicketFilterPopup's five annotated view fields to views in its content by id, and
 * clears them again on unbind. The constructor fills the fields and unbind nulls them, and unbind
 * may run only once per binding.
 */
package com.android.yunchud.paymentbox.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

public class PlaneTicketFilterPopup_ViewBinding implements Unbinder {
  private PlaneTicketFilterPopup target;

  @UiThread
  public PlaneTicketFilterPopup_ViewBinding(PlaneTicketFilterPopup target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is of the
    // wrong type, so a layout change fails here at bind time.
    target.mRlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'mRlBg'", RelativeLayout.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    target.mLlTicket = Utils.findRequiredViewAsType(source, R.id.ll_ticket, "field 'mLlTicket'", LinearLayout.class);
    target.mRvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'mRvType'", RecyclerView.class);
    target.mRvTrainDepartTime = Utils.findRequiredViewAsType(source, R.id.rv_train_depart_time, "field 'mRvTrainDepartTime'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaneTicketFilterPopup target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlBg = null;
    target.mTvConfirm = null;
    target.mLlTicket = null;
    target.mRvType = null;
    target.mRvTrainDepartTime = null;
  }
}
