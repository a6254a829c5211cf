/*
 * Binds BankCardActivity's @BindView fields to views and releases them again. The one-argument
 * constructor searches the activity's decor view. The two-argument constructor finds each field's
 * id in the source view and casts the result to the field's declared type. It fails if a required
 * view is missing or of another type. unbind nulls every bound field and the target, and throws if
 * it is called a second time.
 */
package com.android.yunchud.paymentbox.module.bank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

public class BankCardActivity_ViewBinding implements Unbinder {
  private BankCardActivity target;

  @UiThread
  public BankCardActivity_ViewBinding(BankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardActivity_ViewBinding(BankCardActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mRlBackInfo = Utils.findRequiredViewAsType(source, R.id.rl_bank_info, "field 'mRlBackInfo'", RelativeLayout.class);
    target.unbind_layout = Utils.findRequiredViewAsType(source, R.id.unbind_layout, "field 'unbind_layout'", TextView.class);
    target.mLlAddBank = Utils.findRequiredViewAsType(source, R.id.ll_add_bank, "field 'mLlAddBank'", LinearLayout.class);
    target.mTvBand = Utils.findRequiredViewAsType(source, R.id.tv_band, "field 'mTvBand'", TextView.class);
    // The add_time_tv view is bound to mTvBankNum, which the activity uses to show the masked card
    // number.
    target.mTvBankNum = Utils.findRequiredViewAsType(source, R.id.add_time_tv, "field 'mTvBankNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mRlBackInfo = null;
    target.unbind_layout = null;
    target.mLlAddBank = null;
    target.mTvBand = null;
    target.mTvBankNum = null;
  }
}
