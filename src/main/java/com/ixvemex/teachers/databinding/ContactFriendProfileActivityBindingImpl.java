/*
 * Instantiable form of ContactFriendProfileActivityBinding; it adds no members and forwards the
 * component and root view to the parent constructor.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ContactFriendProfileActivityBindingImpl extends ContactFriendProfileActivityBinding {
    public ContactFriendProfileActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
