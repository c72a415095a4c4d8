/*
 * Buildable subclass of FragmnetGrowthBinding; the constructor only hands component and root to
 * the parent.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmnetGrowthBindingImpl extends FragmnetGrowthBinding {
    public FragmnetGrowthBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
