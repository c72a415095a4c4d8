/*
 * Concrete report detail binding that accepts a DataBindingComponent and forwards it with the root
 * to the parent constructor.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityReportDetailBindingImpl extends ActivityReportDetailBinding {
    public ActivityReportDetailBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
