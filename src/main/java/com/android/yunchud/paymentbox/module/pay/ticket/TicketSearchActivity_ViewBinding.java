/*
 * ButterKnife binding for TicketSearchActivity: the constructor finds each required view under the
 * source view and assigns it to the matching activity field, and unbind later clears all those
 * fields. The source defaults to the activity's decor view, and unbind can run only once.
 */
package com.android.yunchud.paymentbox.module.pay.ticket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

public class TicketSearchActivity_ViewBinding implements Unbinder {
  private TicketSearchActivity target;

  @UiThread
  public TicketSearchActivity_ViewBinding(TicketSearchActivity target) {
    // Binds against the whole window, so the views can be found anywhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketSearchActivity_ViewBinding(TicketSearchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when the id is missing or has
    // another view type.
    target.mTvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTvToolbarTitle'", TextView.class);
    target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", LinearLayout.class);
    target.mTvDepartPlace = Utils.findRequiredViewAsType(source, R.id.tv_depart_place, "field 'mTvDepartPlace'", TextView.class);
    target.mIvChange = Utils.findRequiredViewAsType(source, R.id.iv_change, "field 'mIvChange'", ImageView.class);
    target.mTvDestination = Utils.findRequiredViewAsType(source, R.id.tv_destination, "field 'mTvDestination'", TextView.class);
    target.mTvTimeWeek = Utils.findRequiredViewAsType(source, R.id.tv_time_week, "field 'mTvTimeWeek'", TextView.class);
    target.mTvTimeDay = Utils.findRequiredViewAsType(source, R.id.tv_time_day, "field 'mTvTimeDay'", TextView.class);
    target.mLlTimeChoice = Utils.findRequiredViewAsType(source, R.id.ll_time_choice, "field 'mLlTimeChoice'", LinearLayout.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketSearchActivity target = this.target;
    // A second unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvToolbarTitle = null;
    target.mLl = null;
    target.mTvDepartPlace = null;
    target.mIvChange = null;
    target.mTvDestination = null;
    target.mTvTimeWeek = null;
    target.mTvTimeDay = null;
    target.mLlTimeChoice = null;
    target.mTvSearch = null;
  }
}
