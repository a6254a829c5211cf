/*
 * Wires the activity's seven view fields to views found by id, and clears them again. The
 * one-argument constructor searches the window's decor view. unbind nulls every field and the
 * target, so it can run once, and any later call throws IllegalStateException.
 */
package com.android.yunchud.paymentbox.module.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

public class RedPackageChoiceActivity_ViewBinding implements Unbinder {
  private RedPackageChoiceActivity target;

  @UiThread
  public RedPackageChoiceActivity_ViewBinding(RedPackageChoiceActivity target) {
    // Uses the decor view as the search root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPackageChoiceActivity_ViewBinding(RedPackageChoiceActivity target, View source) {
    this.target = target;

    // Each lookup requires the id to exist with the given type. Otherwise the library raises an
    // error naming the quoted field.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvCanUse = Utils.findRequiredViewAsType(source, R.id.tv_can_use, "field 'mTvCanUse'", TextView.class);
    target.mRvCanUse = Utils.findRequiredViewAsType(source, R.id.rv_can_use, "field 'mRvCanUse'", RecyclerView.class);
    target.mTvUnused = Utils.findRequiredViewAsType(source, R.id.tv_unused, "field 'mTvUnused'", TextView.class);
    target.mRvUnused = Utils.findRequiredViewAsType(source, R.id.rv_unused, "field 'mRvUnused'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPackageChoiceActivity target = this.target;
    // A second unbind throws here because the target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the activity's null check on mTvCanUse treats the screen as gone and
    // ignores late results.
    target.mToolbarTitle = null;
    target.mTvConfirm = null;
    target.mToolbar = null;
    target.mTvCanUse = null;
    target.mRvCanUse = null;
    target.mTvUnused = null;
    target.mRvUnused = null;
  }
}
