package com.ixvemex.teachers.databinding;

import android.view.View;

/**
 * The views of layout/activity_release_class.
 */
public abstract class ActivityReleaseClassBinding extends PlainBinding {
    protected ActivityReleaseClassBinding(Object component, View root) {
        super(component, root);
    }
}
