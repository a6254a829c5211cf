/*
 * Looks up the five row views of a RechargeMonkeyAdapter.MyViewHolder in the row layout and stores
 * them on the holder, then clears them on unbind. Only a constructor taking an explicit root
 * exists, because a holder has no window. The adapter's holder passes its itemView as that root.
 */
package com.android.yunchud.paymentbox.module.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

public class RechargeMonkeyAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind(). A null value makes any later unbind() throw.
   */
  private RechargeMonkeyAdapter.MyViewHolder target;

  @UiThread
  public RechargeMonkeyAdapter$MyViewHolder_ViewBinding(RechargeMonkeyAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if item_recharge_monkey lacks the id or holds a view of another
    // type.
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", LinearLayout.class);
    target.mLl2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'mLl2'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'mTvPrice2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeMonkeyAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before its fields, so repeated unbind calls are caught by the check
    // above.
    this.target = null;

    target.mTvPrice = null;
    target.mLl = null;
    target.mLl2 = null;
    target.mTvTitle = null;
    target.mTvPrice2 = null;
  }
}
