// Stand-in for Luban (top.zibin.luban), which is not served: only the members the app calls.
package top.zibin.luban;

import java.io.File;

/** Told on the main thread when a compression starts, and how it ended. */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
