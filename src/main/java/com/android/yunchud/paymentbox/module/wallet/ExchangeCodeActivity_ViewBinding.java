/*
 * Butter Knife binding that fills the five @BindView fields of ExchangeCodeActivity from its view
 * tree and clears them again. The one-argument constructor uses the window's decor view as the
 * root of the lookup. Each lookup is required, so a missing id or a view of the wrong class fails
 * at bind time, with a message naming the field.
 */
package com.android.yunchud.paymentbox.module.wallet;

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

public class ExchangeCodeActivity_ViewBinding implements Unbinder {
  private ExchangeCodeActivity target;

  @UiThread
  public ExchangeCodeActivity_ViewBinding(ExchangeCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeCodeActivity_ViewBinding(ExchangeCodeActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mIvSweep = Utils.findRequiredViewAsType(source, R.id.iv_sweep, "field 'mIvSweep'", ImageView.class);
    target.mEtExchangeCode = Utils.findRequiredViewAsType(source, R.id.et_exchange_code, "field 'mEtExchangeCode'", EditText.class);
    target.mTvStartExchange = Utils.findRequiredViewAsType(source, R.id.tv_start_exchange, "field 'mTvStartExchange'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeCodeActivity target = this.target;
    // unbind works only once: the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so the binding keeps no reference to the
    // activity afterwards.
    this.target = null;

    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mIvSweep = null;
    target.mEtExchangeCode = null;
    target.mTvStartExchange = null;
  }
}
