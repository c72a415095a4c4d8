/*
 * Concrete binding that only passes the component and root view on to ActivityHealthListBinding.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityHealthListBindingImpl extends ActivityHealthListBinding {
    public ActivityHealthListBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
