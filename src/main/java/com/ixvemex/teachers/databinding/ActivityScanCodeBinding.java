package com.ixvemex.teachers.databinding;

import android.view.View;

/**
 * The views of layout/activity_scan_code.
 */
public abstract class ActivityScanCodeBinding extends PlainBinding {
    protected ActivityScanCodeBinding(Object component, View root) {
        super(component, root);
    }
}
