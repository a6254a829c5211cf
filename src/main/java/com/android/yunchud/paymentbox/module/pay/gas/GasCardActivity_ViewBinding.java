/*
 * Binds the activity's layout views to its @BindView fields and clears them again. The
 * one-argument constructor looks the views up in the window's decor view, and Butter Knife's
 * findRequired helpers throw when an id is missing or has the wrong type. unbind drops the target
 * before nulling each field, so a second call throws IllegalStateException.
 */
package com.android.yunchud.paymentbox.module.pay.gas;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

public class GasCardActivity_ViewBinding implements Unbinder {
  private GasCardActivity target;

  @UiThread
  public GasCardActivity_ViewBinding(GasCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GasCardActivity_ViewBinding(GasCardActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mEtGasNumber = Utils.findRequiredViewAsType(source, R.id.et_gas_number, "field 'mEtGasNumber'", EditText.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    // Looked up without a cast because the field is a plain View; the activity uses it as the
    // anchor for the record popup.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvMonkey = Utils.findRequiredViewAsType(source, R.id.tv_monkey, "field 'mTvMonkey'", TextView.class);
    target.mTvGoPay = Utils.findRequiredViewAsType(source, R.id.tv_go_pay, "field 'mTvGoPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GasCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mEtGasNumber = null;
    target.mTvName = null;
    target.mView = null;
    target.mRecyclerView = null;
    target.mTvMonkey = null;
    target.mTvGoPay = null;
  }
}
