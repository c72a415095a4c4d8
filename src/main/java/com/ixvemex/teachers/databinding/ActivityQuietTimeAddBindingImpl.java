/*
 * Concrete quiet time editor binding that narrows the component to DataBindingComponent and passes
 * it with the root to the parent.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityQuietTimeAddBindingImpl extends ActivityQuietTimeAddBinding {
    public ActivityQuietTimeAddBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
