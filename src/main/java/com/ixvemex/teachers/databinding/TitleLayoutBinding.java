package com.ixvemex.teachers.databinding;

import android.view.View;

/**
 * The views of layout/title_layout.
 */
public abstract class TitleLayoutBinding extends PlainBinding {
    protected TitleLayoutBinding(Object component, View root) {
        super(component, root);
    }
}
