/*
 * Wires the six passenger-row views of the plane ticket fill-out list into a view holder, and
 * later releases them. The constructor finds each view by its resource id in the inflated row and
 * stores it in the holder's field. unbind clears those fields and the stored target. Construction
 * must come before unbind, and unbind works only once.
 */
package com.android.yunchud.paymentbox.module.pay.ticket.plane;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

public class PlaneTicketOrderFillOutActivity$PlaneTicketOrderFillOutInfoAdapter$PlaneTicketOrderFillOutInfoViewHolder_ViewBinding implements Unbinder {
    private PlaneTicketOrderFillOutActivity.PlaneTicketOrderFillOutInfoAdapter.PlaneTicketOrderFillOutInfoViewHolder target;

    @UiThread
    public PlaneTicketOrderFillOutActivity$PlaneTicketOrderFillOutInfoAdapter$PlaneTicketOrderFillOutInfoViewHolder_ViewBinding(PlaneTicketOrderFillOutActivity.PlaneTicketOrderFillOutInfoAdapter.PlaneTicketOrderFillOutInfoViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the row lacks the id or holds a view
        // of another type, so a renamed layout id breaks binding at once instead of leaving a null
        // field.
        target.mEtPassengerName = Utils.findRequiredViewAsType(source, R.id.et_passenger_name, "field 'mEtPassengerName'", EditText.class);
        target.mEtPassengerCredentialNumber = Utils.findRequiredViewAsType(source, R.id.et_passenger_credential_number, "field 'mEtPassengerCredentialNumber'", EditText.class);
        target.mEtPassengerNumber = Utils.findRequiredViewAsType(source, R.id.et_passenger_number, "field 'mEtPassengerNumber'", EditText.class);
        target.mTvPassengerDelete = Utils.findRequiredViewAsType(source, R.id.tv_passenger_delete, "field 'mTvPassengerDelete'", TextView.class);
        target.mLlDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'mLlDelete'", LinearLayout.class);
        target.mTvPassengerAdd = Utils.findRequiredViewAsType(source, R.id.tv_passenger_add, "field 'mTvPassengerAdd'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlaneTicketOrderFillOutActivity.PlaneTicketOrderFillOutInfoAdapter.PlaneTicketOrderFillOutInfoViewHolder target = this.target;
        // A second call finds target already null and throws, so each binding can be cleared only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtPassengerName = null;
        target.mEtPassengerCredentialNumber = null;
        target.mEtPassengerNumber = null;
        target.mTvPassengerDelete = null;
        target.mLlDelete = null;
        target.mTvPassengerAdd = null;
    }
}
