/*
 * Lets page JavaScript call into the app under the name "fypay". Every call is re-posted to the
 * main thread through a handler built on the context's main looper. Results go back through
 * JSCallBack, either as a loaded javascript: URL or as a call to a named page function. encry and
 * getCmtInfo build the payloads for payOrder. The callback must be set before calls arrive: most
 * methods skip when it is null, but encry and getCmtInfo call it directly.
 */
package com.talvatia.mobile.plugin;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.webkit.JavascriptInterface;

import com.talvatia.mobile.FyPay;
import com.talvatia.mobile.GetDevicInformation;
import com.talvatia.mobile.activity.FyWebActivity;
import com.talvatia.mobile.bean.DeviceBean;
import com.talvatia.mobile.http.HttpConfig;
import com.talvatia.mobile.util.AppConfig;
import com.talvatia.mobile.util.Base64;
import com.talvatia.mobile.util.DESUtils;
import com.talvatia.mobile.util.EncryptUtils;
import com.talvatia.mobile.util.KeyUtilRandom;
import com.talvatia.mobile.util.MD5Util;
import com.talvatia.mobile.util.ZipUtil;
import com.talvatia.mobile.view.KeyBoardView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * JavaScript 语言扩展
 */
public final class JsPlugin {
	// 设置 注入对象名称
	public final static String jsInterfaceName = "fypay";
	/**
	 * Used for device lookups and the root path, and cast to FyWebActivity in showKeyBoard, so
	 * that method needs the context to be that activity.
	 */
	private Context mContext;
	private Handler mHandler;
	private JSCallBack jsCallBack;

	private String mMAC, mMd5, mMd5s;
	/**
	 * Raw list shared by getFile and processLocalFileMac; getFile appends to it, so
	 * processLocalFileMac clears it before each scan.
	 */
	private List mFileList = new ArrayList();

	public JsPlugin(Context context) {
		mContext = context;
		mHandler = new Handler(mContext.getMainLooper());
	}

	public void setJsCallBack(JSCallBack jsCallBack) {
		this.jsCallBack = jsCallBack;
	}

	public interface JSCallBack {
		public void loadUrl(String url);

		public void loadJsFunction(String functionName);

		public void loadJsFunction(String functionName, String param);

		public void paySuccess();

		public void paySuccess(String reason);

		public void giveUpPay();

		public void exit(String reason);

		public void loadJsFunction(String functionName, boolean param);
	}


	/**
	 * Joins two arrays, treating null as empty; a 3-byte a and a 2-byte b give 5 bytes with b at
	 * offset 3, and two empty inputs return null rather than an empty array.
	 */
	public static byte[] arraycat(byte[] a, byte[] b) {
		int a1 = a != null ? a.length : 0;
		int b1 = b != null ? b.length : 0;

		final int total = a1 + b1;
		final byte[] c = total > 0 ? new byte[total] : null;
		if (a1 > 0)
			System.arraycopy(a, 0, c, 0, a1);
		if (b1 > 0)
			System.arraycopy(b, 0, c, a1, b1);

		return c;
	}

