/*
 * Shows an informational popup built from popup_what_carbon_monkey, whose tv_know view closes it
 * when tapped; it holds no data and has no callbacks.
 */
package com.android.yunchud.paymentbox.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.android.yunchud.paymentbox.R;

import razerdp.basepopup.BasePopupWindow;

public class ChildTicketPopup extends BasePopupWindow {


    private final TextView mTvKnow;

    public ChildTicketPopup(Context context) {
        super(context);
        // Found right after super because the superclass constructor has already inflated the
        // layout through onCreateContentView.
        mTvKnow = findViewById(R.id.tv_know);

        mTvKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.popup_what_carbon_monkey);
        return view;
    }
}
