/*
 * Concrete quiet time info binding whose constructor only forwards a DataBindingComponent and the
 * root to the parent constructor unchanged.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityQuietTimeAddInfoBindingImpl extends ActivityQuietTimeAddInfoBinding {
    public ActivityQuietTimeAddInfoBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
