/*
 * Adapts Glide's CustomTarget to ImageWatcher's LoadCallback by forwarding start, ready and
 * failure one to one. The watcher then drives its own placeholder, display and error states.
 * Callers hand an instance to Glide's into(...).
 */
package com.ixvemex.teachers.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.ielse.imagewatcher.ImageWatcher;

/**
 * Hands a bitmap Glide loads for the image watcher, or its failure, to the watcher's callback.
 */
public class GlideSimpleTarget extends CustomTarget<Bitmap> {
    /**
     * Must be non-null, since every forwarded call uses it directly.
     */
    private final ImageWatcher.LoadCallback callback;

    public GlideSimpleTarget(ImageWatcher.LoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        callback.onLoadStarted(placeholder);
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        callback.onResourceReady(resource);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        callback.onLoadFailed(errorDrawable);
    }

    /**
     * Cleared loads are not forwarded; this target keeps no reference to the bitmap, so there is
     * nothing here to release.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
