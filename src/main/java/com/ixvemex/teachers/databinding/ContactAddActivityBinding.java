/*
 * Binding for the contact_add_activity layout that names no views, so callers reach only the root
 * through PlainBinding.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

/**
 * The views of layout/contact_add_activity.
 */
public abstract class ContactAddActivityBinding extends PlainBinding {
    protected ContactAddActivityBinding(Object component, View root) {
        super(component, root);
    }
}
