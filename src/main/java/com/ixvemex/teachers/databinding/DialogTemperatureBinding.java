package com.ixvemex.teachers.databinding;

import android.view.View;

/**
 * The views of layout/dialog_temperature.
 */
public abstract class DialogTemperatureBinding extends PlainBinding {
    protected DialogTemperatureBinding(Object component, View root) {
        super(component, root);
    }
}
