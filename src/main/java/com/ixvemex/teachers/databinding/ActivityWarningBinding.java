package com.ixvemex.teachers.databinding;

import android.view.View;

/**
 * The views of layout/activity_warning.
 */
public abstract class ActivityWarningBinding extends PlainBinding {
    protected ActivityWarningBinding(Object component, View root) {
        super(component, root);
    }
}
