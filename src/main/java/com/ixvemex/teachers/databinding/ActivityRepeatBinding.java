package com.ixvemex.teachers.databinding;

import android.view.View;

/**
 * The views of layout/activity_repeat.
 */
public abstract class ActivityRepeatBinding extends PlainBinding {
    protected ActivityRepeatBinding(Object component, View root) {
        super(component, root);
    }
}
