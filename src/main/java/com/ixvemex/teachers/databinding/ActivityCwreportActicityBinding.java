package com.ixvemex.teachers.databinding;

import android.view.View;

/**
 * The views of layout/activity_cwreport_acticity.
 */
public abstract class ActivityCwreportActicityBinding extends PlainBinding {
    protected ActivityCwreportActicityBinding(Object component, View root) {
        super(component, root);
    }
}
