/*
 * Base for in-app web screens; subclasses add only a start method that puts the url and the
 * optional title extras. initData loads the page with JavaScript and DOM storage turned on. When
 * no title extra was given, the toolbar takes each page's own title once that page finishes
 * loading. The toolbar's navigation button and the back key both go through onBackPressed.
 */
package com.android.yunchud.paymentbox.module.web;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;

/**
 * A web page inside the app, under a toolbar with its title: "url" and "title" extras (no title
 * shows the page's own). Back steps through the page's history before it closes the screen.
 */
public abstract class WebPageActivity extends BaseActivity {

    /**
     * Extra keys read by this class; the subclasses' start methods write them.
     */
    public static final String KEY_URL = "url";
    public static final String KEY_TITLE = "title";

    protected WebView mWebView;
    protected TextView mToolbarTitle;

    @Override
    public int setContentLayout() {
        return R.layout.activity_web;
    }

    @Override
    public void initToolBar() {
        mToolbarTitle = findViewById(R.id.toolbar_title);
        String title = getIntent().getStringExtra(KEY_TITLE);
        // With no title extra the toolbar stays blank until the first page finishes loading.
        mToolbarTitle.setText(title == null ? "" : title);
        setToolBar(R.id.toolbar, new ToolBarOptions());
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mWebView = findViewById(R.id.webView);
        ((android.support.v7.widget.Toolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs on every finished page, so without a title extra the toolbar follows the
                // title of each page visited, including after following a link.
                if (getIntent().getStringExtra(KEY_TITLE) == null && mToolbarTitle != null) {
                    mToolbarTitle.setText(view.getTitle());
                }
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.loadUrl(getIntent().getStringExtra(KEY_URL));
    }

    @Override
    public void onBackPressed() {
        // mWebView is null until initData runs, so a back press before then just closes the
        // screen.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onDestroyActivity() {
    }
}
