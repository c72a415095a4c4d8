package com.ixvemex.teachers.databinding;

import android.view.View;

/**
 * The views of layout/activity_my_qr_code.
 */
public abstract class ActivityMyQrCodeBinding extends PlainBinding {
    protected ActivityMyQrCodeBinding(Object component, View root) {
        super(component, root);
    }
}
