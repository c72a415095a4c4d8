// Stand-in for RxTool (com.tamsiree.rxkit), which is not served: only the members the app calls.
package com.tamsiree.rxkit;

import android.content.Context;

/** Keeps the application context for the tools that need one. */
public class RxTool {
    private static Context context;

    public static void init(Context app) {
        context = app.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
