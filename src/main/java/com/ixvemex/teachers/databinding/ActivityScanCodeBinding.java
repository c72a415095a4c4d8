/*
 * Keeps the scan screen's ZXingView, found under the given root once; a view of another class
 * under zxingview makes the assignment throw ClassCastException.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.ixvemex.teachers.R;

/**
 * The views of layout/activity_scan_code.
 */
public abstract class ActivityScanCodeBinding extends PlainBinding {
    public final ZXingView zxingview;

    protected ActivityScanCodeBinding(Object component, View root) {
        super(component, root);
        zxingview = root.findViewById(R.id.zxingview);
    }
}
