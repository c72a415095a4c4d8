// Stand-in for Umeng share (com.umeng.socialize), which is not served: hands the page to the
// platform's app as a plain text share; without that app the listener's onError says so.
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/** new ShareAction(screen).withMedia(page).setPlatform(p).setCallback(l).share(). */
public class ShareAction {
    private final Activity activity;
    private UMWeb web;
    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Calls onResult as soon as the app opens, not when the share is done, and never calls
     * onCancel; the real library shares a web card through the platform's own SDK.
     */
    public void share() {
        if (listener != null) listener.onStart(platform);
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, web.toText()).setPackage(platform.appPackage);
        try {
            if (activity.getPackageManager().resolveActivity(send, 0) == null) {
                throw new ActivityNotFoundException(platform.appPackage + " is not installed");
            }
            activity.startActivity(send);
        } catch (ActivityNotFoundException e) {
            if (listener != null) listener.onError(platform, e);
            return;
        }
        if (listener != null) listener.onResult(platform);
    }
}
