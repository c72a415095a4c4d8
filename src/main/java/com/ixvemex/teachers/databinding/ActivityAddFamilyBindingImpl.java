/*
 * Concrete binding that only passes the component and root view on to ActivityAddFamilyBinding.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityAddFamilyBindingImpl extends ActivityAddFamilyBinding {
    public ActivityAddFamilyBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
