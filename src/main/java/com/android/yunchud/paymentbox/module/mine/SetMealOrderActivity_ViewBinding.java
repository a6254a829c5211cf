/*
 * Attaches the SetMealOrderActivity tab, list and empty-state view fields to views found by id
 * under a root view, and detaches them on unbind. The activity reads mFlEmpty to tell whether its
 * views are still bound, which works because unbind sets that field to null. A second unbind
 * throws because target is cleared first.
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

public class SetMealOrderActivity_ViewBinding implements Unbinder {
  private SetMealOrderActivity target;

  /**
   * Uses the window's decor view as root, so every view in the set content layout can be found.
   */
  @UiThread
  public SetMealOrderActivity_ViewBinding(SetMealOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetMealOrderActivity_ViewBinding(SetMealOrderActivity target, View source) {
    this.target = target;

    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // Underline views are kept as plain View since the activity uses only their visibility.
    target.mLineAllOrder = Utils.findRequiredView(source, R.id.line_all_order, "field 'mLineAllOrder'");
    target.mLlAllOrder = Utils.findRequiredViewAsType(source, R.id.ll_all_order, "field 'mLlAllOrder'", LinearLayout.class);
    target.mLineUtilOrder = Utils.findRequiredView(source, R.id.line_util_order, "field 'mLineUtilOrder'");
    target.mLlUtilOrder = Utils.findRequiredViewAsType(source, R.id.ll_util_order, "field 'mLlUtilOrder'", LinearLayout.class);
    target.mLineFinishOrder = Utils.findRequiredView(source, R.id.line_finish_order, "field 'mLineFinishOrder'");
    target.mLlFinishOrder = Utils.findRequiredViewAsType(source, R.id.ll_finish_order, "field 'mLlFinishOrder'", LinearLayout.class);
    target.mFlEmpty = Utils.findRequiredViewAsType(source, R.id.fl_empty, "field 'mFlEmpty'", FrameLayout.class);
    // Any missing id or wrong class throws with the quoted field name in the message.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetMealOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mLineAllOrder = null;
    target.mLlAllOrder = null;
    target.mLineUtilOrder = null;
    target.mLlUtilOrder = null;
    target.mLineFinishOrder = null;
    target.mLlFinishOrder = null;
    // After this, a late presenter reply sees mFlEmpty as null and returns early.
    target.mFlEmpty = null;
    target.mRv = null;
  }
}
