package com.ixvemex.teachers.utils;

import android.os.SystemClock;

/**
 * Guards buttons that must not act twice for one tap.
 */
public class ButtonUtils {
    private static final long INTERVAL = 1000;
    private static long lastClick = -INTERVAL;

    /** True when the previous tap was less than a second ago; every call counts as a tap. */
    public static boolean isDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        boolean twice = now >= lastClick && now - lastClick < INTERVAL;
        lastClick = now;
        return twice;
    }
}
