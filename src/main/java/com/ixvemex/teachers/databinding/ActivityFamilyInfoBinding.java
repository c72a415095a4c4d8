package com.ixvemex.teachers.databinding;

import android.view.View;

/**
 * The views of layout/activity_family_info.
 */
public abstract class ActivityFamilyInfoBinding extends PlainBinding {
    protected ActivityFamilyInfoBinding(Object component, View root) {
        super(component, root);
    }
}
