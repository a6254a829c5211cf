/*
 * Connects views from the activity's layout to fields on PlaneTicketOrderFillOutActivity and later
 * releases them. The two-argument constructor looks up each view by resource id under a root view,
 * casts it to the field's type and stores it on the activity. unbind then sets every one of those
 * fields back to null. The binding's only state is its reference to the activity, and that
 * reference decides whether unbind may still run. Binding must happen after the activity's layout
 * is in place, and unbind works only once per binding.
 */
package com.android.yunchud.paymentbox.module.pay.ticket.plane;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

/**
 * Implements Butter Knife's Unbinder, so the caller keeps this object and calls unbind on it when
 * the views should be released.
 */
public class PlaneTicketOrderFillOutActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by the first unbind; a null value marks the binding as
     * already cleared.
     */
    private PlaneTicketOrderFillOutActivity target;

    /**
     * Binds against the window's decor view, so lookups search the whole window hierarchy. If the
     * content view does not yet hold these ids, the required lookups below fail with an exception.
     */
    @UiThread
    public PlaneTicketOrderFillOutActivity_ViewBinding(PlaneTicketOrderFillOutActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup runs under source. A missing id, or a view of another class, makes Butter Knife
     * throw IllegalStateException naming the field from the description string. Fields assigned
     * before the failing lookup stay set.
     */
    @UiThread
    public PlaneTicketOrderFillOutActivity_ViewBinding(PlaneTicketOrderFillOutActivity target, View source) {
        this.target = target;

        // The mask is taken as a plain View with no cast, so any view class at view_mask is
        // accepted.
        target.mViewMask = Utils.findRequiredView(source, R.id.view_mask, "field 'mViewMask'");
        target.mToolbarDepartPlaceTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_depart_place_title, "field 'mToolbarDepartPlaceTitle'", TextView.class);
        target.mToolbarDestinationTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_destination_title, "field 'mToolbarDestinationTitle'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvCalendarChoice = Utils.findRequiredViewAsType(source, R.id.tv_calendar_choice, "field 'mTvCalendarChoice'", TextView.class);
        target.mTvBuyInformation = Utils.findRequiredViewAsType(source, R.id.tv_buy_information, "field 'mTvBuyInformation'", TextView.class);
        target.mTvDepartTime = Utils.findRequiredViewAsType(source, R.id.tv_depart_time, "field 'mTvDepartTime'", TextView.class);
        target.mTvDepartPlace = Utils.findRequiredViewAsType(source, R.id.tv_depart_place, "field 'mTvDepartPlace'", TextView.class);
        target.mTvCostTime = Utils.findRequiredViewAsType(source, R.id.tv_cost_time, "field 'mTvCostTime'", TextView.class);
        target.mTvDestinationTime = Utils.findRequiredViewAsType(source, R.id.tv_destination_time, "field 'mTvDestinationTime'", TextView.class);
        target.mTvDestination = Utils.findRequiredViewAsType(source, R.id.tv_destination, "field 'mTvDestination'", TextView.class);
        target.mTvDayNumber = Utils.findRequiredViewAsType(source, R.id.tv_day_number, "field 'mTvDayNumber'", TextView.class);
        target.mTvFlightDetail = Utils.findRequiredViewAsType(source, R.id.tv_flight_detail, "field 'mTvFlightDetail'", TextView.class);
        target.mTvSeatType = Utils.findRequiredViewAsType(source, R.id.tv_seat_type, "field 'mTvSeatType'", TextView.class);
        target.mTvSeatPrice = Utils.findRequiredViewAsType(source, R.id.tv_seat_price, "field 'mTvSeatPrice'", TextView.class);
        target.mTvSeatPriceFuel = Utils.findRequiredViewAsType(source, R.id.tv_seat_price_fuel, "field 'mTvSeatPriceFuel'", TextView.class);
        // Only the seat RecyclerView itself is found here; no adapter or layout manager is set on
        // it in this binding.
        target.mRvSeats = Utils.findRequiredViewAsType(source, R.id.rv_seats, "field 'mRvSeats'", RecyclerView.class);
        target.mEtContactName = Utils.findRequiredViewAsType(source, R.id.et_contact_name, "field 'mEtContactName'", EditText.class);
        target.mEtContactPhone = Utils.findRequiredViewAsType(source, R.id.et_contact_phone, "field 'mEtContactPhone'", EditText.class);
        target.mLlDetailLabel = Utils.findRequiredViewAsType(source, R.id.ll_detail_label, "field 'mLlDetailLabel'", LinearLayout.class);
        target.mCbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'mCbAgreement'", CheckBox.class);
        target.mTvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'mTvAgreement'", TextView.class);
        target.mTvWaitMonkey = Utils.findRequiredViewAsType(source, R.id.tv_wait_monkey, "field 'mTvWaitMonkey'", TextView.class);
        target.mIvPriceDetail = Utils.findRequiredViewAsType(source, R.id.iv_price_detail, "field 'mIvPriceDetail'", ImageView.class);
        target.mLlPlaneTicketWaitPay = Utils.findRequiredViewAsType(source, R.id.ll_plane_ticket_wait_pay, "field 'mLlPlaneTicketWaitPay'", LinearLayout.class);
        target.mLlPriceDetail = Utils.findRequiredViewAsType(source, R.id.ll_price_detail, "field 'mLlPriceDetail'", LinearLayout.class);
        // Last required lookup. A newly bound field needs both a line here and a matching null
        // assignment in unbind, or the activity keeps the view after unbinding.
        target.mTvGoPay = Utils.findRequiredViewAsType(source, R.id.tv_go_pay, "field 'mTvGoPay'", TextView.class);
    }

    /**
     * Releases the bindings; because of CallSuper, a subclass overriding this must call through to
     * it.
     */
    @Override
    @CallSuper
    public void unbind() {
        PlaneTicketOrderFillOutActivity target = this.target;
        // A second call finds the target already null and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped before the fields are cleared, so any later unbind call trips the check above.
        this.target = null;

        // Nulling every field releases the activity's hold on the view tree; code that reads these
        // fields after unbind gets null.
        target.mViewMask = null;
        target.mToolbarDepartPlaceTitle = null;
        target.mToolbarDestinationTitle = null;
        target.mToolbar = null;
        target.mTvCalendarChoice = null;
        target.mTvBuyInformation = null;
        target.mTvDepartTime = null;
        target.mTvDepartPlace = null;
        target.mTvCostTime = null;
        target.mTvDestinationTime = null;
        target.mTvDestination = null;
        target.mTvDayNumber = null;
        target.mTvFlightDetail = null;
        target.mTvSeatType = null;
        target.mTvSeatPrice = null;
        target.mTvSeatPriceFuel = null;
        target.mRvSeats = null;
        target.mEtContactName = null;
        target.mEtContactPhone = null;
        target.mLlDetailLabel = null;
        target.mCbAgreement = null;
        target.mTvAgreement = null;
        target.mTvWaitMonkey = null;
        target.mIvPriceDetail = null;
        target.mLlPlaneTicketWaitPay = null;
        target.mLlPriceDetail = null;
        target.mTvGoPay = null;
    }
}
