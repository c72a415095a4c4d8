/*
 * Concrete binding for the student card layout, built from a data binding component and root view
 * that it forwards unchanged to ActivityStudentCardBinding.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityStudentCardBindingImpl extends ActivityStudentCardBinding {
    public ActivityStudentCardBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
