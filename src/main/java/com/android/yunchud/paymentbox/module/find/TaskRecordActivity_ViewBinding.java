/*
 * Connects TaskRecordActivity's five @BindView fields to the views with matching ids in its
 * layout, and clears those fields again on unbind. This is the ButterKnife binder for that
 * activity.
 */
package com.android.yunchud.paymentbox.module.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TaskRecordActivity_ViewBinding implements Unbinder {
  private TaskRecordActivity target;

  @UiThread
  public TaskRecordActivity_ViewBinding(TaskRecordActivity target) {
    // Searches the activity window's decor view, which means the whole inflated content of the
    // screen.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskRecordActivity_ViewBinding(TaskRecordActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not of the given type; the quoted field name is
    // used only in that error message.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskRecordActivity target = this.target;
    // Unbinding works only once; a second call finds target already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, which is why its callbacks check
    // mRefreshLayout for null before using it.
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mLlEmpty = null;
    target.mRefreshLayout = null;
  }
}
