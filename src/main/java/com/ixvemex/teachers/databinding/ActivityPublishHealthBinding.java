package com.ixvemex.teachers.databinding;

import android.view.View;

/**
 * The views of layout/activity_publish_health.
 */
public abstract class ActivityPublishHealthBinding extends PlainBinding {
    protected ActivityPublishHealthBinding(Object component, View root) {
        super(component, root);
    }
}
