package com.ixvemex.teachers.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.ielse.imagewatcher.ImageWatcher;

/**
 * A Glide bitmap target that hands the picture, or its failure, to the image viewer's callback.
 */
public class GlideSimpleTarget extends CustomTarget<Bitmap> {
    private final ImageWatcher.LoadCallback loadCallback;

    public GlideSimpleTarget(ImageWatcher.LoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        loadCallback.onLoadStarted(placeholder);
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        loadCallback.onResourceReady(resource);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        loadCallback.onLoadFailed(errorDrawable);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
