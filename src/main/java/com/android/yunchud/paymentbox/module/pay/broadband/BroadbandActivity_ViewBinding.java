/*
 * Binds the broadband payment screen's twelve view fields to views in its layout and clears them
 * again. The one-argument constructor searches from the window's decor view, so it only works once
 * the content view has been set; the two-argument form searches any given root. Each lookup is
 * required and typed, so a missing or mismatched view fails while binding instead of leaving a
 * null field. unbind nulls every field and may run only once.
 */
package com.android.yunchud.paymentbox.module.pay.broadband;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

public class BroadbandActivity_ViewBinding implements Unbinder {
  private BroadbandActivity target;

  @UiThread
  public BroadbandActivity_ViewBinding(BroadbandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BroadbandActivity_ViewBinding(BroadbandActivity target, View source) {
    this.target = target;

    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvPayArea = Utils.findRequiredViewAsType(source, R.id.tv_pay_area, "field 'mTvPayArea'", TextView.class);
    target.mTvTelecom = Utils.findRequiredViewAsType(source, R.id.tv_telecom, "field 'mTvTelecom'", TextView.class);
    target.mTvLink = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'mTvLink'", TextView.class);
    target.mEtNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'mEtNumber'", EditText.class);
    // mViewLine is fetched as a plain View with no cast because its field is declared as View.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mNestScrollView = Utils.findRequiredViewAsType(source, R.id.nest_scroll_view, "field 'mNestScrollView'", NestedScrollView.class);
    target.mTvWaitPay = Utils.findRequiredViewAsType(source, R.id.tv_wait_pay, "field 'mTvWaitPay'", TextView.class);
    target.mTvGoPay = Utils.findRequiredViewAsType(source, R.id.tv_go_pay, "field 'mTvGoPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BroadbandActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind throws at the check above.
    this.target = null;

    target.mToolbarTitle = null;
    target.mTvConfirm = null;
    target.mToolbar = null;
    target.mTvPayArea = null;
    target.mTvTelecom = null;
    target.mTvLink = null;
    target.mEtNumber = null;
    target.mViewLine = null;
    target.mRecyclerView = null;
    target.mNestScrollView = null;
    target.mTvWaitPay = null;
    target.mTvGoPay = null;
  }
}
