package com.android.yunchud.paymentbox.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.android.yunchud.paymentbox.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text and number helpers shared by the screens: money formatting and arithmetic on decimal
 * strings, masking of phone and ID numbers, the double-tap guard, and small resource lookups.
 */
public class StringUtils {

    private static final long FAST_CLICK_MILLIS = 500;
    /**
     * Shared by every caller, so a tap anywhere within 500 ms of the last accepted tap is
     * rejected.
     */
    private static long sLastClickTime;

    /** False when called again within half a second of the last accepted call. */
    public static boolean isNotFastClick() {
        long now = System.currentTimeMillis();
        if (now - sLastClickTime < FAST_CLICK_MILLIS) {
            return false;
        }
        sLastClickTime = now;
        return true;
    }

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isPhoneNumber(String phone) {
        // matches() needs the whole string: spaces or a "+86" prefix fail.
        return !TextUtils.isEmpty(phone) && phone.matches("1[3-9]\\d{9}");
    }

    /** 13812341234 becomes 138****1234. */
    public static String hidePartNumber(String phone) {
        // null or shorter text is returned unchanged. Longer text keeps its first three and last
        // four characters.
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    public static String getPartPhoneNumber(String phone) {
        return hidePartNumber(phone);
    }

    /** Keeps the first and last four characters of an ID number. */
    public static String getPartIdCardNumber(String idCard) {
        // An 18-character number gives 4 characters, 10 stars and 4 characters.
        if (idCard == null || idCard.length() < 8) {
            return idCard;
        }
        StringBuilder masked = new StringBuilder(idCard.substring(0, 4));
        for (int i = 4; i < idCard.length() - 4; i++) {
            masked.append('*');
        }
        return masked.append(idCard.substring(idCard.length() - 4)).toString();
    }

    /** The run of digits (and dashes) in a label such as "客服电话：400-800-1234". */
    public static String phoneNumber(String text) {
        // Needs at least two digits, so a lone digit is not found. "400-800-1234" gives
        // "4008001234".
        Matcher matcher = Pattern.compile("[0-9][0-9-]*[0-9]").matcher(text == null ? "" : text);
        return matcher.find() ? matcher.group().replace("-", "") : "";
    }

    public static int dip2px(Context context, float dp) {
        // +0.5 rounds to the nearest pixel for positive sizes: 10 dp at density 2.75 is 27.5 and
        // gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Two decimals: 15 becomes "15.00". */
    public static String moneyFormat(double money) {
        // new BigDecimal(double) takes the binary value exactly: 1.005 is held as 1.00499... and
        // gives "1.00".
        return new BigDecimal(money).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** price x number with two decimals. */
    public static String getMoney(double price, double number) {
        // String.valueOf uses the double's shortest decimal text, so 0.1 x 3 gives exactly "0.30".
        return new BigDecimal(String.valueOf(price)).multiply(new BigDecimal(String.valueOf(number)))
                .setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** The balance to show: two decimals, "0.00" when there is none. */
    public static String getMoneyEllipsis(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return "0.00";
        }
        // DOWN truncates: "12.349" gives "12.34". Non-numeric text throws NumberFormatException.
        return new BigDecimal(amount).setScale(2, RoundingMode.DOWN).toPlainString();
    }

    /** A money string with two decimals: "15" becomes "15.00". */
    public static String getDecimalsMonkey(String money) {
        if (TextUtils.isEmpty(money)) {
            return "0.00";
        }
        // Goes through a double and moneyFormat. Non-numeric text throws NumberFormatException.
        return moneyFormat(Double.valueOf(money));
    }

    /** As getDecimalsMonkey, in exact decimal arithmetic. */
    public static String getDecimalsMonkey2(String money) {
        // null or "" throws here, unlike getDecimalsMonkey.
        return new BigDecimal(money).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Drops a zero fraction: "50.00" becomes "50", "12.50" stays "12.5". */
    public static String integerFormat(String number) {
        if (TextUtils.isEmpty(number)) {
            return "0";
        }
        BigDecimal value = new BigDecimal(number);
        // Zero is returned directly, so "0.00" always gives "0" whatever stripTrailingZeros does
        // with zero.
        if (value.signum() == 0) {
            return "0";
        }
        // toPlainString avoids exponent form: "100" strips to 1E+2 but prints "100".
        return value.stripTrailingZeros().toPlainString();
    }

    /** The number a money string holds. */
    public static double integerFormat2(String number) {
        return TextUtils.isEmpty(number) ? 0 : Double.valueOf(number);
    }

    public static String calculateAdd(String a, String b) {
        // Exact, with no rounding: "1.5" + "2.25" gives "3.75". null or non-numeric text throws,
        // in this method and the two below.
        return new BigDecimal(a).add(new BigDecimal(b)).toPlainString();
    }

    public static String calculateSubtract(String a, String b) {
        return new BigDecimal(a).subtract(new BigDecimal(b)).toPlainString();
    }

    public static String calculateMultiplication(String a, String b) {
        // The scales add up: "1.5" x "2.25" gives "3.375".
        return new BigDecimal(a).multiply(new BigDecimal(b)).toPlainString();
    }

    /** A month's share of the total, rounded down to the cent: 100 over 3 gives "33.33". */
    public static String getLowest2Decimals(float total, int months) {
        // months of 0 throws ArithmeticException. 100f becomes "100.0"; divided by 3 and cut to
        // two places it gives "33.33".
        return new BigDecimal(String.valueOf(total)).divide(new BigDecimal(months), 2, RoundingMode.DOWN).toPlainString();
    }

    public static String getDoubleTwo(float number) {
        // Rounds the float's shortest text: 1.005f reads as "1.005" and gives "1.01".
        return new BigDecimal(String.valueOf(number)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static int getMonthOfDay(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // month is 1 to 12. February 2020 gives 29.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Whether a trade amount is money going out ("-12.00"). */
    public static boolean isMoneyPay(String affectMoney) {
        // Only a leading "-" counts: "+12.00" and "12.00" both give false.
        return affectMoney != null && affectMoney.trim().startsWith("-");
    }

    /** A located city's name without its "市" suffix. */
    public static String cityName(String city) {
        if (city != null && city.endsWith("市")) {
            return city.substring(0, city.length() - 1);
        }
        return city;
    }

    /** An airport's name without the city's "国际机场" / "机场" suffix. */
    public static String getPlaneStation(String station) {
        if (station == null) {
            return "";
        }
        // "国际机场" goes first; removing "机场" first would leave "国际" behind. "首都国际机场" gives "首都".
        return station.replace("国际机场", "").replace("机场", "");
    }

    /** The card background of a bank. */
    public static int bankTypeIcon(String bankName) {
        if (bankName == null) {
            return R.drawable.bank_bg_default;
        }
        // Matched by substring, so full bank names match too. null or no match gives the default
        // background.
        if (bankName.contains("工商")) {
            return R.drawable.bank_bg_icbc;
        } else if (bankName.contains("建设")) {
            return R.drawable.bank_bg_ccb;
        } else if (bankName.contains("农业")) {
            return R.drawable.bank_bg_abc;
        } else if (bankName.contains("中国银行")) {
            return R.drawable.bank_bg_boc;
        } else if (bankName.contains("招商")) {
            return R.drawable.bank_bg_cmb;
        }
        return R.drawable.bank_bg_default;
    }

    /** The text of an asset file, "" when it can't be read. */
    public static String getJsonStr(Context context, String fileName) {
        StringBuilder text = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Line breaks are dropped. JSON text still parses the same, since raw newlines
                // appear only as whitespace between tokens.
                text.append(line);
            }
        } catch (IOException e) {
            return "";
        }
        return text.toString();
    }

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Saves the picture to the gallery; true when it was saved. */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap) {
        // insertImage returns null when saving fails. The millisecond title keeps names from
        // repeating.
        String uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                "paymentbox_" + System.currentTimeMillis(), null);
        return uri != null;
    }

    /** A long toast in the middle of the screen. */
    public static void customToast(Context context, String msg) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /** A countdown: HH:mm:ss, or mm:ss under an hour. */
    public static String ms2HMS(long millis) {
        // Fractions of a second are dropped. 3725000 ms gives "01:02:05" and 65000 gives "01:05";
        // hours are not capped at 24.
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        seconds = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minutes, seconds);
    }
}
