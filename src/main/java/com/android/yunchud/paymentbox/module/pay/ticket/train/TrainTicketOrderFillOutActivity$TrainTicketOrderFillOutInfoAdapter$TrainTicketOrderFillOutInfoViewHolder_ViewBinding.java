/*
 * Connects a passenger-row view holder to its layout. The constructor finds the row's eight views
 * by id inside the row view and writes them into the holder's fields: the type and credential-type
 * labels, the name, credential-number and phone inputs, and the delete and add controls. unbind
 * sets those fields back to null. Every lookup goes through ButterKnife's required-view helper,
 * which fails when an id is absent or names a view of another type. The holder's own constructor
 * calls ButterKnife.bind, so this binding runs once per holder.
 */
package com.android.yunchud.paymentbox.module.pay.ticket.train;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

public class TrainTicketOrderFillOutActivity$TrainTicketOrderFillOutInfoAdapter$TrainTicketOrderFillOutInfoViewHolder_ViewBinding implements Unbinder {
  private TrainTicketOrderFillOutActivity.TrainTicketOrderFillOutInfoAdapter.TrainTicketOrderFillOutInfoViewHolder target;

  @UiThread
  public TrainTicketOrderFillOutActivity$TrainTicketOrderFillOutInfoAdapter$TrainTicketOrderFillOutInfoViewHolder_ViewBinding(TrainTicketOrderFillOutActivity.TrainTicketOrderFillOutInfoAdapter.TrainTicketOrderFillOutInfoViewHolder target,
      View source) {
    this.target = target;

    target.mTvPassengerType = Utils.findRequiredViewAsType(source, R.id.tv_passenger_type, "field 'mTvPassengerType'", TextView.class);
    target.mEtPassengerName = Utils.findRequiredViewAsType(source, R.id.et_passenger_name, "field 'mEtPassengerName'", EditText.class);
    target.mTvPassengerCredentialType = Utils.findRequiredViewAsType(source, R.id.tv_passenger_credential_type, "field 'mTvPassengerCredentialType'", TextView.class);
    target.mEtPassengerCredentialNumber = Utils.findRequiredViewAsType(source, R.id.et_passenger_credential_number, "field 'mEtPassengerCredentialNumber'", EditText.class);
    target.mEtPassengerNumber = Utils.findRequiredViewAsType(source, R.id.et_passenger_number, "field 'mEtPassengerNumber'", EditText.class);
    target.mTvPassengerDelete = Utils.findRequiredViewAsType(source, R.id.tv_passenger_delete, "field 'mTvPassengerDelete'", TextView.class);
    target.mLlDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'mLlDelete'", LinearLayout.class);
    target.mTvPassengerAdd = Utils.findRequiredViewAsType(source, R.id.tv_passenger_add, "field 'mTvPassengerAdd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainTicketOrderFillOutActivity.TrainTicketOrderFillOutInfoAdapter.TrainTicketOrderFillOutInfoViewHolder target = this.target;
    // A null target means unbind already ran. this.target is cleared before the holder fields, so
    // a repeated call throws here instead of clearing the same holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPassengerType = null;
    target.mEtPassengerName = null;
    target.mTvPassengerCredentialType = null;
    target.mEtPassengerCredentialNumber = null;
    target.mEtPassengerNumber = null;
    target.mTvPassengerDelete = null;
    target.mLlDelete = null;
    target.mTvPassengerAdd = null;
  }
}
