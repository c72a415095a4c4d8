package com.ixvemex.teachers.databinding;

import android.view.View;

/**
 * The views of layout/activity_class_inform.
 */
public abstract class ActivityClassInformBinding extends PlainBinding {
    protected ActivityClassInformBinding(Object component, View root) {
        super(component, root);
    }
}
