// Stand-in for appupdate (com.azhon.appupdate), which is not served: a plain stand-in. download()
// hands the apk's URL to whatever on the device opens it (a browser downloads it); it installs
// nothing. The other settings belong to the real updater's download and install steps.
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.azhon.appupdate.config.UpdateConfiguration;

public class DownloadManager {
    private final Context context;
    private String apkUrl;

    private DownloadManager(Context context) {
        this.context = context;
    }

    public static DownloadManager getInstance(Context context) {
        return new DownloadManager(context);
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setApkName(String apkName) {
        return this;
    }

    public DownloadManager setSmallIcon(int icon) {
        return this;
    }

    public DownloadManager setShowNewerToast(boolean show) {
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        return this;
    }

    public DownloadManager setApkVersionCode(int versionCode) {
        return this;
    }

    public DownloadManager setApkVersionName(String versionName) {
        return this;
    }

    public DownloadManager setApkDescription(String description) {
        return this;
    }

    public void download() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(apkUrl));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
