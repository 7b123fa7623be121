/*
 * Formats chat timestamps against the device's current calendar, and format makes a new
 * Chinese-locale formatter on every call.
 */
package com.ml.erp.app.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TimeUtil {

    /**
     * A chat time for a time in milliseconds: the time of day for today, "昨天" for yesterday, the
     * month and day within this year, else the date. Type 1 is the short form of the conversation
     * list; any other type adds the time of day to earlier days.
     */
    public static String getChattingTime(long timeMillis, int type) {
        Calendar now = Calendar.getInstance();
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(timeMillis);
        String hourMinute = format("HH:mm", timeMillis);
        String suffix = type == 1 ? "" : " " + hourMinute;
        if (now.get(Calendar.YEAR) != time.get(Calendar.YEAR))
            return format("yyyy-MM-dd", timeMillis) + suffix;
        // This is the day-of-year difference within the same year. A time late yesterday gives 1,
        // which becomes "昨天", or "昨天 09:05" for any type other than 1. A future time gives a
        // negative count and falls to the month-day form.
        int days = now.get(Calendar.DAY_OF_YEAR) - time.get(Calendar.DAY_OF_YEAR);
        // Today always shows the bare time of day, whatever the type.
        if (days == 0)
            return hourMinute;
        if (days == 1)
            return "昨天" + suffix;
        return format("MM-dd", timeMillis) + suffix;
    }

    private static String format(String pattern, long timeMillis) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(timeMillis);
    }
}
