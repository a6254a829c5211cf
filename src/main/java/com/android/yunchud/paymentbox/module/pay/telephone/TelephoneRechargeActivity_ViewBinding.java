/*
 * Binds the telephone recharge screen's ten view fields to views found by id and clears them again
 * in unbind. The one-argument constructor searches the activity's whole window decor view, while
 * the two-argument one searches a given root view. Each lookup throws when the id is missing or
 * the view has another type, and the error message names the field. A binding can be unbound only
 * once, because a second unbind finds the target already cleared.
 */
package com.android.yunchud.paymentbox.module.pay.telephone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

public class TelephoneRechargeActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can null the activity's fields; unbind resets it to null, which marks the
   * binding as used.
   */
  private TelephoneRechargeActivity target;

  @UiThread
  public TelephoneRechargeActivity_ViewBinding(TelephoneRechargeActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TelephoneRechargeActivity_ViewBinding(TelephoneRechargeActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mEtTelephoneNumber = Utils.findRequiredViewAsType(source, R.id.et_telephone_number, "field 'mEtTelephoneNumber'", EditText.class);
    target.mTvTypeDesc = Utils.findRequiredViewAsType(source, R.id.tv_type_desc, "field 'mTvTypeDesc'", TextView.class);
    target.mIvAddressBook = Utils.findRequiredViewAsType(source, R.id.iv_address_book, "field 'mIvAddressBook'", ImageView.class);
    // Bound as a plain View with no type check, unlike the other fields.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvMonkey = Utils.findRequiredViewAsType(source, R.id.tv_monkey, "field 'mTvMonkey'", TextView.class);
    target.mTvGoPay = Utils.findRequiredViewAsType(source, R.id.tv_go_pay, "field 'mTvGoPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TelephoneRechargeActivity target = this.target;
    // Reached on any second call, since the first call set target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mTvName = null;
    target.mEtTelephoneNumber = null;
    target.mTvTypeDesc = null;
    target.mIvAddressBook = null;
    target.mView = null;
    target.mRecyclerView = null;
    target.mTvMonkey = null;
    target.mTvGoPay = null;
  }
}
