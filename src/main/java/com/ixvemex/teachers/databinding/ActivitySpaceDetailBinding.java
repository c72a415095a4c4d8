/*
 * Binds no views of its own for the space detail layout and only forwards component and root
 * upward.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

/**
 * The views of layout/activity_space_detail.
 */
public abstract class ActivitySpaceDetailBinding extends PlainBinding {
    protected ActivitySpaceDetailBinding(Object component, View root) {
        super(component, root);
    }
}
