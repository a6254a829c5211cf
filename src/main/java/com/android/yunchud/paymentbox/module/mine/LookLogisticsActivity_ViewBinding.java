/*
 * Connects LookLogisticsActivity's annotated view fields to the views in its layout and later
 * clears them. The constructors look up each id under a root view and assign the result straight
 * to the activity's fields, which is why those fields are package-visible. unbind nulls the same
 * fields and can succeed only once per binding.
 */
package com.android.yunchud.paymentbox.module.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

public class LookLogisticsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, which marks the binding as
   * cleared.
   */
  private LookLogisticsActivity target;

  @UiThread
  public LookLogisticsActivity_ViewBinding(LookLogisticsActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookLogisticsActivity_ViewBinding(LookLogisticsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view has another type. The quoted
    // string names the field in that error.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mIvService = Utils.findRequiredViewAsType(source, R.id.iv_service, "field 'mIvService'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRvParcel = Utils.findRequiredViewAsType(source, R.id.rv_parcel, "field 'mRvParcel'", RecyclerView.class);
    target.mLlParcel = Utils.findRequiredViewAsType(source, R.id.ll_parcel, "field 'mLlParcel'", LinearLayout.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    target.mRlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRlContent'", RelativeLayout.class);
    target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'mTvCompanyName'", TextView.class);
    target.mTvCompanyNumber = Utils.findRequiredViewAsType(source, R.id.tv_company_number, "field 'mTvCompanyNumber'", TextView.class);
    target.mTvTelephone = Utils.findRequiredViewAsType(source, R.id.tv_telephone, "field 'mTvTelephone'", TextView.class);
    target.mRvInfo = Utils.findRequiredViewAsType(source, R.id.rv_info, "field 'mRvInfo'", RecyclerView.class);
    target.mRlRecommend = Utils.findRequiredViewAsType(source, R.id.rl_recommend, "field 'mRlRecommend'", RelativeLayout.class);
    target.mRvGoodRecommend = Utils.findRequiredViewAsType(source, R.id.rv_good_recommend, "field 'mRvGoodRecommend'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookLogisticsActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so a repeated call hits the check above.
    this.target = null;

    // Releasing every view reference means the activity no longer holds the old view tree.
    target.mToolbarTitle = null;
    target.mIvService = null;
    target.mToolbar = null;
    target.mRvParcel = null;
    target.mLlParcel = null;
    target.mLlEmpty = null;
    target.mRlContent = null;
    target.mTvCompanyName = null;
    target.mTvCompanyNumber = null;
    target.mTvTelephone = null;
    target.mRvInfo = null;
    target.mRlRecommend = null;
    target.mRvGoodRecommend = null;
  }
}
