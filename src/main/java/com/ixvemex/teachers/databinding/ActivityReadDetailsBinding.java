package com.ixvemex.teachers.databinding;

import android.view.View;

/**
 * The views of layout/activity_read_details.
 */
public abstract class ActivityReadDetailsBinding extends PlainBinding {
    protected ActivityReadDetailsBinding(Object component, View root) {
        super(component, root);
    }
}
