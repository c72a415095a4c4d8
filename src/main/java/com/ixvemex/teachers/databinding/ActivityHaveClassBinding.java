package com.ixvemex.teachers.databinding;

import android.view.View;

/**
 * The views of layout/activity_have_class.
 */
public abstract class ActivityHaveClassBinding extends PlainBinding {
    protected ActivityHaveClassBinding(Object component, View root) {
        super(component, root);
    }
}
