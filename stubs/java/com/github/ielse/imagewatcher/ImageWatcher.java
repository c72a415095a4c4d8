// Stand-in for ImageWatcher (com.github.ielse.imagewatcher), which is not served: only the members the app calls.
package com.github.ielse.imagewatcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.List;

/**
 * A full-screen viewer laid over the screen: show() opens the picture of the tapped thumbnail,
 * fetched through the Loader, and a tap closes it.
 */
public class ImageWatcher extends FrameLayout {

    public interface Loader {
        void load(Context context, Uri uri, LoadCallback lc);
    }

    public interface LoadCallback {
        void onResourceReady(Bitmap resource);

        void onLoadStarted(Drawable placeholder);

        void onLoadFailed(Drawable errorDrawable);
    }

    private final ImageView picture;
    private Loader loader;
    private int errorRes;
    private Uri shown;

    public ImageWatcher(Context context) {
        this(context, null);
    }

    public ImageWatcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        setVisibility(GONE);
        picture = new ImageView(context);
        picture.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(picture, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(v -> {
            shown = null;
            setVisibility(GONE);
        });
    }

    /** Keeps the picture below a translucent status bar of that height. */
    public void setTranslucentStatus(int statusBarHeight) {
        setPadding(0, statusBarHeight, 0, 0);
    }

    public void setErrorImageRes(int resId) {
        errorRes = resId;
    }

    public void setLoader(Loader loader) {
        this.loader = loader;
    }

    /**
     * Opens urlList's picture at the key under which imageGroupList holds the tapped thumbnail i;
     * false if i is not in the group or no loader is set.
     */
    public boolean show(ImageView i, SparseArray<ImageView> imageGroupList, List<Uri> urlList) {
        int at = imageGroupList.indexOfValue(i);
        if (at < 0 || loader == null || imageGroupList.keyAt(at) >= urlList.size()) {
            return false;
        }
        Uri uri = urlList.get(imageGroupList.keyAt(at));
        shown = uri;
        picture.setImageDrawable(i.getDrawable());
        setVisibility(VISIBLE);
        bringToFront();
        loader.load(getContext(), uri, new LoadCallback() {
            @Override
            public void onResourceReady(Bitmap resource) {
                if (uri.equals(shown)) picture.setImageBitmap(resource);
            }

            @Override
            public void onLoadStarted(Drawable placeholder) {
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                if (uri.equals(shown) && errorRes != 0) picture.setImageResource(errorRes);
            }
        });
        return true;
    }
}
