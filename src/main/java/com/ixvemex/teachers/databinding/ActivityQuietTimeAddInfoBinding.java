package com.ixvemex.teachers.databinding;

import android.view.View;

/**
 * The views of layout/activity_quiet_time_add_info.
 */
public abstract class ActivityQuietTimeAddInfoBinding extends PlainBinding {
    protected ActivityQuietTimeAddInfoBinding(Object component, View root) {
        super(component, root);
    }
}
