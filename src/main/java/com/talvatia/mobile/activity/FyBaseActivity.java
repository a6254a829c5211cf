/*
 * Base for the payment screens. Each screen registers with FyActivityManager in onCreate, after
 * its intent action is checked, and is removed in onDestroy once it is finishing. Subclasses share
 * checks for the calling screen and the network, and a confirm dialog that reports cancellation
 * through FyPay's static callback. dataMap is one static map shared by all screens and written
 * through putMap.
 */
package com.talvatia.mobile.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Toast;

import com.talvatia.mobile.FyPay;
import com.talvatia.mobile.bean.OrderBean;
import com.talvatia.mobile.util.DialogUtils;
import com.talvatia.mobile.util.NetworkUtil;

import java.util.HashMap;

public abstract class FyBaseActivity extends Activity {
	public static final String ACTION_PAY = "com.talvatia.mobile.action_pay";
	protected static final String FROM_ACTIVITY = "from_activity";

	private static HashMap<String, String> dataMap = new HashMap<String, String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkRequestAction();
		FyActivityManager.addActivity(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * 取消支付
	 */
	public void giveUpPay() {
		DialogUtils.showDialog(this, "放弃支付？", "提示", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();

				if (FyPay.fyPayCallBack != null) {
					// The callback is told of the cancel, with the order's bundle, before this
					// screen finishes and the manager's exit runs.
					FyPay.fyPayCallBack.onPayComplete("0001", "用户取消支付", OrderBean.getInstance().getmBundle());
				}

				finish();
				FyActivityManager.exitAppaction();
			}
		});
	}

	private void checkCallBackIsNull() {
		if (FyPay.fyPayCallBack == null) {
			DialogUtils.showDialogOneBtn(this, "操作超时，请重新支付", "提示", false, new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					FyActivityManager.exitAppaction();
				}
			});
		}
	}

	private void checkRequestAction() {
		// Throws only for an empty action; a null action passes, since equals on the literal
		// returns false.
		if ("".equals(getIntent().getAction())) {
			throw new IllegalArgumentException("illegal request");
		}
	}

	/**
	 * validate the caller is the legal caller
	 * 
	 * @param caller
	 */
	protected void checkReqIllegal(String caller) {
		Bundle bundle = getIntent().getExtras();
		// A missing extras bundle or a mismatched from_activity value both throw; caller must not
		// be null.
		if (bundle == null || !caller.equals(bundle.getString(FROM_ACTIVITY))) {
			throw new IllegalArgumentException();
		}
	}

	public static void putMap(String key, String val) {
		dataMap.put(key, val);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Skips removal when the system destroys the screen without finishing it, such as on
		// recreation.
		if (isFinishing())
			FyActivityManager.removeActivity(this.getClass());
	}

	protected final boolean checkNetwork() {
		int netType = NetworkUtil.getNetworkType(this);
		// Only -1 counts as no network; every other type returns true.
		if (netType == -1) {
			Toast.makeText(this, "网络不可用，请链接互联网", Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}

}
