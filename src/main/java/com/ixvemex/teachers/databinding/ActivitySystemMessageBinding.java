package com.ixvemex.teachers.databinding;

import android.view.View;

/**
 * The views of layout/activity_system_message.
 */
public abstract class ActivitySystemMessageBinding extends PlainBinding {
    protected ActivitySystemMessageBinding(Object component, View root) {
        super(component, root);
    }
}
