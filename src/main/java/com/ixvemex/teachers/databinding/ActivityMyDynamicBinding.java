package com.ixvemex.teachers.databinding;

import android.view.View;

/**
 * The views of layout/activity_my_dynamic.
 */
public abstract class ActivityMyDynamicBinding extends PlainBinding {
    protected ActivityMyDynamicBinding(Object component, View root) {
        super(component, root);
    }
}
