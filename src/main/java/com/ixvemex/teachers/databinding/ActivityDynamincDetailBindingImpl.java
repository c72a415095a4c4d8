/*
 * Concrete binding that only passes the component and root view on to
 * ActivityDynamincDetailBinding.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityDynamincDetailBindingImpl extends ActivityDynamincDetailBinding {
    public ActivityDynamincDetailBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
