/*
 * Instantiable form of ActivityTeachClassaBinding that adds no behaviour and passes its component
 * and root straight to the parent constructor.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityTeachClassaBindingImpl extends ActivityTeachClassaBinding {
    public ActivityTeachClassaBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
