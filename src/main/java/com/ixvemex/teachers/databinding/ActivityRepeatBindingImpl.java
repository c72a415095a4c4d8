/*
 * Concrete repeat binding that types the component as DataBindingComponent and forwards both
 * arguments upward.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityRepeatBindingImpl extends ActivityRepeatBinding {
    public ActivityRepeatBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
