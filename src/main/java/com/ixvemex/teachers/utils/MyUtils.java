package com.ixvemex.teachers.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Small helpers the screens share.
 */
public class MyUtils {
    /** The installed version name, e.g. "1.8.0"; "" if the package can't be read. */
    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
