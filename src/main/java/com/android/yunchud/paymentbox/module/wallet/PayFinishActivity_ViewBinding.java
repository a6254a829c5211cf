/*
 * Butter Knife binding that fills the seven @BindView fields of PayFinishActivity from its view
 * tree and nulls them in unbind. The one-argument constructor takes the window's decor view as the
 * root. Each field is looked up with a required, type-checked call, so a missing id or a view of
 * the wrong class fails at bind time with a message naming the field. The activity's own setup
 * code uses these fields, so binding must happen before it runs.
 */
package com.android.yunchud.paymentbox.module.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

public class PayFinishActivity_ViewBinding implements Unbinder {
  private PayFinishActivity target;

  @UiThread
  public PayFinishActivity_ViewBinding(PayFinishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayFinishActivity_ViewBinding(PayFinishActivity target, View source) {
    this.target = target;

    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLlPayFee = Utils.findRequiredViewAsType(source, R.id.ll_pay_fee, "field 'mLlPayFee'", LinearLayout.class);
    target.mTvSetMeal = Utils.findRequiredViewAsType(source, R.id.tv_set_meal, "field 'mTvSetMeal'", TextView.class);
    target.mTvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'mTvFinish'", TextView.class);
    target.mTvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'mTvShare'", TextView.class);
    target.mIvRechargeTelephoneBanner = Utils.findRequiredViewAsType(source, R.id.iv_recharge_telephone_banner, "field 'mIvRechargeTelephoneBanner'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayFinishActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference is dropped before its fields are cleared, so this binding does not
    // keep the activity alive after unbinding.
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mLlPayFee = null;
    target.mTvSetMeal = null;
    target.mTvFinish = null;
    target.mTvShare = null;
    target.mIvRechargeTelephoneBanner = null;
  }
}
