package com.ixvemex.teachers.databinding;

import android.view.View;

/**
 * The views of layout/activity_add_family.
 */
public abstract class ActivityAddFamilyBinding extends PlainBinding {
    protected ActivityAddFamilyBinding(Object component, View root) {
        super(component, root);
    }
}
