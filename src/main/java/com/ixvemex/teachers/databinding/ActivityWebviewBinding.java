/*
 * Exposes the WebView and progress bar of the webview layout as final fields, each found by id
 * under the root after the PlainBinding constructor has run.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.ixvemex.teachers.R;

/**
 * The views of layout/activity_webview.
 */
public abstract class ActivityWebviewBinding extends PlainBinding {
    public final WebView mWebview;
    public final ProgressBar mainPro;

    protected ActivityWebviewBinding(Object component, View root) {
        super(component, root);
        mWebview = root.findViewById(R.id.mWebview);
        mainPro = root.findViewById(R.id.main_pro);
    }
}
