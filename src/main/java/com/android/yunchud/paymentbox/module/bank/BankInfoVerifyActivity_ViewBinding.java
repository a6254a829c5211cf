/*
 * Fills the view fields of BankInfoVerifyActivity from a layout and clears them again, using
 * ButterKnife's Unbinder contract. The constructor looks up ten views by resource id, each cast to
 * the field's declared type, and stores them straight into the activity's package-visible fields.
 * unbind() reverses this by setting every one of those fields to null. The two calls must come in
 * order: bind once, then unbind at most once.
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

public class BankInfoVerifyActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, or null once unbind() has run; unbind() uses this null as its "already
   * cleared" marker.
   */
  private BankInfoVerifyActivity target;

  @UiThread
  public BankInfoVerifyActivity_ViewBinding(BankInfoVerifyActivity target) {
    // With no explicit root, the window's decor view is used, so every id below must exist
    // somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankInfoVerifyActivity_ViewBinding(BankInfoVerifyActivity target, View source) {
    this.target = target;

    // Each lookup must find a view of the stated type; otherwise ButterKnife raises an error whose
    // message carries the quoted field description.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mTvBankType = Utils.findRequiredViewAsType(source, R.id.tv_bank_type, "field 'mTvBankType'", TextView.class);
    target.mTvBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_bank_number, "field 'mTvBankNumber'", TextView.class);
    target.mTvCardholder = Utils.findRequiredViewAsType(source, R.id.tv_cardholder, "field 'mTvCardholder'", TextView.class);
    target.mTvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'mTvIdentity'", TextView.class);
    target.mEtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'mEtPhoneNumber'", EditText.class);
    target.mIvPhoneNumberDelete = Utils.findRequiredViewAsType(source, R.id.iv_phone_number_delete, "field 'mIvPhoneNumberDelete'", ImageView.class);
    target.mTvServiceItem = Utils.findRequiredViewAsType(source, R.id.tv_service_item, "field 'mTvServiceItem'", TextView.class);
    target.mTvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'mTvNext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankInfoVerifyActivity target = this.target;
    // A second unbind() finds target already null and throws, rather than clearing fields silently
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mTvBankType = null;
    target.mTvBankNumber = null;
    target.mTvCardholder = null;
    target.mTvIdentity = null;
    target.mEtPhoneNumber = null;
    target.mIvPhoneNumberDelete = null;
    target.mTvServiceItem = null;
    target.mTvNext = null;
  }
}
