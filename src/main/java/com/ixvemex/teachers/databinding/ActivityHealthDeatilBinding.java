package com.ixvemex.teachers.databinding;

import android.view.View;

/**
 * The views of layout/activity_health_deatil.
 */
public abstract class ActivityHealthDeatilBinding extends PlainBinding {
    protected ActivityHealthDeatilBinding(Object component, View root) {
        super(component, root);
    }
}
