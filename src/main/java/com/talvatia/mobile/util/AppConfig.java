/*
 * Constant key names for payment SDK request and result parameters, with package file names and a
 * notify URL, alongside stateless static helpers: string storage in the app's default shared
 * preferences, conversion of an amount in fen to a yuan string, and regex checks for Chinese
 * characters, listed special symbols, all-digit and any-digit text. Only setData and getData share
 * state, the default preferences file, so a value written by one is read back by the other under
 * the same key.
 */
package com.talvatia.mobile.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppConfig {

    public static final String PREFS_NAME = "Talvatia";
    private static final String tag = "talvatia_proference";
    public final static String VERSION = "version.json";
    public final static String New_WEB_FILE_NM = "mobilepaysdk.zip";
    public final static String New_WEB_FILE_NM_FILE = "mobilepaysdk"; // webview
    // pay
    public final static String backUrl = "http://203.0.113.10:14652/mobile_pay/applePay/backNotify.pay";

    public static final String VER_SDK = "1.0.0";

    // 微信支付SDK 端延伸节点-SDK 回调信息
    public static final String MCHNT_AMT = "mchnt_amt";
    public static final String CARD_TYPE = "card_type";
    /**
     * 签名方式 MD5 SHA1
     */
    public static final String MCHNT_SDK_SIGNTP = "mchnt_sdk_signtp";
    /**
     * 商户SDK版本号
     */
    public static final String MCHNT_SDK_VERSION = "mchnt_SDK_version";
    /**
     * 商户签约类别
     */
    public static final String MCHNT_SDK_TYPE = "mchnt_sdk_type";

    /**
     * 商户用户ID (如果为加号支付用户手机号MD5之后结果返回)
     */
    public static final String MCHNT_USER_NAME = "mchnt_user_name";
    /**
     * 商户用户身份证类型
     */
    public static final String MCHNT_USER_IDCARD_TYPE = "mchnt_user_idcard_type";
    /**
     * 商户用户身份证号
     */
    public static final String MCHNT_USER_IDNU = "mchnt_user_idnu";
    /**
     * 商户用户持卡号
     */
    public static final String MCHNT_BANK_NUMBER = "mchnt_bank_number";
    /**
     * 用户的flyin和微信、支付宝的userid
     */
    public static final String MCHNT_USER_ID = "mchnt_user_id";
    /**
     * 平台分配给商户的秘钥信息
     */
    public static final String MCHNT_SING_KEY = "mchnt_sing_key";
    /**
     * 生成平台订单ID 由商户请求带过来
     */
    public static final String MCHNT_ORDER_ID = "mchnt_order_id";

    // 聚合支付 结果处理
    public static final String RSP_CODE = "rsp_code";
    public static final String RSP_DESC = "rsp_desc";
    public static final String RSP_SDK_DATA = "sdk_data";
    // SDK端 根据信息 判断，并返回一切信息
    public static final String BACK_MCHNT_ORDEER = "mchnt_order";
    public static final String BACK_TALVATIA_ORDEER = "talvatia_order";
    /**
     * The only non-final field, so this value is mutable static state shared across the whole
     * process.
     */
    public static String appid = "";
    public static final String MCHNT_CD = "mchnt_cd";

    /**
     * 保存信息到本地
     *
     * @param ctx
     * @param key
     * @param value
     */
    public static void setData(Context ctx, String key, String value) {
        // The default preferences file is used here, not a file named by PREFS_NAME, so both
        // helpers must keep using the same lookup to see each other's values.
        SharedPreferences settings = PreferenceManager
                .getDefaultSharedPreferences(ctx);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(key, value);
        // commit writes to disk synchronously on the calling thread, and its boolean success
        // result is ignored.
        editor.commit();
    }

    /**
     * 读取本地保存的信息
     *
     * @param ctx
     * @param key
     */
    public static String getData(Context ctx, String key) {
        SharedPreferences settings = PreferenceManager
                .getDefaultSharedPreferences(ctx);
        // A missing key yields the supplied default instead of null.
        String datas = settings.getString(key, "");
        return datas;
    }

    /**
     * 将分转化为元
     *
     * @param money
     * @return
     */
    public static String Fen2Yuan(String money) {

        // Lengths are tested on the trimmed text; a null argument throws NullPointerException at
        // trim.
        if (money.trim().length() == 0) {
            return "0";
        } else if (money.trim().length() == 1) {
            // One digit is padded to two decimals, for example "5" becomes "0.05".
            money = "0.0" + money;
            return money;
        } else if (money.trim().length() == 2) {
            money = "0." + money;
            return money;
        } else {

            // Two decimal places are split off the end, for example "12345" becomes "123" plus "."
            // plus "45", giving "123.45".
            money = money.substring(0, money.length() - 2) + "."
                    + money.substring(money.length() - 2, money.length());
            return money;
        }
    }

    // 是否包含中文字符
    public static boolean isContainChinese(String str) {

        // The range covers the basic CJK Unified Ideographs block, and find succeeds as soon as
        // any single such character occurs anywhere in the string.
        Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher m = p.matcher(str);
        if (m.find()) {
            return true;
        }
        return false;
    }

    // 是否包含 特殊字符
    public static boolean hasCrossScriptRisk(String value) {
        // Null input returns false, not an exception.
        if (value != null) {
            value = value.trim();
            // Alternatives cover both ASCII and full-width forms of each symbol, with regex
            // metacharacters such as $, ^, *, (, ), + and | escaped so they match literally.
            Pattern scriptPattern = Pattern
                    .compile(
                            "!|！|@|◎|#|＃|(\\$)|￥|%|％|(\\^)|……|(\\&)|※|(\\*)|×|(\\()|（|(\\))|）|_|——|(\\+)|＋|(\\|)|§",
                            Pattern.CASE_INSENSITIVE);
            Matcher matcher = scriptPattern.matcher(value);
            return matcher.find();
        } else {
            return false;
        }
    }

    /**
     * 是否全为数字
     *
     * @param str
     * @return
     */
    public static boolean isNumeric(String str) {
        // matches requires the whole string to consist of ASCII digits, so "12a" fails while "123"
        // passes.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

    /**
     * 是否包含数字
     *
     * @param username
     * @return
     */
    public static boolean hasDigit(String username) {
        // The pattern is compiled on every call; \d matches only ASCII digits here, so "abc7"
        // returns true.
        if (Pattern.compile(".*\\d+.*").matcher(username).matches()) {
            return true;
        } else {
            return false;
        }
    }
}
