/*
 * Concrete binding that only passes the component and root view on to
 * ActivityChildpersonalBinding.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityChildpersonalBindingImpl extends ActivityChildpersonalBinding {
    public ActivityChildpersonalBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
