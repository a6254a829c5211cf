/*
 * Binds the goods-search screen's views into the activity's fields and releases them again. The
 * screen has a search bar, a cart badge, history and hot-search tag flows, a scroll view, tabs
 * with a pager, and a refreshable goods list. The constructor must run on the UI thread before the
 * activity uses any of these fields. unbind() clears them and may be called only once.
 */
package com.android.yunchud.paymentbox.module.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class GoodsSearchActivity_ViewBinding implements Unbinder {

    /**
     * Null once unbind() has run; that null is what makes a second unbind throw.
     */
    private GoodsSearchActivity target;

    @UiThread
    public GoodsSearchActivity_ViewBinding(GoodsSearchActivity target) {
        // Without an explicit root, lookups run against the window's decor view, which covers the
        // whole layout set on the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsSearchActivity_ViewBinding(GoodsSearchActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the root or the view is not of the stated
        // class, naming the quoted field. A layout edit that removes or changes the type of any
        // one of these views therefore stops the screen at bind time rather than later.
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
        target.mIvShopCar = Utils.findRequiredViewAsType(source, R.id.iv_shop_car, "field 'mIvShopCar'", ImageView.class);
        target.mRlSHopCar = Utils.findRequiredViewAsType(source, R.id.rl_shop_car, "field 'mRlSHopCar'", RelativeLayout.class);
        target.mTvMsgNumber = Utils.findRequiredViewAsType(source, R.id.tv_msg_number, "field 'mTvMsgNumber'", TextView.class);
        target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
        // Both history and hot-search terms are shown in TagFlowLayout views, bound here under
        // separate ids.
        target.mFlowHistoryRecord = Utils.findRequiredViewAsType(source, R.id.flow_history_record, "field 'mFlowHistoryRecord'", TagFlowLayout.class);
        target.mRlHistoryRecord = Utils.findRequiredViewAsType(source, R.id.rl_history_record, "field 'mRlHistoryRecord'", RelativeLayout.class);
        target.mTvHotSearch = Utils.findRequiredViewAsType(source, R.id.tv_hot_search, "field 'mTvHotSearch'", TextView.class);
        target.mFlowHotSearch = Utils.findRequiredViewAsType(source, R.id.flow_hot_search, "field 'mFlowHotSearch'", TagFlowLayout.class);
        target.mSvSearch = Utils.findRequiredViewAsType(source, R.id.sv_search, "field 'mSvSearch'", NestedScrollView.class);
        target.mRlGoodsList = Utils.findRequiredViewAsType(source, R.id.rl_goods_list, "field 'mRlGoodsList'", RelativeLayout.class);
        target.mTvSynthesize = Utils.findRequiredViewAsType(source, R.id.tv_synthesize, "field 'mTvSynthesize'", TextView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mLlScroll = Utils.findRequiredViewAsType(source, R.id.ll_scroll, "field 'mLlScroll'", LinearLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
        target.mTvSalesVolume = Utils.findRequiredViewAsType(source, R.id.tv_sales_volume, "field 'mTvSalesVolume'", TextView.class);
        // The refresh layout and the goods RecyclerView are bound separately; the list sits under
        // the refresh layout's id and its own id.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRvGood = Utils.findRequiredViewAsType(source, R.id.rv_good, "field 'mRvGood'", RecyclerView.class);
        // The field names here differ from the ids: tvProcutArea takes tv_product_area, and
        // popRlSynthesize takes tv_drap, which must be a LinearLayout in the layout or binding
        // throws.
        target.tvProcutArea = Utils.findRequiredViewAsType(source, R.id.tv_product_area, "field 'tvProcutArea'", TextView.class);
        target.popRlSynthesize = Utils.findRequiredViewAsType(source, R.id.tv_drap, "field 'popRlSynthesize'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Copy to a local so the binding can be marked spent before the activity's fields are
        // touched.
        GoodsSearchActivity mTarget = this.target;
        if (mTarget == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each field drops the activity's references to its views. Any use of them after
        // unbind, for example from a late network callback, hits a null.
        mTarget.mIvBack = null;
        mTarget.mEtSearch = null;
        mTarget.mTvSearch = null;
        mTarget.mIvShopCar = null;
        mTarget.mRlSHopCar = null;
        mTarget.mTvMsgNumber = null;
        mTarget.mIvDelete = null;
        mTarget.mFlowHistoryRecord = null;
        mTarget.mRlHistoryRecord = null;
        mTarget.mTvHotSearch = null;
        mTarget.mFlowHotSearch = null;
        mTarget.mSvSearch = null;
        mTarget.mRlGoodsList = null;
        mTarget.mTvSynthesize = null;
        mTarget.mTabLayout = null;
        mTarget.mLlScroll = null;
        mTarget.mViewPager = null;
        mTarget.mTvSalesVolume = null;
        mTarget.mRefreshLayout = null;
        mTarget.mRvGood = null;
        mTarget.tvProcutArea = null;
        mTarget.popRlSynthesize = null;


    }
}
