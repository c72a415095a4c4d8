package com.ixvemex.teachers.databinding;

import android.view.View;

/**
 * The views of layout/dialg_update.
 */
public abstract class DialgUpdateBinding extends PlainBinding {
    protected DialgUpdateBinding(Object component, View root) {
        super(component, root);
    }
}
