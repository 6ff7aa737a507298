package com.galderel.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for the maker's library class com.galderel.common.util.DateUtils (no registry serves
 * it): date formatting, parsing and day arithmetic.
 */
public class DateUtils {

    private static final long DAY = 24L * 60 * 60 * 1000;

    /** Null for a null date. */
    public static String convert(Date date, String pattern) {
        return date == null ? null : new SimpleDateFormat(pattern).format(date);
    }

    /** Null for null text; text that does not fit the pattern throws IllegalArgumentException. */
    public static Date convert(String date, String pattern) {
        if (date == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern).parse(date);
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static Date strToDate(String date) {
        return convert(date, "yyyy-MM-dd HH:mm:ss");
    }

    /** Whole calendar days from start to end: positive when end is later. */
    public static long getDayDiff(Date start, Date end) {
        long from = getStartDatetime(start).getTime();
        long to = getStartDatetime(end).getTime();
        return Math.round((double) (to - from) / DAY);
    }

    /** Dates as yyyy-MM-dd. */
    public static long getDayDiff(String start, String end) {
        return getDayDiff(convert(start, "yyyy-MM-dd"), convert(end, "yyyy-MM-dd"));
    }

    public static Date parseDate(String date, String... patterns) throws ParseException {
        return org.apache.commons.lang3.time.DateUtils.parseDate(date, patterns);
    }

    public static Date addDayToDate(Date date, int days) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.DATE, days);
        return c.getTime();
    }

    /** Midnight at the start of the date's day. */
    public static Date getStartDatetime(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }
}
