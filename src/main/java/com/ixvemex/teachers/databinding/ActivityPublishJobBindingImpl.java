/*
 * Concrete publish job binding that types the component as DataBindingComponent and passes both
 * arguments on to the parent.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityPublishJobBindingImpl extends ActivityPublishJobBinding {
    public ActivityPublishJobBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
