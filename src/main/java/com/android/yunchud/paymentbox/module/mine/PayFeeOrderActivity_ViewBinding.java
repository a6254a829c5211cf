/*
 * Binds and clears PayFeeOrderActivity's @BindView fields for ButterKnife. The constructor looks
 * up each view by id in the source view and assigns it to the target's field. unbind sets those
 * fields back to null, and PayFeeOrderActivity checks for that before it touches its views.
 */
package com.android.yunchud.paymentbox.module.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PayFeeOrderActivity_ViewBinding implements Unbinder {
  private PayFeeOrderActivity target;

  @UiThread
  public PayFeeOrderActivity_ViewBinding(PayFeeOrderActivity target) {
    // With no source view given, lookups start from the activity window's decor view, so the
    // content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayFeeOrderActivity_ViewBinding(PayFeeOrderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view is not the expected class; the
    // quoted field name is used in that error message.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mFlEmpty = Utils.findRequiredViewAsType(source, R.id.fl_empty, "field 'mFlEmpty'", FrameLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayFeeOrderActivity target = this.target;
    // A second unbind call fails here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, payFeeListSuccess sees mFlEmpty as null and returns early.
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mTvType = null;
    target.mRecyclerView = null;
    target.mFlEmpty = null;
    target.mRefreshLayout = null;
  }
}
