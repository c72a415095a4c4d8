package com.ixvemex.teachers.databinding;

import android.view.View;

/**
 * The views of layout/activity_message_prompt.
 */
public abstract class ActivityMessagePromptBinding extends PlainBinding {
    protected ActivityMessagePromptBinding(Object component, View root) {
        super(component, root);
    }
}
