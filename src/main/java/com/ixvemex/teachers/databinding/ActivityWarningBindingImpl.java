/*
 * Buildable subclass of ActivityWarningBinding; the constructor only hands component and root to
 * the parent.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityWarningBindingImpl extends ActivityWarningBinding {
    public ActivityWarningBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
