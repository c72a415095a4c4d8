/*
 * Buildable subclass of FragmentSpaceBinding; the constructor only hands component and root to the
 * parent.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentSpaceBindingImpl extends FragmentSpaceBinding {
    public FragmentSpaceBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
