package com.ixvemex.teachers.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Times as the server writes them ("yyyy-MM-dd HH:mm:ss") and as the lists show them, and week
 * days as the screens show them.
 */
public class TimeUtils {
    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";
    /** The names RepeatActivity lists, Sunday first: flag i of a quiet time is day i here. */
    private static final String[] DAYS = {"每周日", "每周一", "每周二", "每周三", "每周四", "每周五", "每周六"};

    /** The name of day flag i (0 = Sunday) of a "HH:mm-HH:mm-<7 flags>" quiet time. */
    public static String getDay2(int i) {
        return DAYS[i];
    }

    /** Now, in the server's format. */
    public static String getStringDate() {
        return new SimpleDateFormat(PATTERN, Locale.CHINA).format(new Date());
    }

    /** A publish time for a list row: "今天 08:30", "昨天 08:30", "03-05 08:30" or "2023-03-05 08:30". */
    public static String getTimeFormat(String time) {
        Date date = parse(time);
        if (date == null) {
            return time == null ? "" : time;
        }
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        Calendar now = Calendar.getInstance();
        String clock = format("HH:mm", date);
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            return format("yyyy-MM-dd ", date) + clock;
        }
        int days = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR);
        return days == 0 ? "今天 " + clock : days == 1 ? "昨天 " + clock : format("MM-dd ", date) + clock;
    }

    /** How long ago: "刚刚", "5分钟前", "3小时前", "2天前", or the date after a week. */
    public static String getTimeFormatText(String time) {
        Date date = parse(time);
        if (date == null) {
            return time == null ? "" : time;
        }
        long minutes = (System.currentTimeMillis() - date.getTime()) / 60000;
        if (minutes < 1) {
            return "刚刚";
        } else if (minutes < 60) {
            return minutes + "分钟前";
        } else if (minutes < 24 * 60) {
            return minutes / 60 + "小时前";
        } else if (minutes < 7 * 24 * 60) {
            return minutes / (24 * 60) + "天前";
        }
        return format("yyyy-MM-dd", date);
    }

    private static Date parse(String time) {
        if (time == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(PATTERN, Locale.CHINA).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
