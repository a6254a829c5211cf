/*
 * Holds the popup_contact layout with no logic of its own; ContactView finds its views and wires
 * all of its clicks.
 */
package com.android.yunchud.paymentbox.view;

import android.content.Context;
import android.view.View;

import com.android.yunchud.paymentbox.R;

import razerdp.basepopup.BasePopupWindow;

public class ContactPopup extends BasePopupWindow {

    public ContactPopup(Context context) {
        super(context);
    }

    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.popup_contact);
        return view;
    }
}
