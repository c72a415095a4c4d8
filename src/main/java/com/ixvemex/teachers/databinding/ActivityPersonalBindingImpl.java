/*
 * Concrete personal info binding that narrows the component type and delegates all lookups upward.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityPersonalBindingImpl extends ActivityPersonalBinding {
    public ActivityPersonalBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
