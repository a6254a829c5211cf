/*
 * Binds the payment-center screen's views into the activity's fields and releases them again. The
 * one-argument constructor searches from the window's decor view and hands off to the two-argument
 * one, which looks up each field by resource id and expected type. unbind first clears the stored
 * target and then nulls every bound field, so it can succeed only once per binding.
 */
package com.android.yunchud.paymentbox.module.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

public class ShopPayCenterActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private ShopPayCenterActivity target;

  @UiThread
  public ShopPayCenterActivity_ViewBinding(ShopPayCenterActivity target) {
    // Uses the decor view as the search root so any view in the activity's window can be found,
    // the toolbar included. The window must already have its content set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopPayCenterActivity_ViewBinding(ShopPayCenterActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the layout or the view is not of the
    // given class. The quoted field name is used in that failure message.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvMonkey = Utils.findRequiredViewAsType(source, R.id.tv_monkey, "field 'mTvMonkey'", TextView.class);
    target.mTvCarbonMonkey = Utils.findRequiredViewAsType(source, R.id.tv_carbon_monkey, "field 'mTvCarbonMonkey'", TextView.class);
    target.mCbCarbon = Utils.findRequiredViewAsType(source, R.id.cb_carbon, "field 'mCbCarbon'", CheckBox.class);
    target.mTvWalletMonkey = Utils.findRequiredViewAsType(source, R.id.tv_wallet_monkey, "field 'mTvWalletMonkey'", TextView.class);
    target.mLlPayWallet = Utils.findRequiredViewAsType(source, R.id.ll_pay_wallet, "field 'mLlPayWallet'", LinearLayout.class);
    target.mCbWallet = Utils.findRequiredViewAsType(source, R.id.cb_wallet, "field 'mCbWallet'", CheckBox.class);
    target.mCbWx = Utils.findRequiredViewAsType(source, R.id.cb_wx, "field 'mCbWx'", CheckBox.class);
    target.mCbZhiFuBao = Utils.findRequiredViewAsType(source, R.id.cb_zhiFuBao, "field 'mCbZhiFuBao'", CheckBox.class);
    target.mTvBand = Utils.findRequiredViewAsType(source, R.id.tv_band, "field 'mTvBand'", TextView.class);
    target.mCbBank = Utils.findRequiredViewAsType(source, R.id.cb_bank, "field 'mCbBank'", CheckBox.class);
    target.mTvProtect = Utils.findRequiredViewAsType(source, R.id.tv_protect, "field 'mTvProtect'", TextView.class);
    target.mTvConfirmPay = Utils.findRequiredViewAsType(source, R.id.tv_confirm_pay, "field 'mTvConfirmPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local and nulls the field before any views are cleared. A second call
    // therefore hits the null check and throws instead of quietly doing nothing.
    ShopPayCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the activity no longer holds the layout's views after
    // unbinding.
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mTvMonkey = null;
    target.mTvCarbonMonkey = null;
    target.mCbCarbon = null;
    target.mTvWalletMonkey = null;
    target.mLlPayWallet = null;
    target.mCbWallet = null;
    target.mCbWx = null;
    target.mCbZhiFuBao = null;
    target.mTvBand = null;
    target.mCbBank = null;
    target.mTvProtect = null;
    target.mTvConfirmPay = null;
  }
}
