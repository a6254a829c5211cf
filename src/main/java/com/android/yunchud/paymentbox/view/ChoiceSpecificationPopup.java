/*
 * Wraps the popup_choice_specification layout in a bottom sheet that slides vertically in and out
 * over 300 ms. It has no behaviour of its own beyond layout and animation.
 */
package com.android.yunchud.paymentbox.view;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import com.android.yunchud.paymentbox.R;

import razerdp.basepopup.BasePopupWindow;

public class ChoiceSpecificationPopup extends BasePopupWindow {

    public ChoiceSpecificationPopup(Context context) {
        super(context);
    }

    /**
     * Passes delayInit straight to the superclass constructor, whose handling decides when the
     * content view is built.
     */
    public ChoiceSpecificationPopup(Context context, boolean delayInit) {
        super(context, delayInit);
    }


    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.popup_choice_specification);
        return view;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getTranslateVerticalAnimation(1, 0, 300);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1, 300);
    }
}
