/*
 * Binding for group_list_activity that names no views; callers reach only the root through
 * PlainBinding.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

/**
 * The views of layout/group_list_activity.
 */
public abstract class GroupListActivityBinding extends PlainBinding {
    protected GroupListActivityBinding(Object component, View root) {
        super(component, root);
    }
}
