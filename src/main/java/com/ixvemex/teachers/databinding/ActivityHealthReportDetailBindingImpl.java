/*
 * Concrete binding that only passes the component and root view on to
 * ActivityHealthReportDetailBinding.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityHealthReportDetailBindingImpl extends ActivityHealthReportDetailBinding {
    public ActivityHealthReportDetailBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
