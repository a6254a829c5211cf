/*
 * Binds the activity's annotated view fields to views found by id, and clears them again on
 * unbind. The two-argument constructor does the lookups in the given source view. The one-argument
 * form uses the activity window's decor view as that source. unbind nulls the same fields and may
 * run only once.
 */
package com.android.yunchud.paymentbox.module.pay.life;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

public class PayElectricWaterFuelGasActivity_ViewBinding implements Unbinder {
    private PayElectricWaterFuelGasActivity target;

    @UiThread
    public PayElectricWaterFuelGasActivity_ViewBinding(PayElectricWaterFuelGasActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayElectricWaterFuelGasActivity_ViewBinding(PayElectricWaterFuelGasActivity target, View source) {
        this.target = target;

        // Each lookup goes through ButterKnife's required-view helpers, which throw if the id is
        // absent or of the wrong type. A layout missing any of these ids therefore fails at bind
        // time rather than leaving a null field.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.mTvChoiceCity = Utils.findRequiredViewAsType(source, R.id.tv_choice_city, "field 'mTvChoiceCity'", TextView.class);
        target.mRlPayCompany = Utils.findRequiredViewAsType(source, R.id.rl_pay_company, "field 'mRlPayCompany'", RelativeLayout.class);
        target.mTvPayCompany = Utils.findRequiredViewAsType(source, R.id.tv_pay_company, "field 'mTvPayCompany'", TextView.class);
        // These two views are bound as plain View since only their presence and position are
        // needed.
        target.mViewCompany = Utils.findRequiredView(source, R.id.view_company, "field 'mViewCompany'");
        target.mIvHelp = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'mIvHelp'", ImageView.class);
        target.mEtFamily = Utils.findRequiredViewAsType(source, R.id.et_family, "field 'mEtFamily'", EditText.class);
        target.mIvClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
        target.mViewLine = Utils.findRequiredView(source, R.id.view, "field 'mViewLine'");
        target.mTvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'mTvNext'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PayElectricWaterFuelGasActivity target = this.target;
        // A second unbind finds target already null and throws, so callers must pair each binding
        // with exactly one unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field releases the view references. Any activity code touching these views
        // afterward sees null, which is why the city event handler checks mTvChoiceCity first.
        target.mToolbar = null;
        target.mToolbarTitle = null;
        target.mTvChoiceCity = null;
        target.mRlPayCompany = null;
        target.mTvPayCompany = null;
        target.mViewCompany = null;
        target.mIvHelp = null;
        target.mEtFamily = null;
        target.mIvClear = null;
        target.mViewLine = null;
        target.mTvNext = null;
    }
}
