package com.ixvemex.teachers.databinding;

import android.view.View;

/**
 * The views of layout/chat_activity.
 */
public abstract class ChatActivityBinding extends PlainBinding {
    protected ChatActivityBinding(Object component, View root) {
        super(component, root);
    }
}
