package com.talvatia.mobile.view;

import android.content.Context;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * The payment screen's content, built in code: one FyWebView filling it.
 */
public class WebViewLayout extends FrameLayout {

    private final FyWebView mWebView;

    public WebViewLayout(Context context) {
        super(context);
        mWebView = new FyWebView(context);
        // The web view fills the frame both ways, and getWebView always hands out this same
        // instance.
        addView(mWebView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public WebView getWebView() {
        return mWebView;
    }
}
