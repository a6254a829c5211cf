/*
 * Binds views from the activity's layout into fields of TrainTicketChoiceActivity and clears them
 * again. The one-argument constructor delegates to the two-argument one, using the window's decor
 * view as root. That constructor finds each id under the root, checks its class and assigns it.
 * unbind nulls the same fields and the stored target, and throws if it runs a second time.
 */
package com.android.yunchud.paymentbox.module.pay.ticket.train;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

public class TrainTicketChoiceActivity_ViewBinding implements Unbinder {
    /**
     * Set once in the constructor and nulled in unbind; null means the bindings are already
     * cleared.
     */
    private TrainTicketChoiceActivity target;

    @UiThread
    public TrainTicketChoiceActivity_ViewBinding(TrainTicketChoiceActivity target) {
        // The decor view covers the whole window, so this form works only after the activity's
        // content view holds these ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TrainTicketChoiceActivity_ViewBinding(TrainTicketChoiceActivity target, View source) {
        this.target = target;

        // Any id that is missing, or bound to a view that is not the expected class, aborts
        // binding with IllegalStateException. Fields assigned before that point stay set.
        target.mToolbarDepartPlaceTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_depart_place_title, "field 'mToolbarDepartPlaceTitle'", TextView.class);
        target.mToolbarDestinationTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_destination_title, "field 'mToolbarDestinationTitle'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvBeforeDay = Utils.findRequiredViewAsType(source, R.id.tv_before_day, "field 'mTvBeforeDay'", TextView.class);
        target.mTvCalendarChoice = Utils.findRequiredViewAsType(source, R.id.tv_calendar_choice, "field 'mTvCalendarChoice'", TextView.class);
        target.mTvAfterDay = Utils.findRequiredViewAsType(source, R.id.tv_after_day, "field 'mTvAfterDay'", TextView.class);
        target.mRvStation = Utils.findRequiredViewAsType(source, R.id.rv_station, "field 'mRvStation'", RecyclerView.class);
        // The empty-state layout and the station list are bound as separate fields; nothing here
        // decides which one is shown.
        target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
        target.mLlCondition = Utils.findRequiredViewAsType(source, R.id.ll_condition, "field 'mLlCondition'", LinearLayout.class);
        target.mTvDepart = Utils.findRequiredViewAsType(source, R.id.tv_depart, "field 'mTvDepart'", TextView.class);
        target.mIvDepart = Utils.findRequiredViewAsType(source, R.id.iv_depart, "field 'mIvDepart'", ImageView.class);
        target.mLlDepart = Utils.findRequiredViewAsType(source, R.id.ll_depart, "field 'mLlDepart'", LinearLayout.class);
        target.mTvCostTime = Utils.findRequiredViewAsType(source, R.id.tv_cost_time, "field 'mTvCostTime'", TextView.class);
        target.mIvCostTime = Utils.findRequiredViewAsType(source, R.id.iv_cost_time, "field 'mIvCostTime'", ImageView.class);
        target.mLlCostTime = Utils.findRequiredViewAsType(source, R.id.ll_cost_time, "field 'mLlCostTime'", LinearLayout.class);
        target.mTvBulletTrain = Utils.findRequiredViewAsType(source, R.id.tv_bullet_train, "field 'mTvBulletTrain'", TextView.class);
        target.mTvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'mTvFilter'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TrainTicketChoiceActivity target = this.target;
        // Guards against a double unbind, since the stored target is null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the guard above trips on any later call.
        this.target = null;

        // Nulls the same fields the constructor sets, in the same order; keep the two lists in
        // step when adding a view.
        target.mToolbarDepartPlaceTitle = null;
        target.mToolbarDestinationTitle = null;
        target.mToolbar = null;
        target.mTvBeforeDay = null;
        target.mTvCalendarChoice = null;
        target.mTvAfterDay = null;
        target.mRvStation = null;
        target.mLlEmpty = null;
        target.mLlCondition = null;
        target.mTvDepart = null;
        target.mIvDepart = null;
        target.mLlDepart = null;
        target.mTvCostTime = null;
        target.mIvCostTime = null;
        target.mLlCostTime = null;
        target.mTvBulletTrain = null;
        target.mTvFilter = null;
    }
}
