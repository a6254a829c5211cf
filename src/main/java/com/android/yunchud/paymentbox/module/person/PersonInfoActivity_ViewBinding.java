/*
 * Binds each annotated view field of PersonInfoActivity to its view from the layout and clears
 * those fields again on unbind. The one-argument constructor looks views up in the activity
 * window's decor view by delegating to the two-argument one. Each lookup goes through
 * Utils.findRequiredViewAsType, which fails with an exception naming the field when the id is
 * missing or the view has the wrong type. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.android.yunchud.paymentbox.module.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

public class PersonInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null marks the bindings as already released.
   */
  private PersonInfoActivity target;

  @UiThread
  public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonInfoActivity_ViewBinding(PersonInfoActivity target, View source) {
    this.target = target;

    // Assignments follow the @BindView declarations; each description string only feeds the error
    // message for a missing or mistyped view.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mLlPhoneNumber = Utils.findRequiredViewAsType(source, R.id.ll_phone_number, "field 'mLlPhoneNumber'", LinearLayout.class);
    target.mTvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'mTvPhoneNumber'", TextView.class);
    target.mLlWeiXinStatus = Utils.findRequiredViewAsType(source, R.id.ll_weiXin_status, "field 'mLlWeiXinStatus'", LinearLayout.class);
    target.mTvWeiXinStatus = Utils.findRequiredViewAsType(source, R.id.tv_weiXin_status, "field 'mTvWeiXinStatus'", TextView.class);
    target.mLlPsdManager = Utils.findRequiredViewAsType(source, R.id.ll_psd_manager, "field 'mLlPsdManager'", LinearLayout.class);
    target.mLlAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'mLlAddress'", LinearLayout.class);
    target.mLlNameIdentity = Utils.findRequiredViewAsType(source, R.id.ll_name_identity, "field 'mLlNameIdentity'", LinearLayout.class);
    target.mTvNameIdentity = Utils.findRequiredViewAsType(source, R.id.tv_name_identity, "field 'mTvNameIdentity'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvNameIdentity = Utils.findRequiredViewAsType(source, R.id.iv_name_identity, "field 'mIvNameIdentity'", ImageView.class);
    target.mLlBand = Utils.findRequiredViewAsType(source, R.id.ll_band, "field 'mLlBand'", LinearLayout.class);
    target.mTvLoginOut = Utils.findRequiredViewAsType(source, R.id.tv_login_out, "field 'mTvLoginOut'", TextView.class);
  }

  /**
   * Detaches the target before nulling its fields, so a repeated call fails fast instead of
   * clearing the fields again.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, late callbacks such as personInfoSuccess must null-check views like
    // mTvPhoneNumber before using them.
    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mLlPhoneNumber = null;
    target.mTvPhoneNumber = null;
    target.mLlWeiXinStatus = null;
    target.mTvWeiXinStatus = null;
    target.mLlPsdManager = null;
    target.mLlAddress = null;
    target.mLlNameIdentity = null;
    target.mTvNameIdentity = null;
    target.mTvName = null;
    target.mIvNameIdentity = null;
    target.mLlBand = null;
    target.mTvLoginOut = null;
  }
}
