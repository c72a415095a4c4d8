/*
 * Buildable subclass of TitleLayoutBinding; the constructor only hands component and root to the
 * parent.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class TitleLayoutBindingImpl extends TitleLayoutBinding {
    public TitleLayoutBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
