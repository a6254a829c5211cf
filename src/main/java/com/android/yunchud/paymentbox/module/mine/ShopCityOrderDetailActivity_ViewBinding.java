/*
 * Binds every widget of the shop order detail screen to a field of ShopCityOrderDetailActivity,
 * then clears those fields again on unbind. The one-argument constructor takes the window's decor
 * view as the search root and passes it to the two-argument constructor, which fills each field by
 * resource id through Utils.findRequiredViewAsType. That lookup fails with the quoted field name
 * in its message when a view is missing or has another type, so the layout and these fields must
 * change together. unbind may run only once per binding.
 */
package com.android.yunchud.paymentbox.module.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

public class ShopCityOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. It is set to null by unbind, and that null is how a
   * second unbind call is detected.
   */
  private ShopCityOrderDetailActivity target;

  /**
   * Searches the whole window, so the activity's layout must already be set; otherwise the first
   * required lookup finds nothing and fails.
   */
  @UiThread
  public ShopCityOrderDetailActivity_ViewBinding(ShopCityOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required, so a layout that omits any one of these ids fails here, not
   * later when the field is used.
   */
  @UiThread
  public ShopCityOrderDetailActivity_ViewBinding(ShopCityOrderDetailActivity target, View source) {
    this.target = target;

    // The quoted string only labels the field in the failure message. The class argument sets the
    // type the view is cast to.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvStatusDesc = Utils.findRequiredViewAsType(source, R.id.tv_status_desc, "field 'mTvStatusDesc'", TextView.class);
    target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'mTvPayType'", TextView.class);
    target.mTvCountTime = Utils.findRequiredViewAsType(source, R.id.tv_count_time, "field 'mTvCountTime'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'mTvPhoneNumber'", TextView.class);
    target.mTvDescAddress = Utils.findRequiredViewAsType(source, R.id.tv_desc_address, "field 'mTvDescAddress'", TextView.class);
    // Row containers are bound as RelativeLayout, apart from the TextView inside them. If a row's
    // root in the layout becomes another view type, its lookup fails.
    target.mRlExistAddress = Utils.findRequiredViewAsType(source, R.id.rl_exist_address, "field 'mRlExistAddress'", RelativeLayout.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'mTvGoodName'", TextView.class);
    target.mTvSpecification = Utils.findRequiredViewAsType(source, R.id.tv_specification, "field 'mTvSpecification'", TextView.class);
    target.mTvMonkey = Utils.findRequiredViewAsType(source, R.id.tv_monkey, "field 'mTvMonkey'", TextView.class);
    target.mTvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'mTvRefund'", TextView.class);
    target.mTvGoodNumber = Utils.findRequiredViewAsType(source, R.id.tv_good_number, "field 'mTvGoodNumber'", TextView.class);
    target.mTvAllMonkey = Utils.findRequiredViewAsType(source, R.id.tv_all_monkey, "field 'mTvAllMonkey'", TextView.class);
    target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'mTvCreateTime'", TextView.class);
    // Each time row has both its text and its container bound, for example mTvCreateTime and
    // mRlCreateTime, so either can be reached without walking the view tree.
    target.mRlCreateTime = Utils.findRequiredViewAsType(source, R.id.rl_create_time, "field 'mRlCreateTime'", RelativeLayout.class);
    target.mTvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'mTvPayTime'", TextView.class);
    target.mRlPayTime = Utils.findRequiredViewAsType(source, R.id.rl_pay_time, "field 'mRlPayTime'", RelativeLayout.class);
    target.mTvGoodTime = Utils.findRequiredViewAsType(source, R.id.tv_good_time, "field 'mTvGoodTime'", TextView.class);
    target.mRlGoodTime = Utils.findRequiredViewAsType(source, R.id.rl_good_time, "field 'mRlGoodTime'", RelativeLayout.class);
    target.mTvFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'mTvFinishTime'", TextView.class);
    target.mRlFinishTime = Utils.findRequiredViewAsType(source, R.id.rl_finish_time, "field 'mRlFinishTime'", RelativeLayout.class);
    // For the refund rows the container is bound before the text, unlike the rows above. Each
    // lookup is independent, so the order has no effect.
    target.mRlRefundStartTime = Utils.findRequiredViewAsType(source, R.id.rl_refund_start_time, "field 'mRlRefundStartTime'", RelativeLayout.class);
    target.mTvRefundStartTime = Utils.findRequiredViewAsType(source, R.id.tv_refund_start_time, "field 'mTvRefundStartTime'", TextView.class);
    target.mRlRefundFinishTime = Utils.findRequiredViewAsType(source, R.id.rl_refund_finish_time, "field 'mRlRefundFinishTime'", RelativeLayout.class);
    target.mTvRefundFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_refund_finish_time, "field 'mTvRefundFinishTime'", TextView.class);
    // The order action buttons are bound as TextView, so any view that extends TextView in the
    // layout passes the type check.
    target.mTvOrderCancel = Utils.findRequiredViewAsType(source, R.id.tv_order_cancel, "field 'mTvOrderCancel'", TextView.class);
    target.mTvOrderLookLogistics = Utils.findRequiredViewAsType(source, R.id.tv_order_look_logistics, "field 'mTvOrderLookLogistics'", TextView.class);
    target.mTvOrderDelete = Utils.findRequiredViewAsType(source, R.id.tv_order_delete, "field 'mTvOrderDelete'", TextView.class);
    target.mTvOrderConfirmGood = Utils.findRequiredViewAsType(source, R.id.tv_order_confirm_good, "field 'mTvOrderConfirmGood'", TextView.class);
    target.mTvOrderAgainPay = Utils.findRequiredViewAsType(source, R.id.tv_order_again_pay, "field 'mTvOrderAgainPay'", TextView.class);
    target.mTvOrderImmediatePay = Utils.findRequiredViewAsType(source, R.id.tv_order_immediate_pay, "field 'mTvOrderImmediatePay'", TextView.class);
    target.mRlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'mRlItem'", RelativeLayout.class);
  }

  /**
   * Marked CallSuper, so an override must call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShopCityOrderDetailActivity target = this.target;
    // A second call finds target already null and throws, so a binding cannot be cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before the fields are cleared, so the check above trips
    // even if a field reset below fails.
    this.target = null;

    // Setting each field to null stops the activity from holding the views after unbind. A field
    // added to the constructor needs a matching line here.
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mTvStatusDesc = null;
    target.mTvPayType = null;
    target.mTvCountTime = null;
    target.mTvName = null;
    target.mTvPhoneNumber = null;
    target.mTvDescAddress = null;
    target.mRlExistAddress = null;
    target.mIvIcon = null;
    target.mTvGoodName = null;
    target.mTvSpecification = null;
    target.mTvMonkey = null;
    target.mTvRefund = null;
    target.mTvGoodNumber = null;
    target.mTvAllMonkey = null;
    target.mTvCreateTime = null;
    target.mRlCreateTime = null;
    target.mTvPayTime = null;
    target.mRlPayTime = null;
    target.mTvGoodTime = null;
    target.mRlGoodTime = null;
    target.mTvFinishTime = null;
    target.mRlFinishTime = null;
    target.mRlRefundStartTime = null;
    target.mTvRefundStartTime = null;
    target.mRlRefundFinishTime = null;
    target.mTvRefundFinishTime = null;
    target.mTvOrderCancel = null;
    target.mTvOrderLookLogistics = null;
    target.mTvOrderDelete = null;
    target.mTvOrderConfirmGood = null;
    target.mTvOrderAgainPay = null;
    target.mTvOrderImmediatePay = null;
    target.mRlItem = null;
  }
}
