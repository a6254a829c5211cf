/*
 * Binds MineFragment's view fields to views found by id under a given root, and releases them
 * again. Unlike the activity binding there is only a constructor taking an explicit root, because
 * a fragment has no window of its own and the caller passes the fragment's inflated view. Each of
 * the 33 fields assigned in the constructor is nulled in unbind, so adding or removing a view
 * means editing both lists.
 */
package com.android.yunchud.paymentbox.module.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private MineFragment target;

  /**
   * source must be the root of the layout that holds every id below. Any absent id throws here at
   * once, so each layout variant the fragment inflates must keep all these views.
   */
  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // The field types must match the view classes in the layout. A mismatch shows up here as an
    // error naming the field rather than later as a ClassCastException at the point of use.
    target.mLlLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'mLlLogin'", LinearLayout.class);
    target.mRlPersonInfo = Utils.findRequiredViewAsType(source, R.id.rl_person_info, "field 'mRlPersonInfo'", RelativeLayout.class);
    target.mTvNumberPhone = Utils.findRequiredViewAsType(source, R.id.tv_number_phone, "field 'mTvNumberPhone'", TextView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mIvSet = Utils.findRequiredViewAsType(source, R.id.iv_set, "field 'mIvSet'", ImageView.class);
    target.mTvPersonInfo = Utils.findRequiredViewAsType(source, R.id.tv_person_info, "field 'mTvPersonInfo'", TextView.class);
    target.mIvNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'mIvNext'", ImageView.class);
    target.mTvStoreOrder = Utils.findRequiredViewAsType(source, R.id.tv_store_order, "field 'mTvStoreOrder'", TextView.class);
    target.mTvSetMeal = Utils.findRequiredViewAsType(source, R.id.tv_set_meal, "field 'mTvSetMeal'", TextView.class);
    target.mTvPayOrder = Utils.findRequiredViewAsType(source, R.id.tv_pay_order, "field 'mTvPayOrder'", TextView.class);
    target.mTvPayTicket = Utils.findRequiredViewAsType(source, R.id.tv_pay_ticket, "field 'mTvPayTicket'", TextView.class);
    target.mLlRedPackage = Utils.findRequiredViewAsType(source, R.id.ll_red_package, "field 'mLlRedPackage'", LinearLayout.class);
    target.mTvRedPackageNum = Utils.findRequiredViewAsType(source, R.id.tv_red_package_num, "field 'mTvRedPackageNum'", TextView.class);
    target.mLlExchange = Utils.findRequiredViewAsType(source, R.id.ll_exchange, "field 'mLlExchange'", LinearLayout.class);
    target.mLlInviteRelative = Utils.findRequiredViewAsType(source, R.id.ll_invite_relative, "field 'mLlInviteRelative'", LinearLayout.class);
    target.mLlTeamAward = Utils.findRequiredViewAsType(source, R.id.ll_team_award, "field 'mLlTeamAward'", LinearLayout.class);
    target.mLlTeamAwardLine = Utils.findRequiredViewAsType(source, R.id.ll_team_award_line, "field 'mLlTeamAwardLine'", LinearLayout.class);
    target.mLlCommonQuestion = Utils.findRequiredViewAsType(source, R.id.ll_common_question, "field 'mLlCommonQuestion'", LinearLayout.class);
    target.mLlContactUs = Utils.findRequiredViewAsType(source, R.id.ll_contact_us, "field 'mLlContactUs'", LinearLayout.class);
    target.mLlAboutUs = Utils.findRequiredViewAsType(source, R.id.ll_about_us, "field 'mLlAboutUs'", LinearLayout.class);
    target.mIvGiveMonkey = Utils.findRequiredViewAsType(source, R.id.iv_give_monkey, "field 'mIvGiveMonkey'", ImageView.class);
    // From here on the fields lack the m prefix, but they are bound the same way and must also be
    // cleared in unbind.
    target.tvMenuJiaofei = Utils.findRequiredViewAsType(source, R.id.tv_menu_jiaofei_order, "field 'tvMenuJiaofei'", TextView.class);
    target.tvMenuTicket = Utils.findRequiredViewAsType(source, R.id.tv_menu_ticket_order, "field 'tvMenuTicket'", TextView.class);
    target.tvMenuInvite = Utils.findRequiredViewAsType(source, R.id.tv_menu_invite, "field 'tvMenuInvite'", TextView.class);
    target.tvMenuAbout = Utils.findRequiredViewAsType(source, R.id.tv_menu_aboutme, "field 'tvMenuAbout'", TextView.class);
    target.tvMenuContact = Utils.findRequiredViewAsType(source, R.id.tv_menu_contact, "field 'tvMenuContact'", TextView.class);
    // Field and id names differ here (tvBalanceValue with tv_balance, tvTanbiValue with tv_tanbi),
    // so tracing a layout view back to its field means searching by id.
    target.tvBalanceValue = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalanceValue'", TextView.class);
    target.tvTanbiValue = Utils.findRequiredViewAsType(source, R.id.tv_tanbi, "field 'tvTanbiValue'", TextView.class);
    target.tvOrderWaitPay = Utils.findRequiredViewAsType(source, R.id.tv_order_wait_pay, "field 'tvOrderWaitPay'", TextView.class);
    target.tvOrderWaitDeliver = Utils.findRequiredViewAsType(source, R.id.tv_order_wait_deliver, "field 'tvOrderWaitDeliver'", TextView.class);
    target.tvOrderDelivering = Utils.findRequiredViewAsType(source, R.id.tv_order_delivering, "field 'tvOrderDelivering'", TextView.class);
    target.tvOrderWaitComment = Utils.findRequiredViewAsType(source, R.id.tv_order_wait_comment, "field 'tvOrderWaitComment'", TextView.class);
    target.tvAllOrders = Utils.findRequiredViewAsType(source, R.id.tv_all_orders, "field 'tvAllOrders'", TextView.class);
  }

  /**
   * Marked CallSuper, so an override must call this implementation or the fields stay bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // Calling unbind twice throws instead of silently passing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first so that any later call fails the check above.
    this.target = null;

    // After this every bound field of the fragment is null and must not be used until a new
    // binding is created.
    target.mLlLogin = null;
    target.mRlPersonInfo = null;
    target.mTvNumberPhone = null;
    target.mIvHead = null;
    target.mIvSet = null;
    target.mTvPersonInfo = null;
    target.mIvNext = null;
    target.mTvStoreOrder = null;
    target.mTvSetMeal = null;
    target.mTvPayOrder = null;
    target.mTvPayTicket = null;
    target.mLlRedPackage = null;
    target.mTvRedPackageNum = null;
    target.mLlExchange = null;
    target.mLlInviteRelative = null;
    target.mLlTeamAward = null;
    target.mLlTeamAwardLine = null;
    target.mLlCommonQuestion = null;
    target.mLlContactUs = null;
    target.mLlAboutUs = null;
    target.mIvGiveMonkey = null;
    target.tvMenuJiaofei = null;
    target.tvMenuTicket = null;
    target.tvMenuInvite = null;
    target.tvMenuAbout = null;
    target.tvMenuContact = null;
    target.tvBalanceValue = null;
    target.tvTanbiValue = null;
    target.tvOrderWaitPay = null;
    target.tvOrderWaitDeliver = null;
    target.tvOrderDelivering = null;
    target.tvOrderWaitComment = null;
    target.tvAllOrders = null;
  }
}
