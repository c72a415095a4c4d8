package com.ixvemex.teachers.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.tamsiree.rxkit.view.RxToast;

import java.util.List;

/**
 * Permission checks and the way to the app's settings page.
 */
public class PermissionUtil {
    private static final int REQUEST_STORAGE = 200;
    /** The permission to read pictures: its own one from Android 13 on. */
    private static final String READ_PICTURES = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;

    /**
     * True when pictures may be read; otherwise the permission is asked for and false is
     * answered, so the caller acts on a later tap.
     */
    public static boolean checkPermission(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, READ_PICTURES) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{READ_PICTURES}, REQUEST_STORAGE);
        return false;
    }

    /**
     * For permissions denied for good: tells the user why with message and opens the app's
     * settings page, where they can be granted.
     */
    public static void startPermissionActivity(Context context, List<String> permissions, String message) {
        RxToast.showToast(message);
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
