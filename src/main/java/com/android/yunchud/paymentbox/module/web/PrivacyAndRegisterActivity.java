/*
 * Shows one of several agreement or notice web pages, or a task page, in a WebView under a
 * toolbar. A caller starts it either with a type code string or with a task bean. initData reads
 * those extras, picks the toolbar title and the URL from them, configures the WebView and its two
 * clients, then loads the page. A loading indicator shown before the load is hidden by the chrome
 * client once progress reaches 100. The toolbar's navigation button and the hardware back key both
 * step back through the WebView history first, and only leave the screen when there is no history.
 */
package com.android.yunchud.paymentbox.module.web;

import android.app.Activity;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.base.Constant;
import com.android.yunchud.paymentbox.module.find.InviteGiftActivity;
import com.android.yunchud.paymentbox.network.bean.FindTaskListBean;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;

/**
 * 隐私权和注册协议
 */
public class PrivacyAndRegisterActivity extends BaseActivity {

    /**
     * Extra keys shared by the two start methods and initData; changing one side without the other
     * leaves the value unread.
     */
    private static final String KEY_TYPE = "type";
    private static final String KEY_FIND_TASK_BEAN = "find_task_bean";

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.webView)
    WebView mWebView;

    /**
     * Page to load, chosen in initData from the bean or the type; stays null when neither matches.
     */
    private String mUrl;
    /**
     * Type code from the first start method; null when launched through the bean overload, which
     * stores no type.
     */
    private String mType;
    private FindTaskListBean.DataBean mFindTaskBean;

    public static void start(Activity context, String type) {
        Intent intent = new Intent(context, PrivacyAndRegisterActivity.class);
        intent.putExtra(KEY_TYPE, type);
        context.startActivity(intent);
    }

    /**
     * Only the bean is stored, so initData takes the URL from its jump URL, and none of the
     * type-based title branches run.
     */
    public static void start(Activity context, FindTaskListBean.DataBean bean) {
        Intent intent = new Intent(context, PrivacyAndRegisterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_FIND_TASK_BEAN, bean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_web;
    }

    @Override
    public void initToolBar() {
        setToolBar(R.id.toolbar, new ToolBarOptions());
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing key yields null for either extra, which the later equals checks and the null
        // bean test handle.
        if (getIntent() != null && getIntent().getExtras() != null) {
            mType = getIntent().getExtras().getString(KEY_TYPE);
            mFindTaskBean = (FindTaskListBean.DataBean) getIntent().getExtras().getSerializable(KEY_FIND_TASK_BEAN);
        }
        // Each constant comes first in its equals call, so a null mType falls through every branch
        // without throwing, and an unknown code leaves the title untouched.
        if ("1".equals(mType)) {
            mToolbarTitle.setText(getString(R.string.privacy_agreement_title));
        } else if ("2".equals(mType)) {
            mToolbarTitle.setText(getString(R.string.register_agreement_title));
        } else if ("3".equals(mType)) {
            mToolbarTitle.setText(getString(R.string.bank_protect));
        }

        else if ("4".equals(mType)) {
            mToolbarTitle.setText("充值协议");
        }
        else if ("5".equals(mType)) {//邀请好友的webview
            // This title lasts only while loading, because onPageFinished replaces it with the
            // page's own title for type 5.
            if (mFindTaskBean != null) {
                mToolbarTitle.setText(mFindTaskBean.getName());
            }
        }
        else if ("6".equals(mType)) {//火车票

            mToolbarTitle.setText("火车票服务协议");
        }
        else if ("7".equals(mType)) {

            mToolbarTitle.setText("火车票购票需知");
        }
        else if ("8".equals(mType)) {

            mToolbarTitle.setText("飞机票服务协议");
        }
        else if ("9".equals(mType)) {

            mToolbarTitle.setText("飞机票购票需知");
        }

        // Mirrors onKeyDown: go back in the WebView history when possible, otherwise close the
        // screen.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
            }
        });

        // Hidden only by the chrome client's progress callback at 100, which is set further below.
        showLoading(getString(R.string.loading));
        //设置webview
        WebSettings webSettings = mWebView.getSettings();
        //设置是否支持缩放
        webSettings.setSupportZoom(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.supportMultipleWindows();
        webSettings.setAllowFileAccess(true);
        webSettings.setNeedInitialFocus(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        // 设置需要自动执行alert(),confirm(),prompt()，否则页面对应失效。
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAppCacheEnabled(false);
        webSettings.setDomStorageEnabled(true);

        webSettings.setBlockNetworkImage(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Mixed-content mode exists only from API 21, hence the version check; with this value
        // HTTP resources inside an HTTPS page are refused.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //证书错误时拒绝加载
                handler.cancel();
                // Re-applies the same mixed-content value set during setup.
                if (Build.VERSION.SDK_INT >= 21) {
                    mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only the URL is lowercased, so this can match only if the constant has no
                // upper-case letters. A hit opens the invite screen and finishes this one.
                // Returning true keeps the WebView from loading that URL.
                if (url.toLowerCase().equals(Constant.INVITE_GIFT_URL)) {
                    InviteGiftActivity.start(mActivity);
                    finish();
                    return true;
                }
                // Every other URL gets the default handling, so links load inside this WebView.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // For type 5, the loaded page's title overwrites the one taken from the bean.
                if (mType != null) {
                    if (mType.equals("5")) {
                        mToolbarTitle.setText(view.getTitle());
                    }
                }
            }
        });

        // A bean takes precedence over any type: its jump URL is used as is, whatever mType holds.
        if (mFindTaskBean == null) {
            if ("1".equals(mType)) {
                mUrl = Constant.PRIVACY_AGREEMENT_URL;
            } else if ("2".equals(mType)) {
                mUrl = Constant.REGISTER_AGREEMENT_URL;
            } else if ("3".equals(mType)) {
                mUrl = Constant.BANK_URL;
            }
            //充值协议
            else if ("4".equals(mType)) {
                mUrl = Constant.SET_MEAL_AGREEMENT_URL;
            }
            //邀请好友的webview
            else if ("5".equals(mType)) {
                // The stored token is appended directly with no separator, e.g. a token abc gives
                // TEAM_AWARD_URL immediately followed by abc.
                String token = SharedPreferenceUtils.getInstance(mActivity).getString("login_token");
                mUrl = Constant.TEAM_AWARD_URL + token;
            }
            //火车票服务协议
            else if ("6".equals(mType)) {
                // These article paths are joined to BASE_URL without a leading slash, so BASE_URL
                // must end in one for the URL to be well formed.
                mUrl = Constant.BASE_URL + "index.php/api/Rest/articledetail/aid/107";
            }
            //火车票购票需知
            else if ("7".equals(mType)) {
                mUrl = Constant.BASE_URL + "index.php/api/Rest/articledetail/aid/105";
            }
            //飞机票服务协议
            else if ("8".equals(mType)) {
                mUrl = Constant.BASE_URL + "index.php/api/Rest/articledetail/aid/106";
            }
            //飞机票购票需知
            else if ("9".equals(mType)) {
                mUrl = Constant.BASE_URL + "index.php/api/Rest/articledetail/aid/104";
            }
        } else {
            mUrl = mFindTaskBean.getJump_url();
        }
        mWebView.loadUrl(mUrl);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress runs from 0 to 100. This fires at completion of each later page load as
                // well, so hideLoading can run more than once.
                if (newProgress >= 100) {
                    hideLoading();
                }
            }
        });
    }

    /**
     * Hardware back is consumed only when the WebView can go back; otherwise the default Activity
     * handling applies.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Destroys the WebView and clears the field, so the null check makes a repeated call do
     * nothing.
     */
    @Override
    public void onDestroyActivity() {
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
    }

}
