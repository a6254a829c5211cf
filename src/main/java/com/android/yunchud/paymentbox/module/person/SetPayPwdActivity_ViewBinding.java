/*
 * Links each @BindView field of SetPayPwdActivity to its view by id and clears the links again.
 * The one-argument constructor searches the window's decor view, and the two-argument one searches
 * under the given source view. unbind drops the target before clearing the fields, so a second
 * call throws.
 */
package com.android.yunchud.paymentbox.module.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

public class SetPayPwdActivity_ViewBinding implements Unbinder {
  private SetPayPwdActivity target;

  @UiThread
  public SetPayPwdActivity_ViewBinding(SetPayPwdActivity target) {
    // Looks through the whole window's view tree, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPayPwdActivity_ViewBinding(SetPayPwdActivity target, View source) {
    this.target = target;

    // Throws if an id is missing or its view has another type; the description string names the
    // field in that error.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mLlSetPayPwd = Utils.findRequiredViewAsType(source, R.id.ll_set_pay_pwd, "field 'mLlSetPayPwd'", LinearLayout.class);
    target.mEtSetVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_set_verify_code, "field 'mEtSetVerifyCode'", EditText.class);
    target.mTvGetVerifyCode = Utils.findRequiredViewAsType(source, R.id.tv_get_verify_code, "field 'mTvGetVerifyCode'", TextView.class);
    target.mEtSetPayPwd = Utils.findRequiredViewAsType(source, R.id.et_set_pay_pwd, "field 'mEtSetPayPwd'", EditText.class);
    target.mEtSetPayPwdConfirm = Utils.findRequiredViewAsType(source, R.id.et_set_pay_pwd_confirm, "field 'mEtSetPayPwdConfirm'", EditText.class);
    target.mLlChangePayPwd = Utils.findRequiredViewAsType(source, R.id.ll_change_pay_pwd, "field 'mLlChangePayPwd'", LinearLayout.class);
    target.mEtChangeOldPwd = Utils.findRequiredViewAsType(source, R.id.et_change_old_pwd, "field 'mEtChangeOldPwd'", EditText.class);
    target.mEtChangeNewPwd = Utils.findRequiredViewAsType(source, R.id.et_change_new_pwd, "field 'mEtChangeNewPwd'", EditText.class);
    target.mEtChangeConfirmNewPwd = Utils.findRequiredViewAsType(source, R.id.et_change_confirm_new_pwd, "field 'mEtChangeConfirmNewPwd'", EditText.class);
    target.mTvForgetPwd = Utils.findRequiredViewAsType(source, R.id.tv_forget_pwd, "field 'mTvForgetPwd'", TextView.class);
    target.mTvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'mTvFinish'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPayPwdActivity target = this.target;
    // The target is cleared on the first call, so calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view field is set to null, so the activity no longer holds any bound view after unbind.
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mTvNumber = null;
    target.mLlSetPayPwd = null;
    target.mEtSetVerifyCode = null;
    target.mTvGetVerifyCode = null;
    target.mEtSetPayPwd = null;
    target.mEtSetPayPwdConfirm = null;
    target.mLlChangePayPwd = null;
    target.mEtChangeOldPwd = null;
    target.mEtChangeNewPwd = null;
    target.mEtChangeConfirmNewPwd = null;
    target.mTvForgetPwd = null;
    target.mTvFinish = null;
  }
}
