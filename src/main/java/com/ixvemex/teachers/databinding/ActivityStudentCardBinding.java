/*
 * Declares no view fields for the student card layout; construction only passes component and root
 * to PlainBinding.
 */
package com.ixvemex.teachers.databinding;

import android.view.View;

/**
 * The views of layout/activity_student_card.
 */
public abstract class ActivityStudentCardBinding extends PlainBinding {
    protected ActivityStudentCardBinding(Object component, View root) {
        super(component, root);
    }
}
