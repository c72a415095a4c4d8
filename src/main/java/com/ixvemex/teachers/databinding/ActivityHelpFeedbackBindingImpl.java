/*
 * Concrete binding that only passes the component and root view on to ActivityHelpFeedbackBinding.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityHelpFeedbackBindingImpl extends ActivityHelpFeedbackBinding {
    public ActivityHelpFeedbackBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
