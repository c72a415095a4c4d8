// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), whose native libraries cannot load here.
package com.tencent.imsdk.v2;

/** The end of a call that answers nothing. */
public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
