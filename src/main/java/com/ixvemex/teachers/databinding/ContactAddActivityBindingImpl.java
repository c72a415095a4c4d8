/*
 * Instantiable form of ContactAddActivityBinding that adds nothing and passes component and root
 * to the parent constructor.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ContactAddActivityBindingImpl extends ContactAddActivityBinding {
    public ContactAddActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
