/*
 * Concrete space detail binding that accepts a DataBindingComponent and passes it with the root
 * straight to the parent constructor.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivitySpaceDetailBindingImpl extends ActivitySpaceDetailBinding {
    public ActivitySpaceDetailBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
