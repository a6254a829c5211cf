/*
 * Two-button popup on the popup_pay_deficiency layout that forwards a continue or leave choice to
 * the listener. Neither click handler dismisses the popup, so closing it is left to whoever
 * handles the callbacks.
 */
package com.android.yunchud.paymentbox.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.android.yunchud.paymentbox.R;

import razerdp.basepopup.BasePopupWindow;

public class PayDeficiencyPopup extends BasePopupWindow {

    private onListener mListener;

    public void setListener(onListener listener) {
        mListener = listener;
    }

    public PayDeficiencyPopup(Context context) {
        super(context);

        TextView tvContinue = (TextView) findViewById(R.id.tv_continue);
        TextView tvLeave = (TextView) findViewById(R.id.tv_leave);

        tvContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before a listener is set are ignored. Because the listener is read at
                // tap time, setListener may come after construction.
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
        return createPopupById(R.layout.popup_pay_deficiency);
    }

    public interface onListener {
        void onContinue();
        void onLeave();
    }
}
