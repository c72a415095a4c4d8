package com.ixvemex.teachers.databinding;

import android.view.View;

/**
 * The views of layout/activity_person_image.
 */
public abstract class ActivityPersonImageBinding extends PlainBinding {
    protected ActivityPersonImageBinding(Object component, View root) {
        super(component, root);
    }
}
