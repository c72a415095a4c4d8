/*
 * Instantiable form of ActivitySystemMessageBinding; it adds nothing and forwards the component
 * and root view to the abstract constructor.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivitySystemMessageBindingImpl extends ActivitySystemMessageBinding {
    public ActivitySystemMessageBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
