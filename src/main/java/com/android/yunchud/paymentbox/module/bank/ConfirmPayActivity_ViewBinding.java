/*
 * Fills the view fields of ConfirmPayActivity from a layout and clears them again, using
 * ButterKnife's Unbinder contract. The constructor looks up eight views by resource id, checks
 * each against the field's type, and assigns it to the activity's field; unbind() sets each of
 * those fields back to null. The binding holds the activity until unbind(), which may run only
 * once.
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

public class ConfirmPayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind() sets it to null and then treats null as proof the fields were
   * already cleared.
   */
  private ConfirmPayActivity target;

  @UiThread
  public ConfirmPayActivity_ViewBinding(ConfirmPayActivity target) {
    // Uses the decor view as the search root, so ids are resolved across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmPayActivity_ViewBinding(ConfirmPayActivity target, View source) {
    this.target = target;

    // A missing view or one of the wrong class makes the lookup fail with the quoted field name in
    // its message.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'mTvPhoneNumber'", TextView.class);
    target.mEtInputVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_input_verify_code, "field 'mEtInputVerifyCode'", EditText.class);
    target.mTvVerifyCode = Utils.findRequiredViewAsType(source, R.id.tv_verify_code, "field 'mTvVerifyCode'", TextView.class);
    target.mTvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'mTvNext'", TextView.class);
    target.mTvProtect = Utils.findRequiredViewAsType(source, R.id.tv_protect, "field 'mTvProtect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmPayActivity target = this.target;
    // A second call throws instead of doing nothing, so callers must unbind once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mTvConfirm = null;
    target.mToolbar = null;
    target.mTvPhoneNumber = null;
    target.mEtInputVerifyCode = null;
    target.mTvVerifyCode = null;
    target.mTvNext = null;
    target.mTvProtect = null;
  }
}
