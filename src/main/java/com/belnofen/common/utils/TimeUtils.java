package com.belnofen.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates and times as the pages show them.
 */
public class TimeUtils {

    private static final String SERVER_TIME = "yyyy-MM-dd HH:mm:ss";

    public static String getFormatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * Re-formats a time text; a text that does not fit the pattern comes back as it is.
     */
    public static String getStrToStr(String time, String fromPattern, String toPattern) {
        if (StringUtils.isBlank(time)) {
            return "";
        }
        try {
            return getFormatDate(new SimpleDateFormat(fromPattern, Locale.CHINA).parse(time), toPattern);
        } catch (ParseException e) {
            return time;
        }
    }

    /**
     * Seconds as a countdown, e.g. 905 gives "15:05".
     */
    public static String getTime(long seconds) {
        long left = Math.max(0, seconds);
        return String.format(Locale.CHINA, "%02d:%02d", left / 60, left % 60);
    }

    /**
     * A position's working time from its start and end ("yyyy-MM-dd HH:mm:ss"), e.g.
     * "12-01 09:00 至 12-01 18:00"; either side left out where blank.
     */
    public static String getPositionTime(String start, String end) {
        String from = getStrToStr(start, SERVER_TIME, "MM-dd HH:mm");
        String to = getStrToStr(end, SERVER_TIME, "MM-dd HH:mm");
        if (StringUtils.isBlank(from) || StringUtils.isBlank(to)) {
            return from + to;
        }
        return from + " 至 " + to;
    }
}
