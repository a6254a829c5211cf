/*
 * Fills the view fields of MobilePhoneVerifyActivity by looking up each id in a root view and
 * casting it to the declared type, and clears those same fields on unbind. The one-argument
 * constructor uses the window's decor view as the root. Each lookup passes a field description
 * that the lookup helper can use when a view is missing or has the wrong type.
 */
package com.android.yunchud.paymentbox.module.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

public class MobilePhoneVerifyActivity_ViewBinding implements Unbinder {
  private MobilePhoneVerifyActivity target;

  @UiThread
  public MobilePhoneVerifyActivity_ViewBinding(MobilePhoneVerifyActivity target) {
    // Looks in the whole window, so it needs setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MobilePhoneVerifyActivity_ViewBinding(MobilePhoneVerifyActivity target, View source) {
    this.target = target;

    // Any id missing from the layout fails here during construction, not later when the field is
    // used.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTvToolbarTitle'", TextView.class);
    target.mEtInputNumber = Utils.findRequiredViewAsType(source, R.id.et_input_number, "field 'mEtInputNumber'", EditText.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mEtInputVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_input_verify_code, "field 'mEtInputVerifyCode'", EditText.class);
    target.mTvGetVerifyCode = Utils.findRequiredViewAsType(source, R.id.tv_get_verify_code, "field 'mTvGetVerifyCode'", TextView.class);
    target.mTvConfirmLogin = Utils.findRequiredViewAsType(source, R.id.tv_confirm_login, "field 'mTvConfirmLogin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MobilePhoneVerifyActivity target = this.target;
    // The target is cleared before the fields, so a second unbind call always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvToolbarTitle = null;
    target.mEtInputNumber = null;
    target.mTvNumber = null;
    target.mEtInputVerifyCode = null;
    target.mTvGetVerifyCode = null;
    target.mTvConfirmLogin = null;
  }
}
