/*
 * Buildable subclass of DialgUpdateBinding; the constructor only hands component and root to the
 * parent.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialgUpdateBindingImpl extends DialgUpdateBinding {
    public DialgUpdateBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
