package com.ixvemex.teachers.databinding;

import android.view.View;

/**
 * The views of layout/activity_publish_job.
 */
public abstract class ActivityPublishJobBinding extends PlainBinding {
    protected ActivityPublishJobBinding(Object component, View root) {
        super(component, root);
    }
}
