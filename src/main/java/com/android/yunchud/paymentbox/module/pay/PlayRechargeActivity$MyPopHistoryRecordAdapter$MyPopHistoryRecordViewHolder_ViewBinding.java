/*
 * Generated ButterKnife binding for a history-popup row: the constructor finds the row's single
 * name text view and stores it in the holder, and unbind sets it back to null.
 */
package com.android.yunchud.paymentbox.module.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

public class PlayRechargeActivity$MyPopHistoryRecordAdapter$MyPopHistoryRecordViewHolder_ViewBinding implements Unbinder {
  private PlayRechargeActivity.MyPopHistoryRecordAdapter.MyPopHistoryRecordViewHolder target;

  @UiThread
  public PlayRechargeActivity$MyPopHistoryRecordAdapter$MyPopHistoryRecordViewHolder_ViewBinding(PlayRechargeActivity.MyPopHistoryRecordAdapter.MyPopHistoryRecordViewHolder target,
      View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayRechargeActivity.MyPopHistoryRecordAdapter.MyPopHistoryRecordViewHolder target = this.target;
    // A second unbind finds target already cleared and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
  }
}
