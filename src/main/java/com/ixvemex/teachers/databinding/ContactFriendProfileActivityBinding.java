package com.ixvemex.teachers.databinding;

import android.view.View;

/**
 * The views of layout/contact_friend_profile_activity.
 */
public abstract class ContactFriendProfileActivityBinding extends PlainBinding {
    protected ContactFriendProfileActivityBinding(Object component, View root) {
        super(component, root);
    }
}
