/*
 * Popup that inflates the share layout; it adds no views, listeners or data of its own beyond what
 * BasePopupWindow provides.
 */
package com.android.yunchud.paymentbox.view;

import android.content.Context;
import android.view.View;

import com.android.yunchud.paymentbox.R;

import razerdp.basepopup.BasePopupWindow;

public class SharePopup extends BasePopupWindow {

    public SharePopup(Context context) {
        super(context);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_share);
    }

}
