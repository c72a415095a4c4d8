/*
 * Buildable subclass of LoginActivityBinding; the constructor only hands component and root to the
 * parent.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LoginActivityBindingImpl extends LoginActivityBinding {
    public LoginActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
