// Stand-in for Umeng share (com.umeng.socialize), which is not served: only the members the app calls.
package com.umeng.socialize.media;

import android.content.Context;

/** A picture given by its address. */
public class UMImage {
    final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }
}
