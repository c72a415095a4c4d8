/*
 * Concrete binding that only passes the component and root view on to ActivityDynamicBinding.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityDynamicBindingImpl extends ActivityDynamicBinding {
    public ActivityDynamicBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
