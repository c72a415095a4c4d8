package com.ixvemex.teachers.databinding;

import android.view.View;

/**
 * The views of layout/activity_attendance.
 */
public abstract class ActivityAttendanceBinding extends PlainBinding {
    protected ActivityAttendanceBinding(Object component, View root) {
        super(component, root);
    }
}
