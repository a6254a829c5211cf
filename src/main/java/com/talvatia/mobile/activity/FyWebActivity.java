/*
 * Hosts a payment web page in a WebView and links it both ways. The page calls into a JsPlugin
 * registered under the name "fypay", which reports back through the JSCallBack methods here. The
 * activity in turn runs page functions by loading "javascript:" URLs. The page URL comes from the
 * launching intent's extras under KEY_URL. Outcomes end the activity: paySuccess notifies
 * FyPay.fyPayCallBack when it is set, and exit may first show a failure dialog.
 */
package com.talvatia.mobile.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;

import com.talvatia.mobile.FyPay;
import com.talvatia.mobile.bean.OrderBean;
import com.talvatia.mobile.plugin.JsPlugin;
import com.talvatia.mobile.util.DialogUtils;
import com.talvatia.mobile.view.FyWebView;
import com.talvatia.mobile.view.WebViewLayout;

@SuppressLint("NewApi")
@TargetApi(19)
public final class FyWebActivity extends FyBaseActivity implements JsPlugin.JSCallBack {

	/**
	 * Extra that the launching intent must set to the page URL; initWebView reads it through
	 * getExtras(), so the intent must carry extras.
	 */
	public static final String KEY_URL = "key_url";

	private WebViewLayout layout;

	private JsPlugin jsInterface;

	private FyWebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		layout = new WebViewLayout(this);
		setContentView(layout);

		// Must run after layout is assigned, because initWebView takes its WebView from layout.
		initWebView();
	}

	@Override
	protected void onResume() {
		super.onResume();

		/**
		 * refuse click no network
		 */
		if (!checkNetwork()) {
			finish();
		}
	}

	/**
	 * init webview
	 */
	private void initWebView() {
		webView = (FyWebView) layout.getWebView();
		WebSettings settings = webView.getSettings();
		settings.setAllowFileAccessFromFileURLs(true);
		// LOAD_NO_CACHE makes each page load go to the network instead of the cache.
		settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		jsInterface = new JsPlugin(this);
		jsInterface.setJsCallBack(this);
		// "fypay" is the global name the page's scripts use to reach jsInterface.
		webView.addJavascriptInterface(jsInterface, "fypay");

		webView.loadUrl(getIntent().getExtras().getString(KEY_URL));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is handed to the page's PageManager.back and consumed, so the system does not
		// finish the activity; leaving happens through exit or the pay callbacks.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			loadJsFunction("PageManager.back");
			return true;
		}
		return false;
	}

	@Override
	public void loadJsFunction(String funcName) {
		webView.loadUrl("javascript:" + funcName + "()");
	}

	@Override
	public void loadJsFunction(String funcName, boolean param) {
		// The boolean is concatenated as a bare literal, e.g. "javascript:f(true)".
		webView.loadUrl("javascript:" + funcName + "(" + param + ")");
	}

	@Override
	public void loadJsFunction(String funcName, String param) {
		// escape the value so it stays inside the quoted JS string literal
		String escaped = param == null ? null : param.replace("\\", "\\\\").replace("'", "\\'")
				.replace("\n", "\\n").replace("\r", "\\r");
		// Backslashes are doubled before quotes are escaped, so the backslashes added for quotes
		// are not doubled again; e.g. it's becomes f('it\'s').
		webView.loadUrl("javascript:" + funcName + "('" + escaped + "')");
	}

	@Override
	public void loadUrl(String url) {
		webView.loadUrl(url);
	}

	@Override
	public void giveUpPay() {
		super.giveUpPay();
	}

	@Override
	public void paySuccess() {
		if (FyPay.fyPayCallBack != null) {
			FyPay.fyPayCallBack.onPayComplete("0000", " 支付成功", OrderBean.getInstance().getmBundle());
		}
		super.finish();
	}

	@Override
	public void exit(String message) {
		// A null, empty or whitespace-only message closes at once; otherwise the activity stays
		// open until the dialog button is clicked.
		if (message == null || message.trim().length() == 0) {
			this.finish();
		} else {
			DialogUtils.showDialog(this, message, "支付失败", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					FyWebActivity.this.finish();
				}
			});
		}
	}

	/**
	 * This overload reports only orderId through onPayBackMessage and does not call onPayComplete.
	 */
	@Override
	public void paySuccess(String orderId) {
		if (FyPay.fyPayCallBack != null) {
			FyPay.fyPayCallBack.onPayBackMessage(orderId);
		}
		super.finish();
	}
}
