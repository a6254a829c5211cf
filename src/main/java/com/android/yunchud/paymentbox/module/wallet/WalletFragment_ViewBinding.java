/*
 * Assigns the wallet tab's views to the fragment's fields by id and sets them back to null on
 * unbind. The views are looked up under the source view given to the constructor, which must
 * already hold the inflated layout. The bound set covers the toolbar, the three balance lines, the
 * shortcuts for recharge, carbon shop and plans, a list, and the bill-payment entries. Each lookup
 * is required, and the field names are written as strings in the error messages. Renaming a field
 * or an id therefore means changing both the fragment or layout and this class.
 */
package com.android.yunchud.paymentbox.module.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

/**
 * Binds the wallet tab's views by id and clears them on unbind.
 */
public class WalletFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; null after unbind, which is how a repeated unbind is
   * detected.
   */
  private WalletFragment target;

  @UiThread
  public WalletFragment_ViewBinding(WalletFragment target, View source) {
    this.target = target;

    // If the layout lacks an id, or it has another view type, the lookup throws and names the
    // field.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mTvTransactionDetail = Utils.findRequiredViewAsType(source, R.id.tv_transaction_detail, "field 'mTvTransactionDetail'", TextView.class);
    // The three balance fields are all bound as plain TextViews.
    target.mTvUsableMonkeyBalance = Utils.findRequiredViewAsType(source, R.id.tv_usable_monkey_balance, "field 'mTvUsableMonkeyBalance'", TextView.class);
    target.mTvAllMonkeyBalance = Utils.findRequiredViewAsType(source, R.id.tv_all_monkey_balance, "field 'mTvAllMonkeyBalance'", TextView.class);
    target.mTvCarbonMonkeyBalance = Utils.findRequiredViewAsType(source, R.id.tv_carbon_monkey_balance, "field 'mTvCarbonMonkeyBalance'", TextView.class);
    target.mTvRecharge = Utils.findRequiredViewAsType(source, R.id.tv_recharge, "field 'mTvRecharge'", TextView.class);
    target.mTvCarbonShop = Utils.findRequiredViewAsType(source, R.id.tv_carbon_shop, "field 'mTvCarbonShop'", TextView.class);
    target.mTvWalletSetMeal = Utils.findRequiredViewAsType(source, R.id.tv_wallet_set_meal, "field 'mTvWalletSetMeal'", TextView.class);
    target.mTvLookAll = Utils.findRequiredViewAsType(source, R.id.tv_look_all, "field 'mTvLookAll'", TextView.class);
    // The recharge button is an ImageButton, unlike the text shortcuts around it, so its id must
    // point to an ImageButton in the layout.
    target.mIbRechargeWallet = Utils.findRequiredViewAsType(source, R.id.ib_recharge_wallet, "field 'mIbRechargeWallet'", ImageButton.class);
    target.mRlAccountPlan = Utils.findRequiredViewAsType(source, R.id.rl_account_plan, "field 'mRlAccountPlan'", RelativeLayout.class);
    // Bound from the generic recyclerView id, so this layout must not give that id to a view of
    // another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTelephoneCharge = Utils.findRequiredViewAsType(source, R.id.tv_telephone_charge, "field 'mTvTelephoneCharge'", TextView.class);
    target.mTvPayElectricCharge = Utils.findRequiredViewAsType(source, R.id.tv_pay_electric_charge, "field 'mTvPayElectricCharge'", TextView.class);
    target.mTvPayWater = Utils.findRequiredViewAsType(source, R.id.tv_pay_water, "field 'mTvPayWater'", TextView.class);
    target.mTvFuelGas = Utils.findRequiredViewAsType(source, R.id.tv_fuel_gas, "field 'mTvFuelGas'", TextView.class);
    target.mTvRechargeMore = Utils.findRequiredViewAsType(source, R.id.tv_recharge_more, "field 'mTvRechargeMore'", TextView.class);
    target.mTvGasCard = Utils.findRequiredViewAsType(source, R.id.tv_gas_card, "field 'mTvGasCard'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here; a field added above must be added below
    // as well.
    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mTvTransactionDetail = null;
    target.mTvUsableMonkeyBalance = null;
    target.mTvAllMonkeyBalance = null;
    target.mTvCarbonMonkeyBalance = null;
    target.mTvRecharge = null;
    target.mTvCarbonShop = null;
    target.mTvWalletSetMeal = null;
    target.mTvLookAll = null;
    target.mIbRechargeWallet = null;
    target.mRlAccountPlan = null;
    target.mRecyclerView = null;
    target.mTvTelephoneCharge = null;
    target.mTvPayElectricCharge = null;
    target.mTvPayWater = null;
    target.mTvFuelGas = null;
    target.mTvRechargeMore = null;
    target.mTvGasCard = null;
  }
}
