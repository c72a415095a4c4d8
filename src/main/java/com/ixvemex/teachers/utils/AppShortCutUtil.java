/*
 * Finds this package's launcher activity and sends a BADGE_COUNT_UPDATE broadcast naming it, for
 * launchers that listen for that action. It returns without sending when the package has no launch
 * intent or that intent has no component.
 */
package com.ixvemex.teachers.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * The unread count on the launcher icon, for the launchers that take it by broadcast.
 */
public class AppShortCutUtil {
    public static void setCount(int count, Context context) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName launcher = launch == null ? null : launch.getComponent();
        if (launcher == null) {
            return;
        }
        Intent badge = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        // Negative counts are clamped, so -3 sends 0.
        badge.putExtra("badge_count", Math.max(count, 0));
        badge.putExtra("badge_count_package_name", launcher.getPackageName());
        badge.putExtra("badge_count_class_name", launcher.getClassName());
        context.sendBroadcast(badge);
    }
}
