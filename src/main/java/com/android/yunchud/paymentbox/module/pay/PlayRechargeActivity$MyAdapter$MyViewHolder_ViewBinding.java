/*
 * Generated ButterKnife binding for the grid item holder. The constructor finds seven views in the
 * item root and stores each one in its matching holder field, and unbind sets those fields back to
 * null. A binding can be unbound only once, and a second call throws.
 */
package com.android.yunchud.paymentbox.module.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

public class PlayRechargeActivity$MyAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PlayRechargeActivity.MyAdapter.MyViewHolder target;

  @UiThread
  public PlayRechargeActivity$MyAdapter$MyViewHolder_ViewBinding(PlayRechargeActivity.MyAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with the quoted field description if the id is missing from the item
    // layout or the view has a different class. A layout change therefore shows up when the item
    // is bound.
    target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mLlType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'mLlType'", LinearLayout.class);
    target.mTvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title_2, "field 'mTvTitle2'", TextView.class);
    target.mEtPrice2 = Utils.findRequiredViewAsType(source, R.id.et_price_2, "field 'mEtPrice2'", EditText.class);
    target.mLlType2 = Utils.findRequiredViewAsType(source, R.id.ll_type_2, "field 'mLlType2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayRechargeActivity.MyAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes this the only call that succeeds; the null check above rejects
    // any later one.
    this.target = null;

    target.mLl = null;
    target.mTvTitle = null;
    target.mTvPrice = null;
    target.mLlType = null;
    target.mTvTitle2 = null;
    target.mEtPrice2 = null;
    target.mLlType2 = null;
  }
}
