/*
 * Connects ChangeNewNumberActivity's toolbar title, toolbar, phone and code inputs, get-code
 * button and confirm button to its fields by view id, and clears them again in unbind.
 */
package com.android.yunchud.paymentbox.module.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

public class ChangeNewNumberActivity_ViewBinding implements Unbinder {
  private ChangeNewNumberActivity target;

  @UiThread
  public ChangeNewNumberActivity_ViewBinding(ChangeNewNumberActivity target) {
    // With only the activity given, views are searched for in its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeNewNumberActivity_ViewBinding(ChangeNewNumberActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from the layout or the view is not of the
    // stated type, naming the quoted field in the error.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'mEtPhoneNumber'", EditText.class);
    target.mEtVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'mEtVerifyCode'", EditText.class);
    target.mTvGetVerifyCode = Utils.findRequiredViewAsType(source, R.id.tv_get_verify_code, "field 'mTvGetVerifyCode'", TextView.class);
    target.mTvConfirmLogin = Utils.findRequiredViewAsType(source, R.id.tv_confirm_login, "field 'mTvConfirmLogin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeNewNumberActivity target = this.target;
    // unbind works once: target is nulled afterwards, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields is what the activity's onStop check on mTvGetVerifyCode relies on to skip
    // resetting a view that is no longer bound.
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mEtPhoneNumber = null;
    target.mEtVerifyCode = null;
    target.mTvGetVerifyCode = null;
    target.mTvConfirmLogin = null;
  }
}
