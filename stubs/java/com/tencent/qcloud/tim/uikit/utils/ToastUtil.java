// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), the chat kit that can't be had here.
package com.tencent.qcloud.tim.uikit.utils;

import com.tamsiree.rxkit.view.RxToast;

/** The chat kit's toasts. */
public class ToastUtil {
    public static void toastLongMessage(String message) {
        RxToast.showToast(message);
    }

    public static void toastShortMessage(String message) {
        RxToast.showToast(message);
    }
}
