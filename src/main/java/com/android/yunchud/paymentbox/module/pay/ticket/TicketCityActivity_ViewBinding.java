/*
 * Fills the activity's view fields by id from a root view and clears them again on unbind. The
 * one-argument constructor uses the window's decor view as that root. findRequiredViewAsType fails
 * with an exception naming the field if a view id is missing or has the wrong type.
 */
package com.android.yunchud.paymentbox.module.pay.ticket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.view.LetterListView;

public class TicketCityActivity_ViewBinding implements Unbinder {
    private TicketCityActivity target;

    @UiThread
    public TicketCityActivity_ViewBinding(TicketCityActivity target) {
        // Falls back to the window's decor view, so the content layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TicketCityActivity_ViewBinding(TicketCityActivity target, View source) {
        this.target = target;

        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
        target.mRvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'mRvData'", RecyclerView.class);
        target.mLvLetter = Utils.findRequiredViewAsType(source, R.id.lv_letter, "field 'mLvLetter'", LetterListView.class);
        target.mRvSearchData = Utils.findRequiredViewAsType(source, R.id.rv_search_data, "field 'mRvSearchData'", RecyclerView.class);
        target.mTvNoSearchResult = Utils.findRequiredViewAsType(source, R.id.tv_no_search_result, "field 'mTvNoSearchResult'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TicketCityActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the view fields so that any later unbind fails at the check
        // above.
        this.target = null;

        target.mToolbarTitle = null;
        target.mToolbar = null;
        target.mEtSearch = null;
        target.mIvDelete = null;
        target.mRvData = null;
        target.mLvLetter = null;
        target.mRvSearchData = null;
        target.mTvNoSearchResult = null;
    }
}
