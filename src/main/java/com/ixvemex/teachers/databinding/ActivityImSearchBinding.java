package com.ixvemex.teachers.databinding;

import android.view.View;

/**
 * The views of layout/activity_im_search.
 */
public abstract class ActivityImSearchBinding extends PlainBinding {
    protected ActivityImSearchBinding(Object component, View root) {
        super(component, root);
    }
}
