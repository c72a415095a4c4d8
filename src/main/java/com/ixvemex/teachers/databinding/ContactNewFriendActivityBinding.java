/*
 * Binding for the contact_new_friend_activity layout that names no views, so callers reach only
 * the root through PlainBinding.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

/**
 * The views of layout/contact_new_friend_activity.
 */
public abstract class ContactNewFriendActivityBinding extends PlainBinding {
    protected ContactNewFriendActivityBinding(Object component, View root) {
        super(component, root);
    }
}
