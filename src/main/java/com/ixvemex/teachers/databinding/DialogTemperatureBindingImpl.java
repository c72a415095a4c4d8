/*
 * Instantiable form of DialogTemperatureBinding that adds nothing and passes component and root
 * upward.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogTemperatureBindingImpl extends DialogTemperatureBinding {
    public DialogTemperatureBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
