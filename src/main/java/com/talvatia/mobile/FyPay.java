/*
 * Starts card and WeChat payments and opens the SDK's local card pages, through one lazily created
 * shared instance that every static entry point goes through. For a card payment, executePay saves
 * the caller's card details and posts the order to sdkpay/orderAction.pay. It then checks an MD5
 * signature over the response fields, and initdate copies those fields into the instance before
 * opening card_setup_debit.html in FyWebActivity. getOrderInfo later returns them as JSON.
 * WeChatPay posts to h5pay/sdkAction.pay and passes a filled PayReq to the caller's callback.
 * mContext, mXmlNodeData and the order fields are shared instance state, so each new call
 * overwrites what the previous one left.
 */
package com.talvatia.mobile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.talvatia.mobile.activity.FyWebActivity;
import com.talvatia.mobile.bean.MchantMsgBean;
import com.talvatia.mobile.bean.OrderBean;
import com.talvatia.mobile.http.HttpClient;
import com.talvatia.mobile.http.HttpConfig;
import com.talvatia.mobile.http.HttpInterface;
import com.talvatia.mobile.http.HttpResponse;
import com.talvatia.mobile.http.XmlNodeData;
import com.talvatia.mobile.util.AppConfig;
import com.talvatia.mobile.util.DialogUtils;
import com.talvatia.mobile.util.EncryptUtils;
import com.talvatia.mobile.util.InstallHandler;
import com.talvatia.mobile.util.MD5UtilString;
import com.talvatia.mobile.util.ZipUtil;
import com.talvatia.mobile.wxapi.FyWeChatPayCallBack;
import com.tencent.mm.sdk.modelpay.PayReq;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class FyPay {
	/**
	 * Set by executePay each time a card payment starts, so the callback from the most recent call
	 * replaces any earlier one.
	 */
	public static FyPayCallBack fyPayCallBack;
	/**
	 * 微信
	 */
	public static FyWeChatPayCallBack fyWeChatPayCallBack;

	private String version;
	private String mchntCd;// 商户号
	private String orderNo;// 请求订单
	private String mchntOrderId;// 商户订单号
	private String userId;// 商户用户
	private String cardno;// 银行卡号
	private String cardType;// 卡类型
	private String idCard;// 证件号码
	private String name;// 持卡人姓名
	private String paytype;// 交易类型
	private String money;// 订单金额
	private String bankname;// 银行卡名称
	private String idcardtype;

	/**
	 * Card number, ID number, name, amount and ID type are copied from the merchant bean in
	 * executePay, because the order response does not return them; initBundle later copies them
	 * into the fields that getOrderInfo reports.
	 */
	private String mcardno;
	private String midCard;
	private String mname;
	private String mmoney;
	private String midcardtype;

	/**
	 * Holds the text "true" or "false", taken from the HttpConfig release flag in initdate and
	 * sent unchanged by getOrderInfo.
	 */
	private String misRelease;

	private Context mContext;

	/*** 错误码 成功 */
	public static final int PAY_STATUS_OK = 0x000;
	/*** 错误码 参数错误 */
	public static final int PAY_STATUS_PARAM_INVALID = 0x000 + 1;
	/*** 错误码 没有设置回调 */
	public static final int PAY_STATUS_CALLBACK_INVALID = 0x000 + 2;
	/*** 错误码 正在更新 */
	public static final int PAY_STATUS_UPDATE = 0x000 + 3;
	public static final String RSP_KEY_DESC = "rsp_key_desc";
	public static final String RSP_KEY_CODE = "rsp_key_code";
	public static final String RSP_CODE_SUCCESS = "0000";
	public static final String RSP_DESC_SUCCESS = " 支付成功";
	public static final String RSP_CODE_CANCEL = "0001";
	public static final String RSP_DESC_CANCEL = "用户取消支付";

	/**
	 * The last card-order response; initBundle reads from it, so it must be set by a successful
	 * request first.
	 */
	private XmlNodeData mXmlNodeData;

	private Bundle mBundles;

	/**
	 * Creates the instance under the class lock; getInstance checks for null first, so the lock is
	 * only taken while no instance exists yet.
	 */
	private static synchronized void syncInit() {
		if (instance == null) {
			instance = new FyPay();
		}
	}

	public static FyPay getInstance() {
		if (instance == null) {
			syncInit();
		}
		return instance;
	}

	private static FyPay instance = null;

	/**
	 * Runs the first-install setup when card_setup_debit.html is missing under the ZipUtil root
	 * path, and the repeat setup otherwise; the pages opened by executeCardManager and initdate
	 * are loaded from that same path.
	 */
	public static void init(Context mContext) {
		// 判断是否为第一次加载
		if (!ZipUtil.isExists(ZipUtil.getRootPath(mContext) + "card_setup_debit.html")) {
			InstallHandler.firstInit(mContext);
		} else {
			InstallHandler.unfirstInit(mContext);
		}
	}

	public static int toCardManager(Context mContext, MchantMsgBean mchantmsgbean) {
		return FyPay.getInstance().executeCardManager(mContext, mchantmsgbean);
	}

	/**
	 * While the update flag is "2" this returns PAY_STATUS_UPDATE (3) and opens nothing. Otherwise
	 * it loads the bean into OrderBean and opens card_manager.html; FLAG_ACTIVITY_NEW_TASK lets
	 * the call work from a context that is not an Activity.
	 */
	private int executeCardManager(Context mContext, MchantMsgBean mchantmsgbean) {
		// 判断是否正在更新
		if ("2".equals(InstallHandler.getUPDATE_FLAG())) {
			return PAY_STATUS_UPDATE;
		}
		OrderBean.getInstance().init(mchantmsgbean);
		Intent intent = new Intent();
		intent.setAction("com.talvatia.mobile.action_pay");
		intent.putExtra("key_url", "file:///" + ZipUtil.getRootPath(mContext) + "card_manager.html");
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setClass(mContext, FyWebActivity.class);
		mContext.startActivity(intent);
		return PAY_STATUS_OK;
	}

	public static int pay(Context mContext, MchantMsgBean mchantmsgbean, FyPayCallBack fyPayCallBack) {
		return FyPay.getInstance().executePay(mContext, mchantmsgbean, fyPayCallBack);
	}

	public static int WeChatPay(Context mContext, Bundle prderMeg, FyWeChatPayCallBack fyWeChatPayCallBack) {
		return FyPay.getInstance().executeWeChatPay(mContext, prderMeg, fyWeChatPayCallBack);
	}

	/**
	 * The callback is checked before the bundle, so a call with both missing returns
	 * PAY_STATUS_CALLBACK_INVALID. Unlike executePay, the update flag is not checked here.
	 * PAY_STATUS_OK only means the request was sent; the result arrives later through the
	 * HttpInterface.
	 */
	private int executeWeChatPay(Context mContext, Bundle prderMeg, FyWeChatPayCallBack isWeChatPayCallBack) {
		this.mContext = mContext;
		if (isWeChatPayCallBack == null) {
			return PAY_STATUS_CALLBACK_INVALID;
		}
		if (prderMeg == null) {
			return PAY_STATUS_PARAM_INVALID;
		}
		Map<String, String> params = new HashMap<String, String>();

		// Each value is read from the bundle under a KEY_* constant; Bundle.getString gives null
		// for any key the caller did not set.
		params.put("MCHNTCD", prderMeg.getString(KEY_MCHNT_CD));
		params.put("VERSION", prderMeg.getString(KEY_VERSION));
		params.put("AMT", prderMeg.getString(KEY_ACTUAL_MONEY));
		params.put("MCHNTORDERID", prderMeg.getString(KEY_MCHNT_ORDER_NO));
		params.put("USERID", prderMeg.getString(KEY_MCHNT_USER_ID));
		params.put("TYPE", prderMeg.getString(KEY_TYPE));
		params.put("BACKURL", prderMeg.getString(KEY_BACKURL));
		params.put("SIGN", prderMeg.getString(KEY_SIGN));
		// 取一个不小于 10000000 的随机数
		int REM = 0;
		while (true) {
			REM = (int) (Math.random() * 100000000);
			if (REM >= 10000000) {
				break;
			}
		}
		params.put("REM", REM + "");
		params.put("REM1", "1.5");
		params.put("REM2", AppConfig.appid);
		params.put("LOGOTP", prderMeg.getString(KEY_PAY_TYPE));

		Log.i("wyl", "微信支付请求的数据:" + params.toString());
		HttpClient.getXMLWithPostUrl("h5pay/sdkAction.pay", params, new HttpInterface() {

			@Override
			public void requestSuccess(HttpResponse response) {
				XmlNodeData weixin = response.getXml();

				String rspCode = weixin.getText("RESPONSECODE").toString();
				String rspDesc = weixin.getText("RESPONSEMSG").toString();

				// An empty response code shows a generic dialog and never reaches the callback.
				if ("".equals(rspCode) || rspCode == null) {
					DialogUtils.showDialog(FyPay.this.mContext, "返回数据异常");
					return;
				}
				// Only code "0000" reaches the callback, with a PayReq built from the SDK_* fields
				// and SESSION_ID. Any other code shows a "message|code" dialog instead, so the
				// callback never receives failures.
				if (RSP_CODE_SUCCESS.equals(rspCode)) {
					PayReq payReq = new PayReq();
					String SDK_TIMESTAMP = weixin.getText("SDK_TIMESTAMP").toString();
					payReq.appId = weixin.getText("SDK_APPID").toString();
					payReq.partnerId = weixin.getText("SDK_PARTNERID").toString();
					payReq.prepayId = weixin.getText("SESSION_ID").toString();
					payReq.nonceStr = weixin.getText("SDK_NONCESTR").toString();
					payReq.timeStamp = SDK_TIMESTAMP;
					payReq.packageValue = weixin.getText("SDK_PACKAGE").toString();
					payReq.sign = weixin.getText("SDK_PAYSIGN").toString();
					payReq.extData = "app data";
					Log.i("wyl", "requestSuccess rspCode==" + rspCode);
					isWeChatPayCallBack.onWeChatPayComplete(rspCode, rspDesc, payReq);
				} else {
					if ("".equals(rspDesc) || rspDesc == null) {
						DialogUtils.showDialog(FyPay.this.mContext, "返回数据异常");
						return;
					}
					DialogUtils.showDialog(FyPay.this.mContext, rspDesc + "|" + rspCode);
				}
			}

			@Override
			public void requestFailed(HttpResponse response) {
				DialogUtils.showDialog(FyPay.this.mContext, "请求发送失败，请重试！");
				Log.i("wyl", "requestFailed =" + response.getText());
			}

			// Only logs; no dialog is shown and the callback is not called.
			@Override
			public void executeFailed(HttpResponse response) {

				Log.i("wyl", "executeFailed" + response.getText());
			}
		});

		return PAY_STATUS_OK;
	}

	/**
	 * Checks run in this order: update flag, then callback. The callback is stored statically, and
	 * the card details are saved into the m* fields before the request, so initBundle can use them
	 * once the response arrives.
	 */
	private int executePay(Context mContext, MchantMsgBean mchantmsgbean, FyPayCallBack FyPayCallBack) {
		this.mContext = mContext;
		// 判断是否正在更新
		if ("2".equals(InstallHandler.getUPDATE_FLAG())) {
			return PAY_STATUS_UPDATE;
		}
		if (FyPayCallBack == null) {
			return PAY_STATUS_CALLBACK_INVALID;
		}
		OrderBean.getInstance().init(mchantmsgbean);
		fyPayCallBack = FyPayCallBack;

		Map<String, String> params = new HashMap<String, String>();
		midcardtype = mchantmsgbean.getIDcardType();
		mmoney = mchantmsgbean.getAmt();

		mname = mchantmsgbean.getUserName();

		midCard = mchantmsgbean.getIDNo();

		mcardno = mchantmsgbean.getCardNo();

		mchantmsgbean.setMchntCd(mchantmsgbean.getMchntCd());
		mchantmsgbean.setAmt(mchantmsgbean.getAmt());
		mchantmsgbean.setBackUrl(mchantmsgbean.getBackUrl());
		mchantmsgbean.setCardNo(mchantmsgbean.getCardNo());
		mchantmsgbean.setOrderId(mchantmsgbean.getOrderId());
		mchantmsgbean.setIDcardType(mchantmsgbean.getIDcardType());
		mchantmsgbean.setUserId(mchantmsgbean.getUserId());
		mchantmsgbean.setIDNo(mchantmsgbean.getIDNo());

		mchantmsgbean.setUserName(mchantmsgbean.getUserName());
		mchantmsgbean.setSignKey(mchantmsgbean.getSignKey());

		// Fixed values sent as SIGNTP, TYPE and VERSION. The same "02" is hashed twice for the
		// response check and for getOrderInfo's key.
		mchantmsgbean.setSdkSignTp("MD5");

		mchantmsgbean.setSdkType("02");
		mchantmsgbean.setSdkVersion("2.0");

		params.put("VERSION", mchantmsgbean.getSdkVersion());
		params.put("MCHNTCD", mchantmsgbean.getMchntCd());
		params.put("MCHNTORDERID", mchantmsgbean.getOrderId());
		params.put("USERID", mchantmsgbean.getUserId());
		params.put("AMT", mchantmsgbean.getAmt());
		params.put("TYPE", mchantmsgbean.getSdkType());
		params.put("BANKCARD", mchantmsgbean.getCardNo());
		params.put("BACKURL", mchantmsgbean.getBackUrl());
		params.put("NAME", mchantmsgbean.getUserName());
		params.put("IDNO", mchantmsgbean.getIDNo());
		params.put("IDTYPE", mchantmsgbean.getIDcardType());
		params.put("REM1", "1.5");
		params.put("REM2", "");
		params.put("REM3", "");
		params.put("SIGNTP", mchantmsgbean.getSdkSignTp());
		// The merchant's signKey is sent as given; no signing is done in this method.
		params.put("SIGN", mchantmsgbean.getSignKey());

		HttpClient.getXMLWithPostUrl("sdkpay/orderAction.pay", params, new HttpInterface() {

			@Override
			public void requestSuccess(HttpResponse response) {
				mXmlNodeData = response.getXml();
				// 判断接口返回码是不是成功
				if (mXmlNodeData.getText("RESPONSECODE") != null && "0000".equals(mXmlNodeData.getText("RESPONSECODE"))) {
					// md5加密源字符
					String strMd5 = mXmlNodeData.getText("TYPE").trim() + "|" + mXmlNodeData.getText("VERSION").trim() + "|" + mXmlNodeData.getText("RESPONSECODE").trim() + "|" + mXmlNodeData.getText("MCHNTCD").trim() + "|" + mXmlNodeData.getText("MCHNTORDERID").trim()
							+ "|" + mXmlNodeData.getText("USERID").trim() + "|" + mXmlNodeData.getText("ORDERID").trim() + "|" + mXmlNodeData.getText("CTP").trim() + "|" + mXmlNodeData.getText("CNM").trim() + "|" + mXmlNodeData.getText("INSCD").trim() + "|"
							+ MD5UtilString.MD5Encode(MD5UtilString.MD5Encode("02")).trim();

					// md5 加密
					String retStr = EncryptUtils.md5Encrypt(strMd5);

					// The checked string joins TYPE, VERSION, RESPONSECODE, MCHNTCD, MCHNTORDERID,
					// USERID, ORDERID, CTP, CNM and INSCD with "|" and ends with the double MD5 of
					// "02". Its MD5 must match SIGN after lowercasing, or the flow stops with a
					// dialog. If getText returns null for any of these fields, the trim call
					// throws before this point.
					if (!retStr.toLowerCase().equals(mXmlNodeData.getText("SIGN"))) {

						DialogUtils.showDialog(FyPay.this.mContext, "数据被篡改");
						return;
					}

					// The order fields are filled and the debit page opened only after the
					// signature matches.
					initdate();
				} else {
					// A non-"0000" response shows RESPONSEMSG; the stored payment callback is not
					// called on this path.
					DialogUtils.showDialog(FyPay.this.mContext, mXmlNodeData.getText("RESPONSEMSG"));
				}
			}

			@Override
			public void requestFailed(HttpResponse response) {
				// The dialog text ends with the HTTP status of the failed request.
				DialogUtils.showDialog(FyPay.this.mContext, "请求失败,请检查网络!" + response.getHttpStatus());
			}

			@Override
			public void executeFailed(HttpResponse response) {
				DialogUtils.showDialog(FyPay.this.mContext, "请求失败!");

			}
		});

		return PAY_STATUS_OK;
	}

	/**
	 * Must run after mXmlNodeData and the m* fields are set, since initBundle reads both before
	 * the page opens.
	 */
	private void initdate() {
		if (HttpConfig.getInstance().isRelease()) {
			misRelease = "true";
		} else {
			misRelease = "false";
		}
		// Passes the current mBundles field, so initBundle clears whatever bundle was stored
		// before refilling the order fields.
		FyPay.getInstance().initBundle(mBundles);
		Intent intent = new Intent();
		intent.setAction("com.talvatia.mobile.action_pay");
		intent.putExtra("key_url", "file:///" + ZipUtil.getRootPath(mContext) + "card_setup_debit.html");
		intent.setClass(mContext, FyWebActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		mContext.startActivity(intent);
	}

	/**
	 * Public, but it reads mXmlNodeData without a null check, so calling it before any successful
	 * card-order response throws.
	 */
	public void initBundle(Bundle mBundles) {
		this.mBundles = mBundles;
		if (this.mBundles != null) {
			this.mBundles.clear();
		}

		// When called on the shared instance, as initdate does, this assigns the same object as
		// the line above.
		instance.mBundles = mBundles;

		version = mXmlNodeData.getText("VERSION");// 版本号
		mchntCd = mXmlNodeData.getText("MCHNTCD");// 商户号
		orderNo = mXmlNodeData.getText("ORDERID");// 订单号
		mchntOrderId = mXmlNodeData.getText("MCHNTORDERID");// 商户订单号
		userId = mXmlNodeData.getText("USERID");// 用户ID
		// Card number, ID number, name, amount and ID type come from the values saved in
		// executePay; the other fields come from the signed response.
		cardno = mcardno;// 卡号
		cardType = mXmlNodeData.getText("CTP");// 卡类型
		idCard = midCard;// 证件号码
		name = mname;//支付人
		paytype = mXmlNodeData.getText("TYPE");// 交易类型
		money = mmoney;//交易金额
		bankname = mXmlNodeData.getText("CNM");// 银行名称
		idcardtype = midcardtype;
	}

	/**
	 * 以JSON字符串返回订单信息
	 * 
	 * @return 订单信息
	 */
	public String getOrderInfo() {
		// JSONObject.put with a null value removes the key, so fields that were never filled are
		// left out of the output. The key entry is the same double MD5 of "02" used in the
		// response check.
		JSONObject obj = new JSONObject();
		try {
			obj.put("version", version);
			obj.put("mchntCd", mchntCd);
			obj.put("orderNo", orderNo);
			obj.put("mchntOrderId", mchntOrderId);
			obj.put("userId", userId);
			obj.put("cardno", cardno);
			obj.put("cardType", cardType);
			obj.put("idCard", idCard);
			obj.put("name", name);
			obj.put("paytype", paytype);
			obj.put("money", money);
			obj.put("bankname", bankname);
			obj.put("misRelease", misRelease);
			obj.put("idcardtype", idcardtype);
			obj.put("key", MD5UtilString.MD5Encode(MD5UtilString.MD5Encode("02")));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return obj.toString();
	}

	/**
	 * The argument goes straight to setRelease, so setDev(true) marks the release setting as true.
	 */
	public static void setDev(boolean b) {
		HttpConfig.getInstance().setRelease(b);
	}

	/*** ========================用户订单信息 ======================== */
	public static final String KEY_VERSION = "version";

	/**
	 * executeWeChatPay reads KEY_VERSION, KEY_TYPE, KEY_MCHNT_CD, KEY_BACKURL, KEY_PAY_TYPE,
	 * KEY_ACTUAL_MONEY, KEY_SIGN, KEY_MCHNT_USER_ID and KEY_MCHNT_ORDER_NO from the caller's
	 * bundle.
	 */
	public static final String KEY_TYPE = "type";
	public static final String KEY_MCHNT_CD = "mchntCd";
	public static final String KEY_ORDER_NO = "orderNo";

	public static final String KEY_MCHNTORDERID = "mchntOrderId";

	public static final String KEY_USER_ID = "userId";

	public static final String KEY_CARD_NO = "cardNo";
	public static final String KEY_BACKURL = "back_url";
	public static final String KEY_BANKE_CARD_TYPE = "cardType";
	public static final String KEY_ID_CARD = "idcard";
	public static final String KEY_ID_TYPE = "idCardType";
	public static final String KEY_PAY_TYPE = "payType";
	public static final String KEY_ACC_NAME = "accname";
	public static final String KEY_ACTUAL_MONEY = "actualMoney";
	public static final String KEY_BANK_NAME = "bankname";
	public static final String KEY_MOB_IN_BANK = "mobinbank";
	public static final String KEY_SIGN = "sign";
	public static final String KEY = "key";

	/**
	 * WeChatPay takes USERID and MCHNTORDERID from these two keys, not from KEY_USER_ID or
	 * KEY_MCHNTORDERID.
	 */
	public static final String KEY_MCHNT_USER_ID = "mchnt_user_id";
	public static final String KEY_MCHNT_ORDER_NO = "mchntOrderNo";

	public static final String KEY_MAC = "mac";

}
