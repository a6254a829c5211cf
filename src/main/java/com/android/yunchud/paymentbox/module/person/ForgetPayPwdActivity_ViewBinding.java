/*
 * Wires ForgetPayPwdActivity's @BindView fields to views in its layout, and later clears them. The
 * one-argument constructor searches the window's decor view; the two-argument one assigns each
 * field with Utils.findRequiredViewAsType, which fails when an id is absent or has the wrong view
 * type. unbind releases the target and nulls every bound field, and may succeed only once.
 */
package com.android.yunchud.paymentbox.module.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

public class ForgetPayPwdActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; a null value marks the bindings as cleared.
     */
    private ForgetPayPwdActivity target;

    @UiThread
    public ForgetPayPwdActivity_ViewBinding(ForgetPayPwdActivity activity) {
        // Uses the decor view as the search root, so any id in the content view is found; the
        // layout must already be set, or the lookups fail.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ForgetPayPwdActivity_ViewBinding(ForgetPayPwdActivity target, View view) {
        this.target = target;
        // The quoted field name is used only in the error raised when the view is missing or of
        // another type.
        target.mToolbarTitle = Utils.findRequiredViewAsType(view, R.id.toolbar_title, "field 'mToolbarTitle'",
                TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvNumber = Utils.findRequiredViewAsType(view, R.id.tv_number, "field 'mTvNumber'", TextView.class);
        target.mEtSetVerifyCode = Utils.findRequiredViewAsType(view, R.id.et_set_verify_code,
                "field 'mEtSetVerifyCode'", EditText.class);
        target.mTvGetVerifyCode = Utils.findRequiredViewAsType(view, R.id.tv_get_verify_code,
                "field 'mTvGetVerifyCode'", TextView.class);
        target.mEtSetPayPwd = Utils.findRequiredViewAsType(view, R.id.et_set_pay_pwd, "field 'mEtSetPayPwd'",
                EditText.class);
        target.mEtSetPayPwdConfirm = Utils.findRequiredViewAsType(view, R.id.et_set_pay_pwd_confirm,
                "field 'mEtSetPayPwdConfirm'", EditText.class);
        target.mLlSetPayPwd = Utils.findRequiredViewAsType(view, R.id.ll_set_pay_pwd, "field 'mLlSetPayPwd'",
                LinearLayout.class);
        target.mTvFinish = Utils.findRequiredViewAsType(view, R.id.tv_finish, "field 'mTvFinish'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ForgetPayPwdActivity target = this.target;
        // A second unbind throws IllegalStateException instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulling each field stops the activity from keeping its views reachable through these
        // references after unbind.
        target.mToolbarTitle = null;
        target.mToolbar = null;
        target.mTvNumber = null;
        target.mEtSetVerifyCode = null;
        target.mTvGetVerifyCode = null;
        target.mEtSetPayPwd = null;
        target.mEtSetPayPwdConfirm = null;
        target.mLlSetPayPwd = null;
        target.mTvFinish = null;
    }
}
