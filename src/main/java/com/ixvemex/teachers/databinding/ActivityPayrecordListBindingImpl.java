/*
 * Concrete payment record binding whose constructor only forwards a DataBindingComponent and the
 * root to the parent constructor.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityPayrecordListBindingImpl extends ActivityPayrecordListBinding {
    public ActivityPayrecordListBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
