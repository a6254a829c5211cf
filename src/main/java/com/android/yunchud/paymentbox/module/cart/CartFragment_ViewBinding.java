/*
 * Connects CartFragment's view fields to the views of its layout: the constructor looks each one
 * up by id in the given root and casts it to the field's type, and unbind() sets them all back to
 * null. The binding keeps the fragment in target between the two calls, so unbind can run only
 * once.
 */
package com.android.yunchud.paymentbox.module.cart;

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
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class CartFragment_ViewBinding implements Unbinder {
  private CartFragment target;

  /**
   * Each lookup passes the field name so that a missing view or one of the wrong type is reported
   * against that field.
   */
  @UiThread
  public CartFragment_ViewBinding(CartFragment target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mTvLook = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'mTvLook'", TextView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    target.mTvGoodsNumber = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'mTvGoodsNumber'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
    target.mTvAllMonkey = Utils.findRequiredViewAsType(source, R.id.tv_all_monkey, "field 'mTvAllMonkey'", TextView.class);
    target.mTvGoAccount = Utils.findRequiredViewAsType(source, R.id.tv_go_account, "field 'mTvGoAccount'", TextView.class);
    target.mRlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRlContent'", RelativeLayout.class);
    target.mRlLoseEfficacy = Utils.findRequiredViewAsType(source, R.id.rl_lose_efficacy, "field 'mRlLoseEfficacy'", RelativeLayout.class);
    target.mTvLoseEfficacyNum = Utils.findRequiredViewAsType(source, R.id.tv_lose_efficacy_num, "field 'mTvLoseEfficacyNum'", TextView.class);
    target.mTvClearLoseEfficacy = Utils.findRequiredViewAsType(source, R.id.tv_clear_lose_efficacy, "field 'mTvClearLoseEfficacy'", TextView.class);
    target.mRvLoseEfficacy = Utils.findRequiredViewAsType(source, R.id.recyclerView_lose_efficacy, "field 'mRvLoseEfficacy'", SwipeMenuRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mTvLook = null;
    target.mLlEmpty = null;
    target.mTvGoodsNumber = null;
    target.mRecyclerView = null;
    target.mTvAllMonkey = null;
    target.mTvGoAccount = null;
    target.mRlContent = null;
    target.mRlLoseEfficacy = null;
    target.mTvLoseEfficacyNum = null;
    target.mTvClearLoseEfficacy = null;
    target.mRvLoseEfficacy = null;
  }
}
