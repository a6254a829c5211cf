/*
 * Binds BankBandActivity's @BindView fields to views and releases them again. The one-argument
 * constructor searches the activity's decor view. The two-argument constructor looks up each
 * field's id in the given source view and casts the result to the field's declared type. It fails
 * if a required view is absent or of another type. unbind clears every bound field and the stored
 * target.
 */
package com.android.yunchud.paymentbox.module.bank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

public class BankBandActivity_ViewBinding implements Unbinder {
  private BankBandActivity target;

  @UiThread
  public BankBandActivity_ViewBinding(BankBandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankBandActivity_ViewBinding(BankBandActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mEtInputBankNumber = Utils.findRequiredViewAsType(source, R.id.et_input_bank_number, "field 'mEtInputBankNumber'", EditText.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    target.mTvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'mTvNext'", TextView.class);
    target.mTvProtect = Utils.findRequiredViewAsType(source, R.id.tv_protect, "field 'mTvProtect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankBandActivity target = this.target;
    // A null target means unbind already ran, so a repeated call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mEtInputBankNumber = null;
    target.mIvDelete = null;
    target.mTvNext = null;
    target.mTvProtect = null;
  }
}
