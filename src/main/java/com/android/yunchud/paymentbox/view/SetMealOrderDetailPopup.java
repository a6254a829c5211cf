/*
 * Popup that only inflates the set-meal order detail layout; it sets no views, data or listeners
 * beyond what BasePopupWindow provides.
 */
package com.android.yunchud.paymentbox.view;

import android.content.Context;
import android.view.View;

import com.android.yunchud.paymentbox.R;

import razerdp.basepopup.BasePopupWindow;

public class SetMealOrderDetailPopup extends BasePopupWindow {
    public SetMealOrderDetailPopup(Context context) {
        super(context);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_set_meal_order_detail);
    }
}
