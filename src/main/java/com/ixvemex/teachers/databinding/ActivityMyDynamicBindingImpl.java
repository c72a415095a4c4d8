/*
 * Concrete binding for this layout that only accepts a DataBindingComponent and forwards it with
 * the root to the parent constructor.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityMyDynamicBindingImpl extends ActivityMyDynamicBinding {
    public ActivityMyDynamicBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
