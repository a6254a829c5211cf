/*
 * Binds the views of the goods-detail screen into the activity's fields and later releases them.
 * Construction looks up each view by its id, either in the activity's decor view or in a given
 * root. It checks each view's type and stores it on the target. unbind() runs once, after which
 * the binding is spent and a second call throws.
 */
package com.android.yunchud.paymentbox.module.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;
import com.youth.banner.Banner;

public class GoodDetailActivity_ViewBinding implements Unbinder {

    /**
     * The activity being bound; unbind() sets it to null, and that null is how a repeated unbind
     * is detected.
     */
    private GoodDetailActivity target;

    @UiThread
    public GoodDetailActivity_ViewBinding(GoodDetailActivity target) {
        // Uses the window's decor view as the root, so every id below is searched in the whole
        // activity layout.
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public GoodDetailActivity_ViewBinding(GoodDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the root or the view is not of
        // the given class, naming the quoted field in the message, so a layout change that drops
        // or retypes any of these views fails here at bind time.
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_back,"field 'mTvBack'", TextView.class);
        target.mLlShopCar = Utils.findRequiredViewAsType(source, R.id.ll_shop_car, "field 'mLlShopCar'", LinearLayout.class);
        target.mTvNewPrice = Utils.findRequiredViewAsType(source, R.id.tv_new_price, "field 'mTvNewPrice'", TextView.class);
        target.mTvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'mTvOldPrice'", TextView.class);
        target.mTvGoodDesc = Utils.findRequiredViewAsType(source, R.id.tv_good_desc, "field 'mTvGoodDesc'", TextView.class);
        target.mTvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'mTvLabel'", TextView.class);
        target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
        target.mTvCarriage = Utils.findRequiredViewAsType(source, R.id.tv_carriage, "field 'mTvCarriage'", TextView.class);
        target.mTvMonthNumber = Utils.findRequiredViewAsType(source, R.id.tv_month_number, "field 'mTvMonthNumber'", TextView.class);
        target.mTvSpecificationDesc = Utils.findRequiredViewAsType(source, R.id.tv_specification_desc, "field 'mTvSpecificationDesc'", TextView.class);
        target.mRlChoiceSpecification = Utils.findRequiredViewAsType(source, R.id.rl_choice_specification, "field 'mRlChoiceSpecification'", RelativeLayout.class);
        // The two specification rows are separate layouts with separate ids, each bound as a
        // RelativeLayout.
        target.mRlChoiceSpecification2 = Utils.findRequiredViewAsType(source, R.id.rl_choice_specification2, "field 'mRlChoiceSpecification2'", RelativeLayout.class);
        target.mRvGoodIcon = Utils.findRequiredViewAsType(source, R.id.rv_good_icon, "field 'mRvGoodIcon'", RecyclerView.class);
        target.mTvServicePhone = Utils.findRequiredViewAsType(source, R.id.tv_service_phone, "field 'mTvServicePhone'", TextView.class);
        target.mTvAddShopCar = Utils.findRequiredViewAsType(source, R.id.tv_add_shop_car, "field 'mTvAddShopCar'", TextView.class);
        target.mTvImmediateBuy = Utils.findRequiredViewAsType(source, R.id.tv_immediate_buy, "field 'mTvImmediateBuy'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Read into a local first so target can be cleared before the fields are, leaving the
        // binding spent even if a later step fails.
        GoodDetailActivity mTarget = this.target;
        if (mTarget == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field lets the views be collected while the activity object lives on; code
        // that touches these fields after unbind gets a NullPointerException.
        mTarget.mBanner = null;
        mTarget.mTvBack = null;
        mTarget.mLlShopCar = null;
        mTarget.mTvNewPrice = null;
        mTarget.mTvOldPrice = null;
        mTarget.mTvGoodDesc = null;
        mTarget.mTvLabel = null;
        mTarget.mTvLocation = null;
        mTarget.mTvCarriage = null;
        mTarget.mTvMonthNumber = null;
        mTarget.mTvSpecificationDesc = null;
        mTarget.mRlChoiceSpecification = null;
        mTarget.mRlChoiceSpecification2 = null;
        mTarget.mRvGoodIcon = null;
        mTarget.mTvServicePhone = null;
        mTarget.mTvAddShopCar = null;
        mTarget.mTvImmediateBuy = null;

    }

}
