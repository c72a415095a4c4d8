package com.ixvemex.teachers.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.request.RequestOptions;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.constant.ApiPart;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Objects;

/**
 * Loads pictures into image views, and saves a picture from the network.
 */
public class PhotoUtils {

    /** The picture at url, cut to a circle. */
    public static void CircleCr(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /** The picture at url, cut to a circle; the default teacher icon while it loads and when there is none. */
    public static void CircleCrImg(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .apply(RequestOptions.circleCropTransform()
                        .placeholder(R.drawable.default_teacher_icon)
                        .error(R.drawable.default_teacher_icon))
                .into(imageView);
    }

    /** The picture at url, cut to a circle with a white ring round it. */
    public static void CircleCrborder(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new Border(-1, Color.WHITE, 4f))).into(imageView);
    }

    /**
     * The picture at url with corners of radius dp, framed by a line of border dp in color
     * ("#rrggbb"); the default teacher icon while it loads and when there is none.
     */
    public static void loadImage(Context context, String url, ImageView imageView, int radius, String color, int border) {
        float density = context.getResources().getDisplayMetrics().density;
        Glide.with(context).load(url)
                .apply(RequestOptions.bitmapTransform(new Border(radius * density, Color.parseColor(color), border * density))
                        .placeholder(R.drawable.default_teacher_icon)
                        .error(R.drawable.default_teacher_icon))
                .into(imageView);
    }

    public static void pictures(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void pictures(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    /** A picture from the app's resources, cropped, with rounded corners. */
    public static void Rounded(Context context, int resId, ImageView imageView) {
        int radius = (int) (6 * context.getResources().getDisplayMetrics().density);
        Glide.with(context).load(resId).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(radius)))).into(imageView);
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

    /** A picture's full address: a path the server gives is under the static file host. */
    public static String geturl(String url) {
        return url == null || url.startsWith("http") ? url : ApiPart.BASE_STATIC_URL + url;
    }

    /** Crops to a circle (radius below 0) or to rounded corners, and draws a frame line over the edge. */
    private static class Border extends BitmapTransformation {
        private final float radius;
        private final int color;
        private final float width;

        Border(float radius, int color, float width) {
            this.radius = radius;
            this.color = color;
            this.width = width;
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            Bitmap shaped = radius < 0 ? TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight)
                    : TransformationUtils.roundedCorners(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight), (int) radius);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(color);
            paint.setStrokeWidth(width);
            RectF edge = new RectF(width / 2, width / 2, shaped.getWidth() - width / 2, shaped.getHeight() - width / 2);
            float corner = radius < 0 ? Math.min(edge.width(), edge.height()) / 2 : radius;
            new Canvas(shaped).drawRoundRect(edge, corner, corner, paint);
            return shaped;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Border && ((Border) o).radius == radius && ((Border) o).color == color && ((Border) o).width == width;
        }

        @Override
        public int hashCode() {
            return Objects.hash(getClass().getName(), radius, color, width);
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update((getClass().getName() + radius + color + width).getBytes(StandardCharsets.UTF_8));
        }
    }
}
