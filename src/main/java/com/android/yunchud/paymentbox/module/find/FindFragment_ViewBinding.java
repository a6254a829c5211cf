/*
 * Binds the fragment's view fields to widgets in an inflated layout and later releases them. The
 * constructor takes the fragment and the root view to search. It looks up each widget by resource
 * id and stores it, cast to its declared class, directly in the fragment's fields. unbind is meant
 * to run once after construction: it drops the held fragment, then nulls every field the
 * constructor assigned, so the fragment stops referencing those views. The held target is the only
 * state the two methods share.
 */
package com.android.yunchud.paymentbox.module.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;
import com.youth.banner.Banner;

/**
 * Implements Unbinder so the owner can release every binding with a single call.
 */
public class FindFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; it becomes null after unbind, and that is how a repeated
   * unbind is detected.
   */
  private FindFragment target;

  /**
   * source must be the inflated root that contains every id below. If a widget is missing or has
   * another class, findRequiredViewAsType throws, and the fields assigned before it stay set.
   */
  @UiThread
  public FindFragment_ViewBinding(FindFragment target, View source) {
    this.target = target;

    // The quoted field name goes into the error message when this lookup fails.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mTvMoreActivity = Utils.findRequiredViewAsType(source, R.id.tv_more_activity, "field 'mTvMoreActivity'", TextView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mTvImmediateSignIn = Utils.findRequiredViewAsType(source, R.id.tv_immediate_sign_in, "field 'mTvImmediateSignIn'", TextView.class);
    target.mTvImmediateInvite = Utils.findRequiredViewAsType(source, R.id.tv_immediate_invite, "field 'mTvImmediateInvite'", TextView.class);
    target.mViewFlipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'mViewFlipper'", ViewFlipper.class);
    target.mLlDoTask = Utils.findRequiredViewAsType(source, R.id.ll_do_task, "field 'mLlDoTask'", LinearLayout.class);
    target.mRlRechargeChoiceAward = Utils.findRequiredViewAsType(source, R.id.rl_recharge_choice_award, "field 'mRlRechargeChoiceAward'", RelativeLayout.class);
    target.mIvChoiceAward = Utils.findRequiredViewAsType(source, R.id.iv_choice_award, "field 'mIvChoiceAward'", ImageView.class);
    target.mTvRechargeAward = Utils.findRequiredViewAsType(source, R.id.tv_recharge_award, "field 'mTvRechargeAward'", TextView.class);
    target.mTvRechargeAwardMore = Utils.findRequiredViewAsType(source, R.id.tv_recharge_award_more, "field 'mTvRechargeAwardMore'", TextView.class);
    target.mRlDoTask = Utils.findRequiredViewAsType(source, R.id.rl_do_task, "field 'mRlDoTask'", RelativeLayout.class);
    target.mIvRedPackage = Utils.findRequiredViewAsType(source, R.id.iv_red_package, "field 'mIvRedPackage'", ImageView.class);
    target.mTvDoTask = Utils.findRequiredViewAsType(source, R.id.tv_do_task, "field 'mTvDoTask'", TextView.class);
    target.mTvRedPackage = Utils.findRequiredViewAsType(source, R.id.tv_red_package, "field 'mTvRedPackage'", TextView.class);
    target.mTvInfoMore = Utils.findRequiredViewAsType(source, R.id.tv_info_more, "field 'mTvInfoMore'", TextView.class);
    target.mRvInfo = Utils.findRequiredViewAsType(source, R.id.rv_info, "field 'mRvInfo'", RecyclerView.class);
    target.mRlArticleInfo = Utils.findRequiredViewAsType(source, R.id.rl_article_info, "field 'mRlArticleInfo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means a repeated call hits the check above and does not null
    // the fields again.
    this.target = null;

    // Nulls the same fields the constructor assigned, in the same order. A field added to the
    // constructor must also be cleared here, or the fragment keeps that view.
    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mTvMoreActivity = null;
    target.mBanner = null;
    target.mTvImmediateSignIn = null;
    target.mTvImmediateInvite = null;
    target.mViewFlipper = null;
    target.mLlDoTask = null;
    target.mRlRechargeChoiceAward = null;
    target.mIvChoiceAward = null;
    target.mTvRechargeAward = null;
    target.mTvRechargeAwardMore = null;
    target.mRlDoTask = null;
    target.mIvRedPackage = null;
    target.mTvDoTask = null;
    target.mTvRedPackage = null;
    target.mTvInfoMore = null;
    target.mRvInfo = null;
    target.mRlArticleInfo = null;
  }
}
