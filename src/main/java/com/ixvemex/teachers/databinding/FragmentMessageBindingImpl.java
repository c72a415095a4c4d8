/*
 * Buildable subclass of FragmentMessageBinding; the constructor only hands component and root to
 * the parent.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentMessageBindingImpl extends FragmentMessageBinding {
    public FragmentMessageBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
