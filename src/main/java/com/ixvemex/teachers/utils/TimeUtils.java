package com.ixvemex.teachers.utils;

/**
 * Times and week days as the screens show them.
 */
public class TimeUtils {
    /** The names RepeatActivity lists, Sunday first: flag i of a quiet time is day i here. */
    private static final String[] DAYS = {"每周日", "每周一", "每周二", "每周三", "每周四", "每周五", "每周六"};

    /** The name of day flag i (0 = Sunday) of a "HH:mm-HH:mm-<7 flags>" quiet time. */
    public static String getDay2(int i) {
        return DAYS[i];
    }
}
