/*
 * Wires NameIdentityActivity's @BindView fields to views found under a root view, and clears them
 * again in unbind. Each lookup goes through Utils.findRequiredViewAsType, which fails if the id is
 * missing or the view has the wrong type.
 */
package com.android.yunchud.paymentbox.module.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

public class NameIdentityActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, so a repeated call can be detected.
     */
    private NameIdentityActivity target;

    @UiThread
    public NameIdentityActivity_ViewBinding(NameIdentityActivity activity) {
        // Searches the window's decor view, so the content layout must already be set.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public NameIdentityActivity_ViewBinding(NameIdentityActivity target, View view) {
        this.target = target;
        target.mToolbarTitle = Utils.findRequiredViewAsType(view, R.id.toolbar_title, "field 'mToolbarTitle'",
                TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mEtRealName = Utils.findRequiredViewAsType(view, R.id.et_real_name, "field 'mEtRealName'",
                EditText.class);
        target.mEtIdentity = Utils.findRequiredViewAsType(view, R.id.et_identity, "field 'mEtIdentity'", EditText.class);
        target.mTvRegisterAgreement = Utils.findRequiredViewAsType(view, R.id.tv_register_agreement,
                "field 'mTvRegisterAgreement'", TextView.class);
        target.mTvNext = Utils.findRequiredViewAsType(view, R.id.tv_next, "field 'mTvNext'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NameIdentityActivity target = this.target;
        // Calling unbind twice throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulling every field drops the activity's references to its views once unbinding is done.
        target.mToolbarTitle = null;
        target.mToolbar = null;
        target.mEtRealName = null;
        target.mEtIdentity = null;
        target.mTvRegisterAgreement = null;
        target.mTvNext = null;
    }
}
