package com.ixvemex.teachers.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Base64;
import android.view.View;

import com.ixvemex.teachers.constant.Constant;
import com.ixvemex.teachers.mvp.model.LoginMode;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Small helpers shared by the screens.
 */
public class MyUtils {

    /** Opens the SMS app with a message to phone, its text prefilled with body. */
    public static void CallSMS(Context context, String phone, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone));
        intent.putExtra("sms_body", body);
        context.startActivity(intent);
    }

    /** The installed version name, e.g. "1.8.0"; "" if the package can't be read. */
    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The session saved at login (SPUtils, Constant.LOGININFO); an empty one when none is saved. */
    public static LoginMode loginMode() {
        String saved = (String) SPUtils.get(Constant.LOGININFO, "");
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(saved, Base64.DEFAULT)))) {
            return (LoginMode) in.readObject();
        } catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
            return new LoginMode();
        }
    }

    /** dp in pixels of this screen, rounded. */
    public static int dp2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** The pictures' full addresses, for the image watcher. */
    public static List<Uri> getImageUriList(List<String> urls) {
        List<Uri> uris = new ArrayList<>();
        for (String url : urls) {
            uris.add(Uri.parse(PhotoUtils.geturl(url)));
        }
        return uris;
    }

    /** The status bar's height in pixels, 0 if the system doesn't say. */
    public static int calcStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** The top of the view on the screen, in pixels. */
    public static int getCoordinateY(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1];
    }
}
