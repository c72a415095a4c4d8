package com.ixvemex.teachers.databinding;

import android.view.View;

/**
 * The views of layout/activity_help_feedback.
 */
public abstract class ActivityHelpFeedbackBinding extends PlainBinding {
    protected ActivityHelpFeedbackBinding(Object component, View root) {
        super(component, root);
    }
}
