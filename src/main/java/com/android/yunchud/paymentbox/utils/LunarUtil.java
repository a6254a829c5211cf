/*
 * Turns a Gregorian date into its lunar month name, day name and festival, using ICU's
 * ChineseCalendar, which Android has in android.icu only from API 24. Festivals are matched on the
 * zero-padded lunar month and day, and the last day of the twelfth month becomes 除夕.
 */
package com.android.yunchud.paymentbox.utils;

import android.icu.util.ChineseCalendar;

import java.util.GregorianCalendar;

/**
 * The Chinese lunar date of a Gregorian day, through the platform's Chinese calendar.
 */
public class LunarUtil {

    private static final String[] MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] TENS = {"初", "十", "廿", "三"};
    private static final String[] DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
    private static final String[] FESTIVALS = {"0101春节", "0115元宵", "0505端午", "0707七夕", "0815中秋", "0909重阳", "1208腊八"};

    /**
     * [0] the lunar month, [1] the lunar day ("初一"), [2] the lunar festival or "".
     */
    public static String[] solarToLunar(int year, int month, int day) {
        // The month argument is 1-based and is shifted here to GregorianCalendar's 0-based month.
        ChineseCalendar lunar = new ChineseCalendar(new GregorianCalendar(year, month - 1, day).getTime());
        int lunarMonth = lunar.get(ChineseCalendar.MONTH) + 1;
        int lunarDay = lunar.get(ChineseCalendar.DAY_OF_MONTH);
        boolean leap = lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
        String festival = "";
        // A leap month gets no festival, so a repeated month does not repeat one; its name is
        // prefixed with 闰.
        if (!leap) {
            String key = String.format("%02d%02d", lunarMonth, lunarDay);
            for (String f : FESTIVALS) {
                if (f.startsWith(key)) {
                    festival = f.substring(4);
                }
            }
            if (lunarMonth == 12 && lunarDay == lunar.getActualMaximum(ChineseCalendar.DAY_OF_MONTH)) {
                festival = "除夕";
            }
        }
        return new String[]{(leap ? "闰" : "") + MONTHS[lunarMonth - 1], dayName(lunarDay), festival};
    }

    private static String dayName(int day) {
        if (day == 10) {
            return "初十";
        } else if (day == 20) {
            return "二十";
        } else if (day == 30) {
            return "三十";
        }
        // Other days take TENS by day/10 and DIGITS by (day-1)%10: day 1 gives 初一, 15 gives 十五, 23
        // gives 廿三.
        return TENS[day / 10] + DIGITS[(day - 1) % 10];
    }
}
