/*
 * Connects TrainTicketFilterPopup's five bound fields to the views of its content layout and
 * releases them again. The constructor, reached through ButterKnife.bind, finds each id in the
 * source view and fails when an id is missing or the view's type differs from the field's type.
 * unbind drops the target reference first and then nulls every field, so a second call throws
 * IllegalStateException.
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

public class TrainTicketFilterPopup_ViewBinding implements Unbinder {
  private TrainTicketFilterPopup target;

  @UiThread
  public TrainTicketFilterPopup_ViewBinding(TrainTicketFilterPopup target, View source) {
    this.target = target;

    target.mRlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'mRlBg'", RelativeLayout.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    target.mLlTrainTicket = Utils.findRequiredViewAsType(source, R.id.ll_train_ticket, "field 'mLlTrainTicket'", LinearLayout.class);
    target.mRvTrainType = Utils.findRequiredViewAsType(source, R.id.rv_train_type, "field 'mRvTrainType'", RecyclerView.class);
    target.mRvTrainDepartTime = Utils.findRequiredViewAsType(source, R.id.rv_train_depart_time, "field 'mRvTrainDepartTime'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainTicketFilterPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means a repeated unbind stops at the check above
    // instead of touching the popup again.
    this.target = null;

    target.mRlBg = null;
    target.mTvConfirm = null;
    target.mLlTrainTicket = null;
    target.mRvTrainType = null;
    target.mRvTrainDepartTime = null;
  }
}
