package com.ixvemex.teachers.databinding;

import android.view.View;

/**
 * The views of layout/activity_quiet_time_add.
 */
public abstract class ActivityQuietTimeAddBinding extends PlainBinding {
    protected ActivityQuietTimeAddBinding(Object component, View root) {
        super(component, root);
    }
}
