/*
 * Two-button popup on the popup_pay_remind layout that reports continue or leave to the listener.
 * It never dismisses itself on either tap, so the callback handler decides when it closes.
 */
package com.android.yunchud.paymentbox.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.android.yunchud.paymentbox.R;

import razerdp.basepopup.BasePopupWindow;

public class PayRemindPopup extends BasePopupWindow {

    private onListener mListener;

    public void setListener(onListener listener) {
        mListener = listener;
    }

    public PayRemindPopup(Context context) {
        super(context);

        TextView tvContinue = (TextView) findViewById(R.id.tv_continue);
        TextView tvLeave = (TextView) findViewById(R.id.tv_leave);

        tvContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is checked at tap time, so it can be set after construction;
                // without one, both buttons do nothing.
                if (mListener != null) {
                    mListener.onContinue();
                }
            }
        });
        tvLeave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onLeave();
                }
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_pay_remind);
    }

    public interface onListener {
        void onContinue();
        void onLeave();
    }
}
