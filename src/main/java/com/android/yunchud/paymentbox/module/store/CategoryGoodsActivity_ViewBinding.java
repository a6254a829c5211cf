/*
 * Looks up the category goods screen's views by id and assigns them to the activity's fields: the
 * toolbar, cover image, goods list, sort tabs, refresh layout and dropdown. unbind later clears
 * those fields. The one-argument constructor searches the window's decor view, so it must run
 * after the content view is set. Every lookup is required: a missing id, or a view of another
 * type, fails the binding at once with the field name in the message.
 */
package com.android.yunchud.paymentbox.module.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

/**
 * Binds the category goods screen's views by id and clears them on unbind.
 */
public class CategoryGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null so that a second unbind can be detected.
   */
  private CategoryGoodsActivity target;

  @UiThread
  public CategoryGoodsActivity_ViewBinding(CategoryGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategoryGoodsActivity_ViewBinding(CategoryGoodsActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.ivCategoryCover = Utils.findRequiredViewAsType(source, R.id.iv_category_image, "field 'ivCategoryCover'", ImageView.class);
    target.mRlGoodsList = Utils.findRequiredViewAsType(source, R.id.rl_goods_list, "field 'mRlGoodsList'", RelativeLayout.class);
    target.mRvGood = Utils.findRequiredViewAsType(source, R.id.rv_good, "field 'mRvGood'", RecyclerView.class);
    target.mTvSynthesize = Utils.findRequiredViewAsType(source, R.id.tv_synthesize, "field 'mTvSynthesize'", TextView.class);
    target.mTvSalesVolume = Utils.findRequiredViewAsType(source, R.id.tv_sales_volume, "field 'mTvSalesVolume'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.tvProcutArea = Utils.findRequiredViewAsType(source, R.id.tv_product_area, "field 'tvProcutArea'", TextView.class);
    // The view under tv_drap is bound as a LinearLayout, so the layout must declare it as one or
    // as a subclass.
    target.popRlSynthesize = Utils.findRequiredViewAsType(source, R.id.tv_drap, "field 'popRlSynthesize'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryGoodsActivity target = this.target;
    // Unbinding twice throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the views be collected while the activity object lives on. A field
    // added to the constructor must also be cleared here.
    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.ivCategoryCover = null;
    target.mRlGoodsList = null;
    target.mRvGood = null;
    target.mTvSynthesize = null;
    target.mTvSalesVolume = null;
    target.mRefreshLayout = null;
    target.tvProcutArea = null;
    target.popRlSynthesize = null;
  }
}
