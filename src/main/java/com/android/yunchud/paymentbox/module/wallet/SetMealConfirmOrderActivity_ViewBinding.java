/*
 * Connects the activity's view fields to layout views by id and later clears them. The
 * two-argument constructor looks up each required view under source, casts it to the field's type
 * and assigns it. The one-argument form searches the window's decor view, so it must run after the
 * content layout is set. unbind sets every field and the stored target to null.
 */
package com.android.yunchud.paymentbox.module.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

public class SetMealConfirmOrderActivity_ViewBinding implements Unbinder {
  private SetMealConfirmOrderActivity target;

  @UiThread
  public SetMealConfirmOrderActivity_ViewBinding(SetMealConfirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetMealConfirmOrderActivity_ViewBinding(SetMealConfirmOrderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or has another type, and the quoted text
    // names the field in that error.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvAllMonkey = Utils.findRequiredViewAsType(source, R.id.tv_all_monkey, "field 'mTvAllMonkey'", TextView.class);
    target.mCbWx = Utils.findRequiredViewAsType(source, R.id.cb_wx, "field 'mCbWx'", CheckBox.class);
    target.mCbZhiFuBao = Utils.findRequiredViewAsType(source, R.id.cb_zhiFuBao, "field 'mCbZhiFuBao'", CheckBox.class);
    target.mCbBank = Utils.findRequiredViewAsType(source, R.id.cb_bank, "field 'mCbBank'", CheckBox.class);
    target.mTvConfirmPay = Utils.findRequiredViewAsType(source, R.id.tv_confirm_pay, "field 'mTvConfirmPay'", TextView.class);
    target.mTvProtect = Utils.findRequiredViewAsType(source, R.id.tv_protect, "field 'mTvProtect'", TextView.class);
      target.thidePayRecyclerView = Utils.findRequiredViewAsType(source, R.id.third_pay_list, "field 'thidePayRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetMealConfirmOrderActivity target = this.target;
    // A second unbind throws IllegalStateException because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mTvAllMonkey = null;
    target.mCbWx = null;
    target.mCbZhiFuBao = null;
    target.mCbBank = null;
    target.mTvConfirmPay = null;
    target.mTvProtect = null;
      target.thidePayRecyclerView = null;
  }
}
