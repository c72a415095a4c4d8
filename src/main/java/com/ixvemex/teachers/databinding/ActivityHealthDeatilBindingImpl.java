/*
 * Concrete binding that only passes the component and root view on to ActivityHealthDeatilBinding.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityHealthDeatilBindingImpl extends ActivityHealthDeatilBinding {
    public ActivityHealthDeatilBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
