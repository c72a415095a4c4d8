package com.ixvemex.teachers.databinding;

import android.view.View;

/**
 * The views of layout/activity_nickname.
 */
public abstract class ActivityNicknameBinding extends PlainBinding {
    protected ActivityNicknameBinding(Object component, View root) {
        super(component, root);
    }
}
