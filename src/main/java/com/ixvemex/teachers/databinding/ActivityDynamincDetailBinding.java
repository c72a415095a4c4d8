package com.ixvemex.teachers.databinding;

import android.view.View;

/**
 * The views of layout/activity_dynaminc_detail.
 */
public abstract class ActivityDynamincDetailBinding extends PlainBinding {
    protected ActivityDynamincDetailBinding(Object component, View root) {
        super(component, root);
    }
}
