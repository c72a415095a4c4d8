/*
 * Binds no views of its own, so the constructor only hands the component and root view to the
 * parent.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

/**
 * The views of layout/activity_childpersonal.
 */
public abstract class ActivityChildpersonalBinding extends PlainBinding {
    protected ActivityChildpersonalBinding(Object component, View root) {
        super(component, root);
    }
}
