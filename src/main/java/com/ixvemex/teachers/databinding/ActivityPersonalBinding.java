package com.ixvemex.teachers.databinding;

import android.view.View;

/**
 * The views of layout/activity_personal.
 */
public abstract class ActivityPersonalBinding extends PlainBinding {
    protected ActivityPersonalBinding(Object component, View root) {
        super(component, root);
    }
}
