package com.ixvemex.teachers.databinding;

import android.view.View;

/**
 * The views of layout/fragment_message.
 */
public abstract class FragmentMessageBinding extends PlainBinding {
    protected FragmentMessageBinding(Object component, View root) {
        super(component, root);
    }
}
