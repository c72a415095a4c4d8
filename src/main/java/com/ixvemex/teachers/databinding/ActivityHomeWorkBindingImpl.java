/*
 * Instantiable form of the homework binding that adds nothing beyond typing the component as
 * DataBindingComponent.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityHomeWorkBindingImpl extends ActivityHomeWorkBinding {
    public ActivityHomeWorkBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
