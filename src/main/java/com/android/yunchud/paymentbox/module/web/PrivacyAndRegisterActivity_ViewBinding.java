/*
 * Binds PrivacyAndRegisterActivity's toolbar title, toolbar and WebView fields to their views by
 * id, in the ButterKnife Unbinder pattern. Each lookup is required, so a layout lacking one of the
 * three ids, or holding a view of another type there, fails at bind time with an error naming the
 * field. unbind nulls the fields and may succeed only once.
 */
package com.android.yunchud.paymentbox.module.web;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

public class PrivacyAndRegisterActivity_ViewBinding implements Unbinder {
  private PrivacyAndRegisterActivity target;

  @UiThread
  public PrivacyAndRegisterActivity_ViewBinding(PrivacyAndRegisterActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacyAndRegisterActivity_ViewBinding(PrivacyAndRegisterActivity target, View source) {
    this.target = target;

    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyAndRegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mWebView = null;
  }
}
