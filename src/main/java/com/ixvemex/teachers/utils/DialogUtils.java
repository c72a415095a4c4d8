package com.ixvemex.teachers.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.azhon.appupdate.manager.DownloadManager;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.mvp.model.VersionMode;
import com.ixvemex.teachers.ui.dialog.UpdateDialog;

/**
 * Dialogs shown from more than one place.
 */
public class DialogUtils {
    /**
     * Offers the update in mode. "更新" hands the download to the updater; an update the server
     * forces (forceUpdate "1"), or one the caller forces, can't be closed. onClose (may be null)
     * runs when the dialog is closed without updating.
     */
    public static void AppUptate(Activity activity, Runnable onClose, boolean forced, VersionMode mode) {
        boolean force = forced || "1".equals(mode.getForceUpdate());
        String content = mode.getUpdateContent() == null ? "" : mode.getUpdateContent().replace("\\n", "\n");
        UpdateDialog dialog = new UpdateDialog(activity, force, mode.getVersionName(), content);
        dialog.setOnClickListeners(new UpdateDialog.OnClickListener() {
            @Override
            public void btnUpdate() {
                DownloadManager.getInstance(activity)
                        .setApkName("teachers-" + mode.getVersionName() + ".apk")
                        .setApkUrl(mode.getUpdateUrl())
                        .setSmallIcon(R.mipmap.icon_logo)
                        .download();
                if (!force) {
                    dialog.dismiss();
                }
            }

            @Override
            public void ibClose() {
                dialog.dismiss();
                if (onClose != null) {
                    onClose.run();
                }
            }
        });
        dialog.show();
    }

    /** Tells that a class already holds the most quiet times it may have; the caller shows it. */
    public static Dialog quietTimeLimitDialog(Context context) {
        return new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("每个班级最多添加15个上课模式")
                .setPositiveButton("我知道了", null)
                .create();
    }
}
