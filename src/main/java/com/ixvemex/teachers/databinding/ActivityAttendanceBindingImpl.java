/*
 * Concrete binding that only passes the component and root view on to ActivityAttendanceBinding.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityAttendanceBindingImpl extends ActivityAttendanceBinding {
    public ActivityAttendanceBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
