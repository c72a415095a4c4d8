package com.ixvemex.teachers.databinding;

import android.view.View;

/**
 * The views of layout/activity_school_inform.
 */
public abstract class ActivitySchoolInformBinding extends PlainBinding {
    protected ActivitySchoolInformBinding(Object component, View root) {
        super(component, root);
    }
}
