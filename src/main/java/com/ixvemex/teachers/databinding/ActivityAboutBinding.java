package com.ixvemex.teachers.databinding;

import android.view.View;

/**
 * The views of layout/activity_about.
 */
public abstract class ActivityAboutBinding extends PlainBinding {
    protected ActivityAboutBinding(Object component, View root) {
        super(component, root);
    }
}
