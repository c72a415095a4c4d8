/*
 * Buildable subclass of ActivityWebviewBinding; the constructor only hands component and root to
 * the parent.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityWebviewBindingImpl extends ActivityWebviewBinding {
    public ActivityWebviewBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
