/*
 * Connects the fragment's two annotated view fields to views in the inflated layout, and clears
 * them again on unbind. The binding keeps a reference to the fragment only until unbind runs.
 */
package com.android.yunchud.paymentbox.module.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsSearchFragment_ViewBinding implements Unbinder {
	private GoodsSearchFragment target;

	@UiThread
	public GoodsSearchFragment_ViewBinding(GoodsSearchFragment target, View source) {
		this.target = target;

		// Throws if the layout has no view with this id or if the view has a different type.
		target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.page_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
		target.mPageRvGood = Utils.findRequiredViewAsType(source, R.id.page_rv_good, "field 'mPageRvGood'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		GoodsSearchFragment target = this.target;
		// Nulling target afterward makes a second unbind throw rather than run twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRefreshLayout = null;
		target.mPageRvGood = null;
	}
}
