/*
 * Connects InviteGiftActivity's @BindView fields to views. The constructor finds each id under a
 * source view and casts it to the field's type; the decor view is the source unless another is
 * given. Utils.findRequiredViewAsType fails if a view is missing or of another type, and its
 * string argument names the field in that error. unbind clears the same fields and the stored
 * target.
 */
package com.android.yunchud.paymentbox.module.find;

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

public class InviteGiftActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind throw.
   */
  private InviteGiftActivity target;

  @UiThread
  public InviteGiftActivity_ViewBinding(InviteGiftActivity target) {
    // Uses the decor view as root so any id in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteGiftActivity_ViewBinding(InviteGiftActivity target, View source) {
    this.target = target;

    // Each id must be in the inflated layout; a missing or wrongly typed view throws during
    // binding and names the field in the message.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    target.llyBindView = Utils.findRequiredViewAsType(source, R.id.lly_bind_view, "field 'llyBindView'", LinearLayout.class);
    target.rllInviteRelation = Utils.findRequiredViewAsType(source, R.id.rll_invite_relation, "field 'rllInviteRelation'", RelativeLayout.class);
    target.tvInviteWx = Utils.findRequiredViewAsType(source, R.id.tv_invite_wx, "field 'tvInviteWx'", TextView.class);
    target.tvInviteFace = Utils.findRequiredViewAsType(source, R.id.tv_invite_face, "field 'tvInviteFace'", TextView.class);
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
    target.tvGotoBind = Utils.findRequiredViewAsType(source, R.id.tv_goto_bind, "field 'tvGotoBind'", TextView.class);
    target.tvNoBindTip = Utils.findRequiredViewAsType(source, R.id.tv_no_bind_tip, "field 'tvNoBindTip'", TextView.class);
    target.tvCommendCode = Utils.findRequiredViewAsType(source, R.id.tv_commend_code, "field 'tvCommendCode'", TextView.class);
    target.tvInviteMan = Utils.findRequiredViewAsType(source, R.id.tv_invite_man, "field 'tvInviteMan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteGiftActivity target = this.target;
    // Stops a second unbind from running on cleared bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field bound in the constructor, so the activity no longer refers to those views.
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mTvConfirm = null;
    target.llyBindView = null;
    target.rllInviteRelation = null;
    target.tvInviteWx = null;
    target.tvInviteFace = null;
    target.tvInviteCode = null;
    target.tvGotoBind = null;
    target.tvNoBindTip = null;
    target.tvCommendCode = null;
    target.tvInviteMan = null;
  }
}
