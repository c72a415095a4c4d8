package com.ixvemex.teachers.databinding;

import android.view.View;

/**
 * The views of layout/fragment_me.
 */
public abstract class FragmentMeBinding extends PlainBinding {
    protected FragmentMeBinding(Object component, View root) {
        super(component, root);
    }
}
