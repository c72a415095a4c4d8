/*
 * Concrete binding that only passes the component and root view on to ActivityHaveClassBinding.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityHaveClassBindingImpl extends ActivityHaveClassBinding {
    public ActivityHaveClassBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
