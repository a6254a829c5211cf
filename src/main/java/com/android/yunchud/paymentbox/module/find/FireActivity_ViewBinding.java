/*
 * Binds the activity's title, toolbar, list, empty-state container and refresh layout fields to
 * widgets found by id, and clears them again in unbind. The one-argument constructor searches the
 * activity's whole window through its decor view and delegates to the two-argument form. unbind
 * empties the fields and can succeed only once.
 */
package com.android.yunchud.paymentbox.module.find;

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

public class FireActivity_ViewBinding implements Unbinder {
  private FireActivity target;

  /**
   * The activity's layout must already be set before this runs, or the lookups in the delegated
   * constructor find no widgets and throw.
   */
  @UiThread
  public FireActivity_ViewBinding(FireActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup casts to the class given, so the layout's widget types must match the field types.
   */
  @UiThread
  public FireActivity_ViewBinding(FireActivity target, View source) {
    this.target = target;

    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mFlEmpty = Utils.findRequiredViewAsType(source, R.id.fl_empty, "field 'mFlEmpty'", FrameLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means unbind already ran, so a second call throws rather than clearing the
    // fields twice.
    FireActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mFlEmpty = null;
    target.mRefreshLayout = null;
  }
}
