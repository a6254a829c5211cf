/*
 * Finds the activity's toolbar, title, phone-number label, verification-code input, get-code
 * button and next button in a view tree and stores them in the activity's fields. unbind clears
 * those fields again. The constructor must run after the activity's layout is in place so that
 * every id resolves. unbind may be called only once per binding object.
 */
package com.android.yunchud.paymentbox.module.bank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

public class MessageApproveActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; null afterwards marks this binding as already
   * cleared.
   */
  private MessageApproveActivity target;

  @UiThread
  public MessageApproveActivity_ViewBinding(MessageApproveActivity target) {
    // Searches from the window's decor view, so an id placed anywhere in the activity's layout is
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageApproveActivity_ViewBinding(MessageApproveActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in the message, if the id is absent or the view is not
    // of the given class.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mTvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'mTvPhoneNumber'", TextView.class);
    target.mEtVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verity_code, "field 'mEtVerifyCode'", EditText.class);
    target.mTvGetVerifyCode = Utils.findRequiredViewAsType(source, R.id.tv_get_verify_code, "field 'mTvGetVerifyCode'", TextView.class);
    target.mTvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'mTvNext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageApproveActivity target = this.target;
    // A second call is rejected here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the binding no longer keeps the
    // activity alive.
    this.target = null;

    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mTvPhoneNumber = null;
    target.mEtVerifyCode = null;
    target.mTvGetVerifyCode = null;
    target.mTvNext = null;
  }
}
