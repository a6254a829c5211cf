/*
 * Binds the six TextViews of one passenger row in the ticket order detail list into its view
 * holder and clears them again on unbind. The constructor looks each view up by id in the inflated
 * row, and unbind nulls the same fields.
 */
package com.android.yunchud.paymentbox.module.mine.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

public class TicketOrderDetailActivity$TicketOrderDetailAdapter$TicketOrderDetailViewHolder_ViewBinding
        implements
        Unbinder {
    /**
     * Holder whose fields are filled; set to null by unbind, which marks the bindings as cleared.
     */
    private TicketOrderDetailActivity.TicketOrderDetailAdapter.TicketOrderDetailViewHolder target;

    @UiThread
    public TicketOrderDetailActivity$TicketOrderDetailAdapter$TicketOrderDetailViewHolder_ViewBinding(
            TicketOrderDetailActivity.TicketOrderDetailAdapter.TicketOrderDetailViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the row layout or is not a TextView, so a
        // layout change fails at bind time rather than later.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'mTvIdentity'",
                TextView.class);
        target.mTvIdNumber = Utils.findRequiredViewAsType(source, R.id.tv_id_number, "field 'mTvIdNumber'",
                TextView.class);
        target.mTvSeat = Utils.findRequiredViewAsType(source, R.id.tv_seat, "field 'mTvSeat'", TextView.class);
        target.mTvTicketType = Utils.findRequiredViewAsType(source, R.id.tv_ticket_type, "field 'mTvTicketType'",
                TextView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TicketOrderDetailActivity.TicketOrderDetailAdapter.TicketOrderDetailViewHolder target = this.target;
        // A second unbind call fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvName = null;
        target.mTvIdentity = null;
        target.mTvIdNumber = null;
        target.mTvSeat = null;
        target.mTvTicketType = null;
        target.mTvStatus = null;
    }
}
