/*
 * Concrete prompt binding; its only job is accepting a DataBindingComponent and forwarding it with
 * the root to the parent.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityMessagePromptBindingImpl extends ActivityMessagePromptBinding {
    public ActivityMessagePromptBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
