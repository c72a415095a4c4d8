package com.ixvemex.teachers.databinding;

import android.view.View;

/**
 * The views of layout/activity_dynamic.
 */
public abstract class ActivityDynamicBinding extends PlainBinding {
    protected ActivityDynamicBinding(Object component, View root) {
        super(component, root);
    }
}