	/**
	 * 加密数据
	 * @param url
	 * @param data
	 */
	@JavascriptInterface
	public void encry(final String url, final String data) {
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				String sendData = null;
				try {
					// 随机生成密钥
					Random r = new Random();
					// Each call draws a fresh 8-character key, which is sent alongside the DES
					// ciphertext in RSA-encrypted form.
					String key = KeyUtilRandom.getRandom(8, KeyUtilRandom.TYPE.LETTER_CAPITAL_NUMBER_SIGN);
					String desData = DESUtils.encryptDES(data, key);
					String rsaKey = EncryptUtils.rsaEncrypt(key);
					// DES 密文与 RSA 加密后的密钥拼接
					byte[] dataTwoBase64 = arraycat(com.talvatia.mobile.util.Base64.decode(desData),com.talvatia.mobile.util.Base64.decode(rsaKey));
					// Both values are wrapped in single quotes so they become JavaScript string
					// literals in the generated call.
					String desUrl = "'" + url + "'";
					String businessData = com.talvatia.mobile.util.Base64.encode(dataTwoBase64);
					// Outside release mode the raw data is sent in place of the encrypted payload.
					if (!HttpConfig.getInstance().isRelease()) {
						businessData = "'" + data + "'";
					}else{
						businessData = "'" + businessData + "'";
					}
					sendData = "javascript:payOrder.sendPost(" + desUrl + "," + businessData + ")";

					// A failure is only printed, so the page receives no call at all.
					jsCallBack.loadUrl(sendData);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	@JavascriptInterface
	public void getCmtInfo(final String signSrc) {
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				DeviceBean devbean = new DeviceBean();
				devbean.setDevMac(GetDevicInformation.getDevMac(mContext));
				devbean.setDevModel(Build.MANUFACTURER + "" + Build.MODEL);
				devbean.setDevSn(GetDevicInformation.getDevSn(mContext));
				devbean.setSysVersion(Build.VERSION.RELEASE);
				String DevicBeanToString = "'" + devbean.toString() + "'";

				String md5SAS = "'" + processLocalFileMac() + "'";

				// The sign string is reduced to its MD5 before being sent as the third argument.
				String md5Sign = "'" + processSign(signSrc) + "'";
				String sendData = "javascript:payOrder.payWithBankCard(" + DevicBeanToString + "," + md5SAS + "," + md5Sign + ")";
				jsCallBack.loadUrl(sendData);
			}
		});
	}

	protected String processSign(String dataString) {
		return EncryptUtils.md5Encrypt(dataString);
	}

	/**
	 * Builds one digest over all scanned files: the MD5 of each file is appended to mMd5s, which
	 * starts as null. The first append therefore gives a "null" prefix, and replaceAll strips it.
	 * For file hashes "ab" and "cd", mMd5s becomes "nullab" and then "nullabcd", mMAC ends as
	 * "abcd", and that string is hashed again. The result depends on the order listFiles returns.
	 */
	protected String processLocalFileMac() {
		File file = new File(ZipUtil.getRootPath(mContext), AppConfig.New_WEB_FILE_NM);
		mFileList.clear();
		mMd5s = null;
		mMAC = null;
		List fileList = getFile(file);
		for (int i = 0; i < fileList.size(); i++) {
			mMd5 = MD5Util.getFileMD5((File) fileList.get(i));
			mMd5s += mMd5;
			mMAC = mMd5s.replaceAll("null", "").trim();
		}
		String mMACTwoBase64 = EncryptUtils.md5Encrypt(mMAC);
		return mMACTwoBase64;
	}

	/**
	 * Walks the root path rather than the given directory, up to three levels deep, adding each
	 * directory after the entries inside it.
	 */
	public List getFile(File uncompDir) {
		File FileList = new File(ZipUtil.getRootPath(mContext));
		File[] files = FileList.listFiles();
		for (File file : files) {
			if (file.isDirectory()) {
				for (File file2 : file.listFiles()) {
					if (file2.isDirectory()) {
						for (File f : file2.listFiles()) {
							mFileList.add(f);
						}
					}
					mFileList.add(file2);
				}
			}
			mFileList.add(file);
		}
		return mFileList;
	}

	/**
	 * 获取订单基本信息
	 * @param functionName
	 */
	@JavascriptInterface
	public void getOrderBaseInfo(final String functionName) {
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				if (jsCallBack != null) {
					jsCallBack.loadJsFunction(functionName, FyPay.getInstance().getOrderInfo());
				}
			}
		});
	}

	@JavascriptInterface
	public void giveUpPay() {
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				if (jsCallBack != null) {
					jsCallBack.giveUpPay();
				}
			}
		});
	}

	@JavascriptInterface
	public void paySuccess(final String data) {
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				if (jsCallBack != null) {
					jsCallBack.paySuccess(data);
				}
			}
		});
	}

	@JavascriptInterface
	public void showKeyBoard(final String functionName) {
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				if (jsCallBack != null) {
					// 进入密码输入模式
					KeyBoardView keyBoard = new KeyBoardView(mContext);
					// The keyboard attaches to the activity's decor view, which is why mContext
					// must be a FyWebActivity.
					keyBoard.initKeyboard(((FyWebActivity)mContext).getWindow().getDecorView(), KeyBoardView.KEYBOARD_TYPE.PLAINTEXT);
					keyBoard.setOnResultCallback(new KeyBoardView.onResultCallback() {
						@Override
						public void onResult(String type, String result) {
							// The typed result is placed inside single quotes in a call to the
							// page function the script named.
							jsCallBack.loadUrl("javascript:" + functionName + "('" + result + "')");
						}
					});
				}
			}
		});
	}

	@JavascriptInterface
	public void exit(final String msg) {
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				if (jsCallBack != null) {
					jsCallBack.exit(msg);
				}
			}
		});
	}

	@JavascriptInterface
	public void getRSA(final String functionName, final String encryptString) {
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				if (jsCallBack != null) {
					try {

						// Outside release mode the string is returned to the page unencrypted.
						if (!HttpConfig.getInstance().isRelease()) {
							jsCallBack.loadJsFunction(functionName, encryptString);
						} else {
							jsCallBack.loadJsFunction(functionName, EncryptUtils.rsaEncrypt(encryptString));
						}


					} catch (Exception e) {
						// If encryption fails, the page function is still called, with an empty
						// string.
						jsCallBack.loadJsFunction(functionName, "");
					}
				}
			}
		});
	}
}
