/*
 * Connects the city and date drop-down popup to the views in its inflated layout. The constructor
 * resolves ten required children by id into the popup's fields, and unbind sets them back to null.
 * A missing id, or a view of another type, fails at construction with a message that names the
 * field. unbind works once only, because it clears target.
 */
package com.android.yunchud.paymentbox.module.pay.ticket.plane;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

public class PlaneTicketChoiceActivity$PlaneTicketDownPopup_ViewBinding implements Unbinder {
    private PlaneTicketChoiceActivity.PlaneTicketDownPopup target;

    @UiThread
    public PlaneTicketChoiceActivity$PlaneTicketDownPopup_ViewBinding(PlaneTicketChoiceActivity.PlaneTicketDownPopup target, View source) {
        // Kept so that unbind can reach the same popup object later.
        this.target = target;

        // All lookups search the popup's own content view, so ids shared with the activity layout,
        // such as tv_depart_place and tv_destination, bind to the popup's copies.
        target.mTvDepartPlace = Utils.findRequiredViewAsType(source, R.id.tv_depart_place, "field 'mTvDepartPlace'", TextView.class);
        target.mIvChange = Utils.findRequiredViewAsType(source, R.id.iv_change, "field 'mIvChange'", ImageView.class);
        target.mTvDestination = Utils.findRequiredViewAsType(source, R.id.tv_destination, "field 'mTvDestination'", TextView.class);
        target.mTvTimeDay = Utils.findRequiredViewAsType(source, R.id.tv_time_day, "field 'mTvTimeDay'", TextView.class);
        target.mTvTimeWeek = Utils.findRequiredViewAsType(source, R.id.tv_time_week, "field 'mTvTimeWeek'", TextView.class);
        target.mLlTimeChoice = Utils.findRequiredViewAsType(source, R.id.ll_time_choice, "field 'mLlTimeChoice'", LinearLayout.class);
        target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
        target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", LinearLayout.class);
        target.mLlChoice = Utils.findRequiredViewAsType(source, R.id.ll_choice, "field 'mLlChoice'", LinearLayout.class);
        // The shadow is stored as a plain View, so it is found without a type check.
        target.mViewShadow = Utils.findRequiredView(source, R.id.view_shadow, "field 'mViewShadow'");
    }

    @Override
    @CallSuper
    public void unbind() {
        PlaneTicketChoiceActivity.PlaneTicketDownPopup target = this.target;
        // A repeated unbind is rejected, because target is already null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the popup's click handlers and its animation code must not run, because
        // every field they use is null.
        target.mTvDepartPlace = null;
        target.mIvChange = null;
        target.mTvDestination = null;
        target.mTvTimeDay = null;
        target.mTvTimeWeek = null;
        target.mLlTimeChoice = null;
        target.mTvSearch = null;
        target.mLl = null;
        target.mLlChoice = null;
        target.mViewShadow = null;
    }
}
