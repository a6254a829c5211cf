/*
 * Connects a HomeFragment to the views of its layout. The constructor looks up each view id inside
 * source and stores the view in the matching fragment field; unbind later sets every one of those
 * fields back to null. Each lookup goes through Utils.findRequiredViewAsType, which throws with
 * the quoted field name when the id is absent or the view has another type, so the layout must
 * contain every id listed here. The two methods must stay in step: each field bound in the
 * constructor needs a matching clear in unbind.
 */
package com.android.yunchud.paymentbox.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. unbind sets it to null, and a second unbind detects
   * the earlier one by finding it null.
   */
  private HomeFragment target;

  /**
   * Annotated to run on the UI thread. source is the fragment's inflated root view, and every id
   * below is searched inside it.
   */
  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Top-bar views: location text, toolbar, banner, login/register text, and the sweep and
    // message icons with the message count text.
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mTvLoginRegister = Utils.findRequiredViewAsType(source, R.id.tv_login_register, "field 'mTvLoginRegister'", TextView.class);
    target.mIvSweep = Utils.findRequiredViewAsType(source, R.id.iv_sweep, "field 'mIvSweep'", ImageView.class);
    target.mIvMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'mIvMessage'", ImageView.class);
    target.mTvMsgNumber = Utils.findRequiredViewAsType(source, R.id.tv_msg_number, "field 'mTvMsgNumber'", TextView.class);
    // A ViewFlipper followed by a run of service entry text views, each bound by its own id and
    // required to be a TextView.
    target.mViewFlipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'mViewFlipper'", ViewFlipper.class);
    target.mTvGasCard = Utils.findRequiredViewAsType(source, R.id.tv_gas_card, "field 'mTvGasCard'", TextView.class);
    target.mTvTelephoneCharge = Utils.findRequiredViewAsType(source, R.id.tv_telephone_charge, "field 'mTvTelephoneCharge'", TextView.class);
    target.mTvPayElectricCharge = Utils.findRequiredViewAsType(source, R.id.tv_pay_electric_charge, "field 'mTvPayElectricCharge'", TextView.class);
    target.mTvPayWater = Utils.findRequiredViewAsType(source, R.id.tv_pay_water, "field 'mTvPayWater'", TextView.class);
    target.mTvFuelGas = Utils.findRequiredViewAsType(source, R.id.tv_fuel_gas, "field 'mTvFuelGas'", TextView.class);
    target.mTvPayBroadband = Utils.findRequiredViewAsType(source, R.id.tv_pay_broadband, "field 'mTvPayBroadband'", TextView.class);
    target.mTvTelephoneFlow = Utils.findRequiredViewAsType(source, R.id.tv_telephone_flow, "field 'mTvTelephoneFlow'", TextView.class);
    target.mTvTrainTicket = Utils.findRequiredViewAsType(source, R.id.tv_train_ticket, "field 'mTvTrainTicket'", TextView.class);
    target.mTvAirTicket = Utils.findRequiredViewAsType(source, R.id.tv_air_ticket, "field 'mTvAirTicket'", TextView.class);
    target.mTvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'mTvMore'", TextView.class);
    // Image views; the string in each call is the field name used in the error if the lookup
    // fails.
    target.mIvRedPackageBanner = Utils.findRequiredViewAsType(source, R.id.iv_red_package_banner, "field 'mIvRedPackageBanner'", ImageView.class);
    target.mIvAir = Utils.findRequiredViewAsType(source, R.id.iv_air, "field 'mIvAir'", ImageView.class);
    target.mIvPaper = Utils.findRequiredViewAsType(source, R.id.iv_paper, "field 'mIvPaper'", ImageView.class);
    target.mIvCoke = Utils.findRequiredViewAsType(source, R.id.iv_coke, "field 'mIvCoke'", ImageView.class);
    target.mIvNoodle = Utils.findRequiredViewAsType(source, R.id.iv_noodle, "field 'mIvNoodle'", ImageView.class);
    target.mIvDiscount = Utils.findRequiredViewAsType(source, R.id.iv_discount, "field 'mIvDiscount'", ImageView.class);
    target.mIvHot = Utils.findRequiredViewAsType(source, R.id.iv_hot, "field 'mIvHot'", ImageView.class);
    // The goods recommendation RecyclerView, followed by one more image view and the TabLayout.
    target.mRvGoodRecommend = Utils.findRequiredViewAsType(source, R.id.rv_good_recommend, "field 'mRvGoodRecommend'", RecyclerView.class);
    target.mIvWinFriendRed = Utils.findRequiredViewAsType(source, R.id.iv_win_friend_red, "field 'mIvWinFriendRed'", ImageView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    // Menu text views. Their field names match the id stems as written, and each must exist in the
    // layout.
    target.tvMenuStjd = Utils.findRequiredViewAsType(source, R.id.tv_menu_stjd, "field 'tvMenuStjd'", TextView.class);
    target.tvMenuCpjs = Utils.findRequiredViewAsType(source, R.id.tv_menu_cpjs, "field 'tvMenuCpjs'", TextView.class);
    target.tvMenuShfw = Utils.findRequiredViewAsType(source, R.id.tv_menu_shfw, "field 'tvMenuShfw'", TextView.class);
    target.tvMenuSrdz = Utils.findRequiredViewAsType(source, R.id.tv_menu_srdz, "field 'tvMenuSrdz'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    // Although the field name starts with tv, it is typed ImageView, so the view with id tv_fliter
    // must be an ImageView or the lookup throws.
    target.tvFlitter = Utils.findRequiredViewAsType(source, R.id.tv_fliter, "field 'tvFlitter'", ImageView.class);
    // Two separate RecyclerViews bound from two different ids; swapping the ids would bind each
    // field to the other list.
    target.rfFramPointRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_farm_recycleview_point, "field 'rfFramPointRecycleView'", RecyclerView.class);
    target.rvFarmRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_farm_recycleview, "field 'rvFarmRecycleView'", RecyclerView.class);
    // The only RelativeLayout field; the view with this id must be a RelativeLayout.
    target.rllFramMore = Utils.findRequiredViewAsType(source, R.id.rll_farm_more, "field 'rllFramMore'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before the field is cleared, so the lines below can still reach
    // the fragment.
    HomeFragment target = this.target;
    // Calling unbind a second time finds target already null and throws, rather than silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first drops this binding's hold on the fragment even if a later line
    // throws.
    this.target = null;

    // Nulling each field releases the views, so the fragment no longer holds the old view tree.
    // Fragment code must not use these fields after unbind until they are bound again.
    target.mTvLocation = null;
    target.mToolbar = null;
    target.mBanner = null;
    target.mTvLoginRegister = null;
    target.mIvSweep = null;
    target.mIvMessage = null;
    target.mTvMsgNumber = null;
    target.mViewFlipper = null;
    target.mTvGasCard = null;
    target.mTvTelephoneCharge = null;
    target.mTvPayElectricCharge = null;
    target.mTvPayWater = null;
    target.mTvFuelGas = null;
    target.mTvPayBroadband = null;
    target.mTvTelephoneFlow = null;
    target.mTvTrainTicket = null;
    target.mTvAirTicket = null;
    target.mTvMore = null;
    target.mIvRedPackageBanner = null;
    target.mIvAir = null;
    target.mIvPaper = null;
    target.mIvCoke = null;
    target.mIvNoodle = null;
    target.mIvDiscount = null;
    target.mIvHot = null;
    target.mRvGoodRecommend = null;
    target.mIvWinFriendRed = null;
    target.mTabLayout = null;
    target.tvMenuStjd = null;
    target.tvMenuCpjs = null;
    target.tvMenuShfw = null;
    target.tvMenuSrdz = null;
    target.tvSearch = null;
    target.tvFlitter = null;
    target.rfFramPointRecycleView = null;
    target.rvFarmRecycleView = null;
    target.rllFramMore = null;
  }
}
