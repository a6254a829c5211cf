package com.talvatia.mobile.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebView;

/**
 * The payment page's WebView, with JavaScript on for the page's bridge.
 */
public class FyWebView extends WebView {

    /**
     * Web storage is on alongside JavaScript, so the page's scripts can use localStorage.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public FyWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
    }
}
