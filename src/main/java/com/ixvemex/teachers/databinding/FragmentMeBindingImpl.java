/*
 * Buildable subclass of FragmentMeBinding; the constructor only hands component and root to the
 * parent.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentMeBindingImpl extends FragmentMeBinding {
    public FragmentMeBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
