// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), the chat kit that can't be had here.
package com.tencent.qcloud.tim.uikit.base;

/** The end of a chat kit call. */
public interface IUIKitCallBack {
    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
