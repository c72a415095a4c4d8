/*
 * Concrete publish-health binding that accepts a DataBindingComponent and forwards it with the
 * root to the parent constructor unchanged.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityPublishHealthBindingImpl extends ActivityPublishHealthBinding {
    public ActivityPublishHealthBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
