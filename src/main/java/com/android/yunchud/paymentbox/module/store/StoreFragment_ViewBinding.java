/*
 * Binds the toolbar, title and category grid of StoreFragment from a source view the caller passes
 * in, and releases them. Unlike the activity bindings, there is no constructor that falls back to
 * a decor view. unbind nulls the target before clearing the fields, so calling it twice throws
 * IllegalStateException.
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

public class StoreFragment_ViewBinding implements Unbinder {
  private StoreFragment target;

  @UiThread
  public StoreFragment_ViewBinding(StoreFragment target, View source) {
    this.target = target;

    // Each lookup fails immediately if the id is absent from the source view or the view has a
    // different type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mRvGoodsCategory = Utils.findRequiredViewAsType(source, R.id.rv_goods_category, "field 'mRvGoodsCategory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mRvGoodsCategory = null;
  }
}
