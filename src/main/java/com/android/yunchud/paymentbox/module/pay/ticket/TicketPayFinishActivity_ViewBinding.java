/*
 * Binds the seven views of the pay-finish screen to TicketPayFinishActivity's @BindView fields and
 * clears them again in unbind(). Each lookup is required, so construction throws if the layout
 * lacks any of these ids or holds a different view type there.
 */
package com.android.yunchud.paymentbox.module.pay.ticket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

public class TicketPayFinishActivity_ViewBinding implements Unbinder {
  private TicketPayFinishActivity target;

  @UiThread
  public TicketPayFinishActivity_ViewBinding(TicketPayFinishActivity target) {
    // Looks views up under the window's decor view, so the activity's content layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketPayFinishActivity_ViewBinding(TicketPayFinishActivity target, View source) {
    this.target = target;

    // The string argument names the field in the exception thrown when a view is missing or has
    // the wrong type.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTrain = Utils.findRequiredViewAsType(source, R.id.tv_train, "field 'mTvTrain'", TextView.class);
    target.mTvPlane = Utils.findRequiredViewAsType(source, R.id.tv_plane, "field 'mTvPlane'", TextView.class);
    target.mTvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'mTvFinish'", TextView.class);
    target.mTvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'mTvShare'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketPayFinishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing the fields makes a second unbind() call throw at the
    // check above.
    this.target = null;

    // After this point every bound field reads null, so the activity must not use these views once
    // unbinding has run.
    target.mToolbarTitle = null;
    target.mTvConfirm = null;
    target.mToolbar = null;
    target.mTvTrain = null;
    target.mTvPlane = null;
    target.mTvFinish = null;
    target.mTvShare = null;
  }
}
