/*
 * Binds the date-choice screen's title, confirm text, toolbar and calendar view to their layout
 * ids and clears them in unbind. A missing id or a wrong view type throws, and the message names
 * the field.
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
import com.android.yunchud.paymentbox.view.calendar.CustomCalendarView;

public class CalendarChoiceActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can null the fields; cleared there so the binding works only once.
   */
  private CalendarChoiceActivity target;

  @UiThread
  public CalendarChoiceActivity_ViewBinding(CalendarChoiceActivity target) {
    // Uses the window decor view so ids anywhere in the activity layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalendarChoiceActivity_ViewBinding(CalendarChoiceActivity target, View source) {
    this.target = target;

    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'mCalendarView'", CustomCalendarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarChoiceActivity target = this.target;
    // A second unbind lands here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mTvConfirm = null;
    target.mToolbar = null;
    target.mCalendarView = null;
  }
}
