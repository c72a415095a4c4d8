package com.ixvemex.teachers.utils;

import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Dialogs shown from more than one place.
 */
public class DialogUtils {
    /** Tells that a class already holds the most quiet times it may have; the caller shows it. */
    public static Dialog TheOneDialog(Context context) {
        return new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("每个班级最多添加15个上课模式")
                .setPositiveButton("我知道了", null)
                .create();
    }
}
