package com.ixvemex.teachers.databinding;

import android.view.View;

/**
 * The views of layout/activity_members.
 */
public abstract class ActivityMembersBinding extends PlainBinding {
    protected ActivityMembersBinding(Object component, View root) {
        super(component, root);
    }
}
