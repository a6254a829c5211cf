/*
 * Formats and parses dates and clock times for display. Every method builds its own
 * SimpleDateFormat in the China locale through format(), so no formatter is shared between calls
 * or threads, and a time zone set on one instance stays there. Epoch values in seconds are told
 * apart from milliseconds by their size. Clock-time strings are compared after timeToString parses
 * them to milliseconds. Day arithmetic goes through Calendar, so month and year ends roll over.
 */
package com.android.yunchud.paymentbox.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date and time text for the screens. Patterns are SimpleDateFormat patterns.
 */
public class DateUtil {

    /** Below this an epoch time is taken to be in seconds (the server's unit), above it in ms. */
    private static final long SECONDS_LIMIT = 100000000000L;
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, so Sunday (1) maps to index 0 and Saturday (7) to
     * index 6.
     */
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA);
    }

    public static String getStringByFormat(Date date, String pattern) {
        return format(pattern).format(date);
    }

    /** An epoch time in seconds (as the server sends it) or in milliseconds, as text. */
    public static String getStringByFormat(long time, String pattern) {
        // Example: 1500000000 is below the limit and becomes 1500000000000 ms, while 1500000000000
        // is already in milliseconds and passes unchanged.
        return getStringByFormat2(time < SECONDS_LIMIT ? time * 1000 : time, pattern);
    }

    /** An epoch time in milliseconds as text. */
    public static String getStringByFormat2(long millis, String pattern) {
        return format(pattern).format(new Date(millis));
    }

    /** A length of time in milliseconds as text, e.g. "05时30分". */
    public static String getStringByFormatHour(long duration, String pattern) {
        SimpleDateFormat format = format(pattern);
        // UTC keeps the device's offset out, so the duration reads as time after midnight.
        // Example: 19800000 ms with "HH时mm分" gives 5 h 30 min. A duration of a day or more wraps
        // to its hour within the day.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(duration));
    }

    /** The weekday of a date, "周一" to "周日"; "" when the text does not parse. */
    public static String getWeekNumber(String date, String pattern) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format(pattern).parse(date));
            return WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1];
        } catch (ParseException e) {
            return "";
        }
    }

    /** The time text as epoch milliseconds; 0 when it does not parse. */
    public static long timeToString(String text, String pattern) {
        try {
            return format(pattern).parse(text).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /** How long from departure to arrival (clock times, the arrival may be the next day). */
    public static String calculateTime(String depart, String arrive, String inPattern, String outPattern) {
        // Example: depart "22:30" and arrive "01:15" with "HH:mm" differ by -21 h 15 min, which
        // minutesBetween turns into 165 minutes and then into 02:45 formatted with outPattern.
        long minutes = minutesBetween(depart, arrive, inPattern);
        Calendar calendar = Calendar.getInstance();
        // clear() resets every field, so only the hour and minute set below appear, with seconds
        // at zero.
        calendar.clear();
        calendar.set(Calendar.HOUR_OF_DAY, (int) (minutes / 60));
        calendar.set(Calendar.MINUTE, (int) (minutes % 60));
        return format(outPattern).format(calendar.getTime());
    }

    private static long minutesBetween(String depart, String arrive, String pattern) {
        long diff = timeToString(arrive, pattern) - timeToString(depart, pattern);
        // A negative difference means the arrival is on the next day, so one day is added. The
        // division below then drops any leftover seconds.
        if (diff < 0) {
            diff += 24L * 60 * 60 * 1000;
        }
        return diff / 60000;
    }

    /** Whether an arrival clock time earlier than the departure means the next day. */
    public static boolean hasNextDay(String depart, String arrive, String pattern) {
        return timeToString(arrive, pattern) < timeToString(depart, pattern);
    }

    /** Whether start <= time <= end, all clock times of one pattern. */
    public static boolean isCalculateHourValid(String time, String start, String end, String pattern) {
        long t = timeToString(time, pattern);
        // An end beginning with "24" counts as the end of the day: 24 hours after the parsed
        // "00:00". Example: time "23:30" with start "08:00" and end "24:00" is inside, and both
        // bounds are inclusive.
        return t >= timeToString(start, pattern) && t <= (end.startsWith("24") ? 24L * 60 * 60 * 1000
                + timeToString("00:00", pattern) : timeToString(end, pattern));
    }

    private static Date addDays(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.add rolls over months and years, e.g. one day after 31 December is 1 January of
        // the next year.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    public static String dateAfterConvert(Date date, String pattern) {
        return format(pattern).format(addDays(date, 1));
    }

    public static long dateAfterConvertString(Date date) {
        return addDays(date, 1).getTime();
    }

    public static String dateBeforeConvert(Date date, String pattern) {
        return format(pattern).format(addDays(date, -1));
    }

    public static long dateBeforeConvertString(Date date) {
        return addDays(date, -1).getTime();
    }

    /** Whole days from the day of now to the day of time (both epoch milliseconds). */
    public static int getOffectDay(long time, long now) {
        // Both times are moved to local midnight before subtracting, and rounding absorbs days of
        // 23 or 25 hours at daylight-saving changes. Example: time tomorrow 08:00 with now today
        // 23:00 gives 1, and an earlier day gives a negative count.
        return (int) Math.round((startOfDay(time) - startOfDay(now)) / (24 * 60 * 60 * 1000.0));
    }

    private static long startOfDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static int getDays(int year, int month) {
        return StringUtils.getMonthOfDay(year, month);
    }
}
