/*
 * Concrete binding that only passes the component and root view on to ActivityClassInformBinding.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityClassInformBindingImpl extends ActivityClassInformBinding {
    public ActivityClassInformBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
