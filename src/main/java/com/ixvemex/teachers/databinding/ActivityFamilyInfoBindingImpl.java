/*
 * Concrete binding that only passes the component and root view on to ActivityFamilyInfoBinding.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityFamilyInfoBindingImpl extends ActivityFamilyInfoBinding {
    public ActivityFamilyInfoBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
