package com.ixvemex.teachers.databinding;

import android.view.View;

/**
 * The views of layout/activity_pay.
 */
public abstract class ActivityPayBinding extends PlainBinding {
    protected ActivityPayBinding(Object component, View root) {
        super(component, root);
    }
}
