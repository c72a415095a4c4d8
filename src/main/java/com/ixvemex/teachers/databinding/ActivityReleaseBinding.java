package com.ixvemex.teachers.databinding;

import android.view.View;

/**
 * The views of layout/activity_release.
 */
public abstract class ActivityReleaseBinding extends PlainBinding {
    protected ActivityReleaseBinding(Object component, View root) {
        super(component, root);
    }
}
