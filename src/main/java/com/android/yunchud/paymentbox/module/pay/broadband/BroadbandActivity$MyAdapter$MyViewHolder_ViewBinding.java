/*
 * Connects a face-value grid row holder's five view fields to views found by id in the row view,
 * and releases them again. The constructor looks up each required view and casts it to its field's
 * type; unbind nulls the same five fields, so it has to follow the constructor and can run only
 * once.
 */
package com.android.yunchud.paymentbox.module.pay.broadband;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

public class BroadbandActivity$MyAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private BroadbandActivity.MyAdapter.MyViewHolder target;

  @UiThread
  public BroadbandActivity$MyAdapter$MyViewHolder_ViewBinding(
      BroadbandActivity.MyAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'mTvPrice2'", TextView.class);
    target.mLl2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'mLl2'", LinearLayout.class);
    target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BroadbandActivity.MyAdapter.MyViewHolder target = this.target;
    // Target is nulled on the first unbind, so a second call reaches this check and throws instead
    // of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPrice = null;
    target.mTvTitle = null;
    target.mTvPrice2 = null;
    target.mLl2 = null;
    target.mLl = null;
  }
}
