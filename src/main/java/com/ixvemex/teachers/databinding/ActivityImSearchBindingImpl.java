/*
 * Concrete search binding whose constructor takes a DataBindingComponent and hands both arguments
 * to the parent unchanged.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityImSearchBindingImpl extends ActivityImSearchBinding {
    public ActivityImSearchBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
