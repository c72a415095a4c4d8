/*
 * Concrete retrieve password binding whose constructor only passes a DataBindingComponent and the
 * root on to the parent constructor unchanged.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityRetrievePasswordBindingImpl extends ActivityRetrievePasswordBinding {
    public ActivityRetrievePasswordBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
