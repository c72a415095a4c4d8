package com.ixvemex.teachers.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvemex.teachers.R;

/**
 * Loads pictures into views with Glide, and saves a picture from the network.
 */
public class PhotoUtils {
    /** A round picture; the default teacher icon while it loads and when there is none. */
    public static void CircleCrImg(Context context, String url, ImageView view) {
        Glide.with(context).load(url)
                .apply(RequestOptions.circleCropTransform()
                        .placeholder(R.drawable.default_teacher_icon)
                        .error(R.drawable.default_teacher_icon))
                .into(view);
    }

    public static void pictures(Context context, String url, ImageView view) {
        Glide.with(context).load(url).into(view);
    }

    public static void pictures(Context context, int resId, ImageView view) {
        Glide.with(context).load(resId).into(view);
    }

    /** Fetches the picture at url on a worker thread and saves it to the gallery. */
    public static void downloadPhoto(Context context, String url) {
        Context app = context.getApplicationContext();
        new Thread(() -> {
            try {
                Bitmap bitmap = Glide.with(app).asBitmap().load(url).submit().get();
                SaveNetPhotoUtils.saveFile(app, bitmap);
            } catch (Exception e) {
                new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(app, "图片保存失败", Toast.LENGTH_SHORT).show());
            }
        }).start();
    }
}
