/*
 * Binds views from the activity's layout to fields of TrainTicketOrderFillOutActivity and releases
 * them on unbind. Construction finds each control by id under one root and stores it on the
 * activity. These include the toolbar, trip detail text, two seat lists, contact inputs, the
 * agreement checkbox, and the price and pay controls. A failed lookup stops binding with an
 * exception. The binding holds only the activity reference, which unbind clears before nulling
 * every field, so unbind works once and then throws.
 */
package com.android.yunchud.paymentbox.module.pay.ticket.train;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

public class TrainTicketOrderFillOutActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, and null after it.
     */
    private TrainTicketOrderFillOutActivity target;

    @UiThread
    public TrainTicketOrderFillOutActivity_ViewBinding(TrainTicketOrderFillOutActivity target) {
        // Uses the decor view as root, so any view in the window can be found; call this only
        // after the layout has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TrainTicketOrderFillOutActivity_ViewBinding(TrainTicketOrderFillOutActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // absent or the view has another class.
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_month_day, "field 'mTvMonthDay'", TextView.class);
        target.mTvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'mTvExplain'", TextView.class);
        target.mTvDepartTime = Utils.findRequiredViewAsType(source, R.id.tv_depart_time, "field 'mTvDepartTime'", TextView.class);
        target.mTvDepartPlace = Utils.findRequiredViewAsType(source, R.id.tv_depart_place, "field 'mTvDepartPlace'", TextView.class);
        target.mTvCostTime = Utils.findRequiredViewAsType(source, R.id.tv_cost_time, "field 'mTvCostTime'", TextView.class);
        target.mTvTrainNumber = Utils.findRequiredViewAsType(source, R.id.tv_train_number, "field 'mTvTrainNumber'", TextView.class);
        target.mTvDestinationTime = Utils.findRequiredViewAsType(source, R.id.tv_destination_time, "field 'mTvDestinationTime'", TextView.class);
        target.mTvDayNumber = Utils.findRequiredViewAsType(source, R.id.tv_day_number, "field 'mTvDayNumber'", TextView.class);
        target.mTvDestination = Utils.findRequiredViewAsType(source, R.id.tv_destination, "field 'mTvDestination'", TextView.class);
        target.mRlLabel = Utils.findRequiredViewAsType(source, R.id.rl_label, "field 'mRlLabel'", RelativeLayout.class);
        // Two distinct RecyclerViews, rv_seat and rv_seat_fill_out, each go to their own field.
        // Swapping the ids would still compile and bind without error, since both lookups expect a
        // RecyclerView.
        target.mRvSeat = Utils.findRequiredViewAsType(source, R.id.rv_seat, "field 'mRvSeat'", RecyclerView.class);
        target.mRvSeatFillOut = Utils.findRequiredViewAsType(source, R.id.rv_seat_fill_out, "field 'mRvSeatFillOut'", RecyclerView.class);
        target.mEtContactName = Utils.findRequiredViewAsType(source, R.id.et_contact_name, "field 'mEtContactName'", EditText.class);
        target.mTvChildExplain = Utils.findRequiredViewAsType(source, R.id.tv_child_explain, "field 'mTvChildExplain'", TextView.class);
        target.mEtContactPhone = Utils.findRequiredViewAsType(source, R.id.et_contact_phone, "field 'mEtContactPhone'", EditText.class);
        target.mCbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'mCbAgreement'", CheckBox.class);
        target.mTvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'mTvAgreement'", TextView.class);
        target.mTvWaitMonkey = Utils.findRequiredViewAsType(source, R.id.tv_wait_monkey, "field 'mTvWaitMonkey'", TextView.class);
        target.mIvPriceDetail = Utils.findRequiredViewAsType(source, R.id.iv_price_detail, "field 'mIvPriceDetail'", ImageView.class);
        // Bound with findRequiredView, so the field receives a plain View and no class check is
        // done.
        target.mViewMask = Utils.findRequiredView(source, R.id.view_mask, "field 'mViewMask'");
        target.mTvGoPay = Utils.findRequiredViewAsType(source, R.id.tv_go_pay, "field 'mTvGoPay'", TextView.class);
        target.mLlTrainTicketWaitPay = Utils.findRequiredViewAsType(source, R.id.ll_train_ticket_wait_pay, "field 'mLlTrainTicketWaitPay'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TrainTicketOrderFillOutActivity target = this.target;
        // Calling unbind twice is reported by this exception rather than ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the guard above trips on any later call.
        this.target = null;

        // Every field set in the constructor is nulled here, so the activity no longer holds the
        // view tree; code that reads these fields afterwards gets null.
        target.mToolbarTitle = null;
        target.mTvConfirm = null;
        target.mToolbar = null;
        target.mTvMonthDay = null;
        target.mTvExplain = null;
        target.mTvDepartTime = null;
        target.mTvDepartPlace = null;
        target.mTvCostTime = null;
        target.mTvTrainNumber = null;
        target.mTvDestinationTime = null;
        target.mTvDayNumber = null;
        target.mTvDestination = null;
        target.mRlLabel = null;
        target.mRvSeat = null;
        target.mRvSeatFillOut = null;
        target.mEtContactName = null;
        target.mTvChildExplain = null;
        target.mEtContactPhone = null;
        target.mCbAgreement = null;
        target.mTvAgreement = null;
        target.mTvWaitMonkey = null;
        target.mIvPriceDetail = null;
        // Like the constructor, the mask is handled as a plain View field; clearing it needs no
        // type.
        target.mViewMask = null;
        target.mTvGoPay = null;
        target.mLlTrainTicketWaitPay = null;
    }
}
