/*
 * Concrete settings binding that types the component as DataBindingComponent and passes both
 * arguments to the parent.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {
    public ActivitySettingBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
