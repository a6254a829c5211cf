/*
 * Looks up every view that the invite-gift list screen needs inside a root view and stores each
 * one in the matching field of InviteGiftListActivity, then clears those fields again on unbind.
 * Binding must happen after the activity's content view is set, because every lookup is required.
 * A missing id, or a view of another type, stops the constructor with an exception. The binding
 * holds the activity only between construction and unbind, and unbind can run only once.
 */
package com.android.yunchud.paymentbox.module.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

public class InviteGiftListActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields were filled. It becomes null once unbind has run, which is how a
     * second unbind is detected.
     */
    private InviteGiftListActivity target;

    /**
     * Uses the window's decor view as the search root, so any view in the activity's layout is
     * found, the toolbar included.
     */
    @UiThread
    public InviteGiftListActivity_ViewBinding(InviteGiftListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Assigns the fields in a fixed sequence. The first lookup that fails aborts the rest, leaving
     * earlier fields set and later ones untouched.
     */
    @UiThread
    public InviteGiftListActivity_ViewBinding(InviteGiftListActivity target, View source) {
        this.target = target;

        // The quoted field name only feeds the exception message, so a failing lookup reports
        // which field could not be bound.
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mIvGradle1 = Utils.findRequiredViewAsType(source, R.id.iv_gradle_1, "field 'mIvGradle1'", ImageView.class);
        target.mTvGradle1 = Utils.findRequiredViewAsType(source, R.id.tv_gradle_1, "field 'mTvGradle1'", TextView.class);
        target.mLlGradle1 = Utils.findRequiredViewAsType(source, R.id.ll_gradle_1, "field 'mLlGradle1'", LinearLayout.class);
        target.mIvGradle2 = Utils.findRequiredViewAsType(source, R.id.iv_gradle_2, "field 'mIvGradle2'", ImageView.class);
        target.mTvGradle2 = Utils.findRequiredViewAsType(source, R.id.tv_gradle_2, "field 'mTvGradle2'", TextView.class);
        target.mLlGradle2 = Utils.findRequiredViewAsType(source, R.id.ll_gradle_2, "field 'mLlGradle2'", LinearLayout.class);
        target.mIvGradle3 = Utils.findRequiredViewAsType(source, R.id.iv_gradle_3, "field 'mIvGradle3'", ImageView.class);
        target.mTvGradle3 = Utils.findRequiredViewAsType(source, R.id.tv_gradle_3, "field 'mTvGradle3'", TextView.class);
        target.mLlGradle3 = Utils.findRequiredViewAsType(source, R.id.ll_gradle_3, "field 'mLlGradle3'", LinearLayout.class);
        target.mIvGradle4 = Utils.findRequiredViewAsType(source, R.id.iv_gradle_4, "field 'mIvGradle4'", ImageView.class);
        target.mTvGradle4 = Utils.findRequiredViewAsType(source, R.id.tv_gradle_4, "field 'mTvGradle4'", TextView.class);
        target.mLlGradle4 = Utils.findRequiredViewAsType(source, R.id.ll_gradle_4, "field 'mLlGradle4'", LinearLayout.class);
        target.mLlGradle = Utils.findRequiredViewAsType(source, R.id.ll_gradle, "field 'mLlGradle'", LinearLayout.class);
        target.mTvInviteNumber = Utils.findRequiredViewAsType(source, R.id.tv_invite_number, "field 'mTvInviteNumber'", TextView.class);
        target.mTvInviteGo = Utils.findRequiredViewAsType(source, R.id.tv_invite_go, "field 'mTvInviteGo'", TextView.class);
        target.mTvInviteSuccess = Utils.findRequiredViewAsType(source, R.id.tv_invite_success, "field 'mTvInviteSuccess'", TextView.class);
        target.mLlLack = Utils.findRequiredViewAsType(source, R.id.ll_lack, "field 'mLlLack'", LinearLayout.class);
        target.mTvInviteLack = Utils.findRequiredViewAsType(source, R.id.tv_invite_lack, "field 'mTvInviteLack'", TextView.class);
        target.mTvGoAwardDesc = Utils.findRequiredViewAsType(source, R.id.tv_go_award_desc, "field 'mTvGoAwardDesc'", TextView.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mTvGetCarbonMonkey = Utils.findRequiredViewAsType(source, R.id.tv_get_carbon_monkey, "field 'mTvGetCarbonMonkey'", TextView.class);
    }

    /**
     * Nulls every bound field so the activity no longer references its views after teardown.
     * Activity code that runs after this point has to expect these fields to be null.
     */
    @Override
    @CallSuper
    public void unbind() {
        InviteGiftListActivity target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so this binding drops its own reference to the activity before clearing
        // the activity's fields.
        this.target = null;

        target.mToolbarTitle = null;
        target.mToolbar = null;
        target.mIvGradle1 = null;
        target.mTvGradle1 = null;
        target.mLlGradle1 = null;
        target.mIvGradle2 = null;
        target.mTvGradle2 = null;
        target.mLlGradle2 = null;
        target.mIvGradle3 = null;
        target.mTvGradle3 = null;
        target.mLlGradle3 = null;
        target.mIvGradle4 = null;
        target.mTvGradle4 = null;
        target.mLlGradle4 = null;
        target.mLlGradle = null;
        target.mTvInviteNumber = null;
        target.mTvInviteGo = null;
        target.mTvInviteSuccess = null;
        target.mLlLack = null;
        target.mTvInviteLack = null;
        target.mTvGoAwardDesc = null;
        target.mRv = null;
        target.mTvGetCarbonMonkey = null;
    }
}
