package com.ixvemex.teachers.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import java.util.List;

/**
 * Where permissions were refused for good: the app's settings page is the only way back.
 */
public class PermissionUtil {
    /** Says why (message) and opens the app's settings page, where the refused permissions can be granted. */
    public static void startPermissionActivity(Context context, List<String> permissions, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
