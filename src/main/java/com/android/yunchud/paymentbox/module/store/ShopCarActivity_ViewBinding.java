/*
 * Connects ShopCarActivity's annotated view fields to views in its layout and clears them again on
 * unbind. The one-argument constructor searches under the window's decor view, and the other one
 * searches under any given root. Each lookup passes the field's name for the error raised when a
 * required view is missing or has the wrong type. After unbind, the activity's null checks on
 * mLlEmpty and mTvGoodsNumber stop late network callbacks from touching views.
 */
package com.android.yunchud.paymentbox.module.store;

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

public class ShopCarActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bound; null marks that unbind has already run.
   */
  private ShopCarActivity target;

  @UiThread
  public ShopCarActivity_ViewBinding(ShopCarActivity target) {
    // The decor view is the window's root, so every view of the content layout is found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCarActivity_ViewBinding(ShopCarActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is absent or the view is not of the given
    // class, so all thirteen views must exist in the layout.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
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
    ShopCarActivity target = this.target;
    // Only one unbind is allowed; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a call made during clearing also hits the check
    // above.
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbar = null;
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
