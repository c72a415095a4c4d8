package com.ixvemex.teachers.utils;

import android.app.Application;

import com.tamsiree.rxkit.RxTool;

/**
 * The application: the context that SPUtils and the screens started from outside an activity use.
 */
public class MyApp extends Application {
    private static MyApp instance;

    public static MyApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        RxTool.init(this);
    }
}
