/*
 * Binds and releases PayCompanyActivity's toolbar, title, list and empty container by id. Lookups
 * run under a root view that defaults to the window's decor view, and a missing or mistyped view
 * throws with the field name. unbind nulls each field and rejects a second call.
 */
package com.android.yunchud.paymentbox.module.pay.life;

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

public class PayCompanyActivity_ViewBinding implements Unbinder {
  /**
   * The target is null after unbind, which is what the check in unbind tests.
   */
  private PayCompanyActivity target;

  @UiThread
  public PayCompanyActivity_ViewBinding(PayCompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayCompanyActivity_ViewBinding(PayCompanyActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    // The list and empty container bound here are the two views that payOrganizationSuccess
    // switches between.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mFlEmpty = Utils.findRequiredViewAsType(source, R.id.fl_empty, "field 'mFlEmpty'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayCompanyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind hit the exception above.
    this.target = null;

    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mRecyclerView = null;
    target.mFlEmpty = null;
  }
}
