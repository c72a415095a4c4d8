/*
 * Concrete members binding that types the component as DataBindingComponent and passes everything
 * to the parent constructor.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityMembersBindingImpl extends ActivityMembersBinding {
    public ActivityMembersBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
