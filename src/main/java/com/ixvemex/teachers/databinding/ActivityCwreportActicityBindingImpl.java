/*
 * Concrete binding that only passes the component and root view on to
 * ActivityCwreportActicityBinding.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityCwreportActicityBindingImpl extends ActivityCwreportActicityBinding {
    public ActivityCwreportActicityBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
