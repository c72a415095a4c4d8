package com.ixvemex.teachers.databinding;

import android.view.View;

/**
 * The views of layout/activity_health_list.
 */
public abstract class ActivityHealthListBinding extends PlainBinding {
    protected ActivityHealthListBinding(Object component, View root) {
        super(component, root);
    }
}
