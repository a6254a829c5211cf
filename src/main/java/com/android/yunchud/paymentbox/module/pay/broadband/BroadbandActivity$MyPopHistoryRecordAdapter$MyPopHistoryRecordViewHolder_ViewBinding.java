/*
 * Connects the history popup row holder's single text field to the row's tv_name view and clears
 * it on unbind. The constructor must run before unbind, and unbind may run only once.
 */
package com.android.yunchud.paymentbox.module.pay.broadband;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

public class BroadbandActivity$MyPopHistoryRecordAdapter$MyPopHistoryRecordViewHolder_ViewBinding implements Unbinder {
  private BroadbandActivity.MyPopHistoryRecordAdapter.MyPopHistoryRecordViewHolder target;

  @UiThread
  public BroadbandActivity$MyPopHistoryRecordAdapter$MyPopHistoryRecordViewHolder_ViewBinding(
      BroadbandActivity.MyPopHistoryRecordAdapter.MyPopHistoryRecordViewHolder target,
      View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BroadbandActivity.MyPopHistoryRecordAdapter.MyPopHistoryRecordViewHolder target = this.target;
    // The first unbind nulls target, so any repeated call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
  }
}
