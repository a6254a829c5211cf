/*
 * Wires the order confirmation screen's views to the activity's fields by id. This covers the
 * toolbar, the address block in both its filled and empty forms, the goods row with its quantity
 * stepper, the price lines, the submit button and the phone entry. The constructor fills the
 * fields, and unbind sets them all back to null, after which the binding can't be used again. The
 * one-argument form searches the activity's decor view, so the content layout must already be
 * inflated. A missing id, or a view of another type, stops the binding with an exception naming
 * the field.
 */
package com.android.yunchud.paymentbox.module.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

/**
 * Binds the order confirmation screen's views by id and clears them on unbind.
 */
public class ShopCarConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null as its already-cleared mark.
   */
  private ShopCarConfirmOrderActivity target;

  @UiThread
  public ShopCarConfirmOrderActivity_ViewBinding(ShopCarConfirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCarConfirmOrderActivity_ViewBinding(ShopCarConfirmOrderActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    // The filled address block and the empty-address block are both bound whatever the address
    // state, so the layout must contain both.
    target.mRlExistAddress = Utils.findRequiredViewAsType(source, R.id.rl_exist_address, "field 'mRlExistAddress'", RelativeLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'mTvPhoneNumber'", TextView.class);
    target.mTvDescAddress = Utils.findRequiredViewAsType(source, R.id.tv_desc_address, "field 'mTvDescAddress'", TextView.class);
    target.mLlAddressEmpty = Utils.findRequiredViewAsType(source, R.id.ll_address_empty, "field 'mLlAddressEmpty'", LinearLayout.class);
    target.mRlAddAddress = Utils.findRequiredViewAsType(source, R.id.rl_add_address, "field 'mRlAddAddress'", RelativeLayout.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mIvLabel = Utils.findRequiredViewAsType(source, R.id.iv_label, "field 'mIvLabel'", ImageView.class);
    target.mTvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'mTvGoodName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    // The minus, count and plus views of the quantity stepper are bound as TextViews, so the
    // layout must declare them as TextView or a subclass.
    target.mTvSubtract = Utils.findRequiredViewAsType(source, R.id.tv_subtract, "field 'mTvSubtract'", TextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mTvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'mTvAdd'", TextView.class);
    target.mTvGoodRental = Utils.findRequiredViewAsType(source, R.id.tv_good_rental, "field 'mTvGoodRental'", TextView.class);
    target.mTvGoodCarriage = Utils.findRequiredViewAsType(source, R.id.tv_good_carriage, "field 'mTvGoodCarriage'", TextView.class);
    target.mTvAllMonkey = Utils.findRequiredViewAsType(source, R.id.tv_all_monkey, "field 'mTvAllMonkey'", TextView.class);
    target.mTvCommitOrder = Utils.findRequiredViewAsType(source, R.id.tv_commit_order, "field 'mTvCommitOrder'", TextView.class);
    // The phone row and its input field are also required, so the layout must contain them even
    // when they are not shown.
    target.mLlPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'mLlPhone'", LinearLayout.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCarConfirmOrderActivity target = this.target;
    // A second unbind throws IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so the binding holds nothing of the activity once
    // unbind has run.
    this.target = null;

    // Every field the constructor sets is cleared here; a field added above must be added to this
    // list too.
    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mRlExistAddress = null;
    target.mTvName = null;
    target.mTvPhoneNumber = null;
    target.mTvDescAddress = null;
    target.mLlAddressEmpty = null;
    target.mRlAddAddress = null;
    target.mIvIcon = null;
    target.mIvLabel = null;
    target.mTvGoodName = null;
    target.mTvPrice = null;
    target.mTvSubtract = null;
    target.mTvNumber = null;
    target.mTvAdd = null;
    target.mTvGoodRental = null;
    target.mTvGoodCarriage = null;
    target.mTvAllMonkey = null;
    target.mTvCommitOrder = null;
    target.mLlPhone = null;
    target.mEtPhone = null;
  }
}
