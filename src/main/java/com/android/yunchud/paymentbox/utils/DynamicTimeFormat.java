/*
 * A SimpleDateFormat whose format ignores its own pattern and fills the %s of the given format
 * with a relative time. Under a minute it gives 刚刚 and under an hour whole minutes; otherwise it
 * gives a clock time for today, month and day within this year, or the full date.
 */
package com.android.yunchud.paymentbox.utils;

import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The refresh header's "updated" time: the format's %s becomes "刚刚", "x分钟前", a time today, or a
 * date.
 */
public class DynamicTimeFormat extends SimpleDateFormat {

    private final String mFormat;

    public DynamicTimeFormat(String format) {
        super("HH:mm", Locale.CHINA);
        mFormat = format;
    }

    @Override
    public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition pos) {
        long ago = System.currentTimeMillis() - date.getTime();
        String text;
        if (ago < 60 * 1000) {
            text = "刚刚";
        } else if (ago < 60 * 60 * 1000) {
            // Whole minutes, rounded down: 150,000 ms ago gives 2分钟前.
            text = ago / 60000 + "分钟前";
        } else {
            Calendar then = Calendar.getInstance();
            then.setTime(date);
            Calendar now = Calendar.getInstance();
            // Compares calendar year and day, not elapsed time, so a time of 23:00 yesterday read
            // at 01:00 today shows as M-d HH:mm.
            String pattern = then.get(Calendar.YEAR) != now.get(Calendar.YEAR) ? "yyyy-MM-dd HH:mm"
                    : then.get(Calendar.DAY_OF_YEAR) != now.get(Calendar.DAY_OF_YEAR) ? "M-d HH:mm" : "HH:mm";
            text = new SimpleDateFormat(pattern, Locale.CHINA).format(date);
        }
        return toAppendTo.append(String.format(mFormat, text));
    }
}
