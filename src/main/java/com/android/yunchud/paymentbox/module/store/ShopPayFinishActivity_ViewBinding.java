/*
 * Fills the six view fields of ShopPayFinishActivity from its layout and clears them again. The
 * one-argument constructor searches from the window's decor view. unbind nulls the target first,
 * so a second call throws IllegalStateException.
 */
package com.android.yunchud.paymentbox.module.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

public class ShopPayFinishActivity_ViewBinding implements Unbinder {
  private ShopPayFinishActivity target;

  @UiThread
  public ShopPayFinishActivity_ViewBinding(ShopPayFinishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopPayFinishActivity_ViewBinding(ShopPayFinishActivity target, View source) {
    this.target = target;

    // Fails immediately if a required id is missing from the layout or the view has the wrong
    // type; the quoted field name goes into the failure message.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvPayMonkey = Utils.findRequiredViewAsType(source, R.id.tv_pay_monkey, "field 'mTvPayMonkey'", TextView.class);
    target.mTvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'mTvShare'", TextView.class);
    target.mTvLookOrder = Utils.findRequiredViewAsType(source, R.id.tv_look_order, "field 'mTvLookOrder'", TextView.class);
    target.mRvCommend = Utils.findRequiredViewAsType(source, R.id.rv_commend, "field 'mRvCommend'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopPayFinishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the views so the activity no longer holds them after unbinding.
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mTvPayMonkey = null;
    target.mTvShare = null;
    target.mTvLookOrder = null;
    target.mRvCommend = null;
  }
}
