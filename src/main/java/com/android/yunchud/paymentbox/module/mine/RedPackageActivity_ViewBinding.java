/*
 * Connects the view fields of a RedPackageActivity to views in its layout and later lets them go.
 * The constructor looks each view up by id under a root view and stores it in the activity's
 * field. unbind then clears the target reference and sets every field back to null. Binding must
 * come first, and unbind may run only once, since a second call throws.
 */
package com.android.yunchud.paymentbox.module.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

public class RedPackageActivity_ViewBinding implements Unbinder {
  private RedPackageActivity target;

  /**
   * Uses the activity window's decor view as the lookup root, so the whole content hierarchy is
   * searched.
   */
  @UiThread
  public RedPackageActivity_ViewBinding(RedPackageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPackageActivity_ViewBinding(RedPackageActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent under source or the view is
    // of another class; the divider lines are kept as plain View.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvUnused = Utils.findRequiredViewAsType(source, R.id.tv_unused, "field 'mTvUnused'", TextView.class);
    target.mLineUnused = Utils.findRequiredView(source, R.id.line_unused, "field 'mLineUnused'");
    target.mLlUnused = Utils.findRequiredViewAsType(source, R.id.ll_unused, "field 'mLlUnused'", LinearLayout.class);
    target.mTvPastDue = Utils.findRequiredViewAsType(source, R.id.tv_past_due, "field 'mTvPastDue'", TextView.class);
    target.mLinePastDue = Utils.findRequiredView(source, R.id.line_past_due, "field 'mLinePastDue'");
    target.mLlPastDue = Utils.findRequiredViewAsType(source, R.id.ll_past_due, "field 'mLlPastDue'", LinearLayout.class);
    target.mFlEmpty = Utils.findRequiredViewAsType(source, R.id.fl_empty, "field 'mFlEmpty'", FrameLayout.class);
    target.mRvRedPackage = Utils.findRequiredViewAsType(source, R.id.rv_red_package, "field 'mRvRedPackage'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPackageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind throw instead of running twice.
    this.target = null;

    target.mToolbarTitle = null;
    target.mTvConfirm = null;
    target.mToolbar = null;
    target.mTvUnused = null;
    target.mLineUnused = null;
    target.mLlUnused = null;
    target.mTvPastDue = null;
    target.mLinePastDue = null;
    target.mLlPastDue = null;
    target.mFlEmpty = null;
    target.mRvRedPackage = null;
  }
}
