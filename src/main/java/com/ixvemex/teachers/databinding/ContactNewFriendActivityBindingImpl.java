/*
 * Instantiable form of ContactNewFriendActivityBinding; it adds no members and forwards the
 * component and root view to the parent constructor.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ContactNewFriendActivityBindingImpl extends ContactNewFriendActivityBinding {
    public ContactNewFriendActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
