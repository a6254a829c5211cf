/*
 * Binds the views of a PlayRechargeActivity to its fields by resource id and clears them on
 * unbind. The binding follows the same pattern as the other activity binding: the target is set
 * first, then each required view is looked up under the decor view or a given root. unbind() may
 * be called only once.
 */
package com.android.yunchud.paymentbox.module.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

public class PlayRechargeActivity_ViewBinding implements Unbinder {
  private PlayRechargeActivity target;

  @UiThread
  public PlayRechargeActivity_ViewBinding(PlayRechargeActivity target) {
    // Searches the window's decor view, which only holds these ids after the activity's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayRechargeActivity_ViewBinding(PlayRechargeActivity target, View source) {
    this.target = target;

    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvRechargeName = Utils.findRequiredViewAsType(source, R.id.tv_recharge_name, "field 'mTvRechargeName'", TextView.class);
    target.mEtNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'mEtNumber'", EditText.class);
    // The plain lookup performs no type cast because the field is declared as a plain View.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mLlTencentVideo = Utils.findRequiredViewAsType(source, R.id.ll_tencent_video, "field 'mLlTencentVideo'", LinearLayout.class);
    target.mLlIQiYiVideo = Utils.findRequiredViewAsType(source, R.id.ll_iqiyi_video, "field 'mLlIQiYiVideo'", LinearLayout.class);
    target.mLlYouKu = Utils.findRequiredViewAsType(source, R.id.ll_youku, "field 'mLlYouKu'", LinearLayout.class);
    // The RecyclerView is only found and assigned here. Its adapter and layout manager are set up
    // elsewhere.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvWaitPay = Utils.findRequiredViewAsType(source, R.id.tv_wait_pay, "field 'mTvWaitPay'", TextView.class);
    target.mTvGoPay = Utils.findRequiredViewAsType(source, R.id.tv_go_pay, "field 'mTvGoPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayRechargeActivity target = this.target;
    // Throws if bindings were already cleared, so each binding object supports exactly one
    // unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing must cover every field the constructor assigned, or the activity keeps references
    // to the old views.
    target.mToolbarTitle = null;
    target.mTvConfirm = null;
    target.mToolbar = null;
    target.mTvRechargeName = null;
    target.mEtNumber = null;
    target.mViewLine = null;
    target.mLlTencentVideo = null;
    target.mLlIQiYiVideo = null;
    target.mLlYouKu = null;
    target.mRecyclerView = null;
    target.mTvWaitPay = null;
    target.mTvGoPay = null;
  }
}
