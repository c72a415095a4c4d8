package com.ixvemex.teachers.databinding;

import android.view.View;

/**
 * The views of layout/activity_home_work.
 */
public abstract class ActivityHomeWorkBinding extends PlainBinding {
    protected ActivityHomeWorkBinding(Object component, View root) {
        super(component, root);
    }
}
