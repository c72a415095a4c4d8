package com.ixvemex.teachers.navigation;

import android.app.Activity;
import android.view.View;
import android.view.Window;

/**
 * Colours the status bar.
 */
public class StatusBarUtil {

    /** A status bar of the given (light) colour, with dark icons on it. */
    public static void setStatusBarLightMode(Activity activity, int color) {
        Window window = activity.getWindow();
        window.setStatusBarColor(color);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
