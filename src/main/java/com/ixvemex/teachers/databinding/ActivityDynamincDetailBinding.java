/*
 * Finds a FrameLayout container and the WebView inside it by id under the root view once, in the
 * constructor; either one is null if its id is absent.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.ixvemex.teachers.R;

/**
 * The views of layout/activity_dynaminc_detail.
 */
public abstract class ActivityDynamincDetailBinding extends PlainBinding {
    public final FrameLayout mainView;
    public final WebView mWebview;

    protected ActivityDynamincDetailBinding(Object component, View root) {
        super(component, root);
        mainView = root.findViewById(R.id.main_view);
        mWebview = root.findViewById(R.id.m_webview);
    }
}
