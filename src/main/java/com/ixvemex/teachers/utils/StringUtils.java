package com.ixvemex.teachers.utils;

/**
 * Checks on text the user typed.
 */
public class StringUtils {
    /** True for null, "" and text of blanks only. */
    public static boolean isStrEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
