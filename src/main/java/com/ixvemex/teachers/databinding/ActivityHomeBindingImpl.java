/*
 * Concrete home binding that only narrows the component type to DataBindingComponent and delegates
 * all lookups to its parent.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {
    public ActivityHomeBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
