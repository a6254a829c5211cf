/*
 * Connects UpManagerActivity's ten @BindView fields, the toolbar plus the image, form fields,
 * submit button and test link, to the views with matching ids in its layout. unbind sets each
 * field back to null. This is the ButterKnife binder for that activity.
 */
package com.android.yunchud.paymentbox.module.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

public class UpManagerActivity_ViewBinding implements Unbinder {
  private UpManagerActivity target;

  @UiThread
  public UpManagerActivity_ViewBinding(UpManagerActivity target) {
    // Looks the views up from the activity window's decor view, so any id in the content layout is
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpManagerActivity_ViewBinding(UpManagerActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the quoted
    // field in the error, so the activity never receives a null field from binding.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mEtArea = Utils.findRequiredViewAsType(source, R.id.et_area, "field 'mEtArea'", EditText.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtTelephone = Utils.findRequiredViewAsType(source, R.id.et_telephone, "field 'mEtTelephone'", EditText.class);
    target.mEtQq = Utils.findRequiredViewAsType(source, R.id.et_qq, "field 'mEtQq'", EditText.class);
    target.mTvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
    target.mLlGoTest = Utils.findRequiredViewAsType(source, R.id.ll_go_test, "field 'mLlGoTest'", LinearLayout.class);
    target.mTvGoTest = Utils.findRequiredViewAsType(source, R.id.tv_go_test, "field 'mTvGoTest'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpManagerActivity target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields is what makes the activity's null checks on mIvIcon and mTvCommit
    // return early for responses that arrive after unbinding.
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mIvIcon = null;
    target.mEtArea = null;
    target.mEtName = null;
    target.mEtTelephone = null;
    target.mEtQq = null;
    target.mTvCommit = null;
    target.mLlGoTest = null;
    target.mTvGoTest = null;
  }
}
