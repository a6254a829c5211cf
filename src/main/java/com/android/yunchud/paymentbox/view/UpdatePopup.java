package com.android.yunchud.paymentbox.view;

import android.content.Context;
import android.view.View;

import com.android.yunchud.paymentbox.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Tells of a newer version of the app, with "update" and, unless the update is forced, "skip".
 */
public class UpdatePopup extends BasePopupWindow {

    /**
     * Content comes only from popup_update; no click is wired in this class.
     */
    public UpdatePopup(Context context) {
        super(context);
    }

    @Override
    public View onCreateContentView() {
        // Every show uses the same popup_update layout; nothing here changes its text.
        return createPopupById(R.layout.popup_update);
    }
}
