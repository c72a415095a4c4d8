/*
 * Concrete release binding that narrows the component type and delegates every lookup to its
 * parent.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityReleaseBindingImpl extends ActivityReleaseBinding {
    public ActivityReleaseBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
