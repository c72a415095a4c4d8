/*
 * Concrete release class binding that accepts a DataBindingComponent and passes it with the root
 * straight to the parent.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityReleaseClassBindingImpl extends ActivityReleaseClassBinding {
    public ActivityReleaseClassBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
