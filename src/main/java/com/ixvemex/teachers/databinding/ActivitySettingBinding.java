package com.ixvemex.teachers.databinding;

import android.view.View;

/**
 * The views of layout/activity_setting.
 */
public abstract class ActivitySettingBinding extends PlainBinding {
    protected ActivitySettingBinding(Object component, View root) {
        super(component, root);
    }
}
