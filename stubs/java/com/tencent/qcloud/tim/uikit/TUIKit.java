// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), the chat kit that can't be had here: a
// sign-in stand-in: any user with a signature is signed in, and nothing is kept to release.
package com.tencent.qcloud.tim.uikit;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

public class TUIKit {
    public static void login(String userId, String userSig, IUIKitCallBack callback) {
        if (userId == null || userId.isEmpty() || userSig == null || userSig.isEmpty()) {
            callback.onError("TUIKit", 6017, "userId or userSig is empty");
            return;
        }
        callback.onSuccess(null);
    }

    public static void unInit() {
    }
}
