package com.ixvemex.teachers.databinding;

import android.view.View;

/**
 * The views of layout/activity_payrecord_list.
 */
public abstract class ActivityPayrecordListBinding extends PlainBinding {
    protected ActivityPayrecordListBinding(Object component, View root) {
        super(component, root);
    }
}
