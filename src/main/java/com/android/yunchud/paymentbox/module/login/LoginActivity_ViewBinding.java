/*
 * Binds LoginActivity's annotated view fields by looking up each id in a root view and assigning
 * the cast result, then clears them again in unbind. The single-argument constructor uses the
 * activity window's decor view as that root.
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

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
    // naming the field in the message. The login label is bound as a TextView to mRlLogin.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mEtNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'mEtNumber'", EditText.class);
    target.mEtVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'mEtVerifyCode'", EditText.class);
    target.mTvVerifyCode = Utils.findRequiredViewAsType(source, R.id.tv_verify_code, "field 'mTvVerifyCode'", TextView.class);
    target.mRlLogin = Utils.findRequiredViewAsType(source, R.id.tv_login_label, "field 'mRlLogin'", TextView.class);
    target.mTvWeiXin = Utils.findRequiredViewAsType(source, R.id.tv_weixin, "field 'mTvWeiXin'", TextView.class);
    target.mTvRegisterAgreement = Utils.findRequiredViewAsType(source, R.id.tv_register_agreement, "field 'mTvRegisterAgreement'", TextView.class);
    target.mTvPrivacyAgreement = Utils.findRequiredViewAsType(source, R.id.tv_privacy_agreement, "field 'mTvPrivacyAgreement'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // unbind may run only once: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding no longer references the activity,
    // and the nulled fields release the views.
    this.target = null;

    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mEtNumber = null;
    target.mEtVerifyCode = null;
    target.mTvVerifyCode = null;
    target.mRlLogin = null;
    target.mTvWeiXin = null;
    target.mTvRegisterAgreement = null;
    target.mTvPrivacyAgreement = null;
  }
}
