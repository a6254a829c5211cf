package com.android.yunchud.paymentbox.utils;

/**
 * Holidays of the Gregorian calendar.
 */
public class SolarUtil {

    private static final String[] HOLIDAYS = {
            "0101元旦", "0214情人节", "0308妇女节", "0312植树节", "0401愚人节", "0501劳动节",
            "0504青年节", "0601儿童节", "0701建党节", "0801建军节", "0910教师节", "1001国庆节",
            "1225圣诞节"};

    /** The holiday's name, or "" when the day has none. */
    public static String getSolarHoliday(int year, int month, int day) {
        // Key MMDD: 4 May gives "0504", which matches "0504青年节". year is not used.
        String key = String.format("%02d%02d", month, day);
        for (String holiday : HOLIDAYS) {
            if (holiday.startsWith(key)) {
                return holiday.substring(4);
            }
        }
        return "";
    }
}
