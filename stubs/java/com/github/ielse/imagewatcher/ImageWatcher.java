// Stand-in for ImageWatcher (com.github.ielse.imagewatcher), not served: only the members the app calls.
package com.github.ielse.imagewatcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * A full-screen viewer laid over the screen: hidden until show(), then the pictures on a black
 * ground, one a page to swipe through, starting at the tapped one, with "n/total" at the top. Each
 * picture comes through the Loader; a failed one shows the error image. A tap closes the viewer,
 * a long press goes to the OnPictureLongPressListener.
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

    public interface OnPictureLongPressListener {
        void onPictureLongPress(ImageView v, Uri url, int pos);
    }

    private final ViewPager pager;
    private final TextView index;
    private Loader loader;
    private OnPictureLongPressListener longPressListener;
    private int errorImageRes;
    private List<Uri> urls;

    public ImageWatcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        setVisibility(GONE);
        setClickable(true);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        index = new TextView(context);
        index.setTextColor(Color.WHITE);
        index.setGravity(Gravity.CENTER);
        addView(index, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                index.setText((position + 1) + "/" + urls.size());
            }
        });
    }

    /** Keeps the page number clear of a status bar of that height drawn over the screen. */
    public void setTranslucentStatus(int statusBarHeight) {
        index.setPadding(0, statusBarHeight, 0, 0);
    }

    public void setErrorImageRes(int resId) {
        errorImageRes = resId;
    }

    public void setOnPictureLongPressListener(OnPictureLongPressListener listener) {
        longPressListener = listener;
    }

    public void setLoader(Loader loader) {
        this.loader = loader;
    }

    /** Opens the viewer on urlList at the picture of i, whose place is its key in imageGroupList. */
    public void show(ImageView i, SparseArray<ImageView> imageGroupList, List<Uri> urlList) {
        urls = urlList;
        int at = imageGroupList.indexOfValue(i);
        int position = at < 0 ? 0 : imageGroupList.keyAt(at);
        pager.setAdapter(new Pages());
        pager.setCurrentItem(position, false);
        index.setText((position + 1) + "/" + urls.size());
        setVisibility(VISIBLE);
        bringToFront();
    }

    private class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView picture = new ImageView(container.getContext());
            picture.setScaleType(ImageView.ScaleType.FIT_CENTER);
            picture.setOnClickListener(v -> setVisibility(GONE));
            picture.setOnLongClickListener(v -> {
                if (longPressListener != null) {
                    longPressListener.onPictureLongPress(picture, urls.get(position), position);
                }
                return true;
            });
            container.addView(picture, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            loader.load(getContext(), urls.get(position), new LoadCallback() {
                @Override
                public void onResourceReady(Bitmap resource) {
                    picture.setImageBitmap(resource);
                }

                @Override
                public void onLoadStarted(Drawable placeholder) {
                    picture.setImageDrawable(placeholder);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    if (errorImageRes != 0) {
                        picture.setImageResource(errorImageRes);
                    } else {
                        picture.setImageDrawable(errorDrawable);
                    }
                }
            });
            return picture;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
